/*
 * Maps each order state to a numeric code and an Android string resource, and renders it as a
 * localized label. Callers read the code through getValue and the resource id through getStringId.
 * toString resolves the label through the application context after forcing the resources' locale
 * to Persian or English.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;

import java.util.Locale;

public enum OrderStateV7 {
    None(0, R.string.order_state_none),
    Modify(1, R.string.order_state_modify),
    Error(2, R.string.order_state_error2),
    Cancel(3, R.string.order_state_cancel),
    Delete(4, R.string.order_state_delete),
    Done(5, R.string.order_state_done),
    OnBoard(6, R.string.order_state_on_board),
    OnSending(7, R.string.order_state_on_sending),
    PartiallyExcution(8, R.string.order_state_partially_exe),
    OnCanceling(9, R.string.order_state_on_canceling),
    OnCancelError(10, R.string.order_state_on_cancel_error),
    OnModifyError(11, R.string.order_state_on_modify_error),
    DeleteByBroker(12, R.string.order_state_delete_by_broker),
    Expired(13, R.string.order_state_expired),
    PartiallyExcutionAndExpired(14, R.string.order_state_partially_exe_and_expired),
    CancelByBrokerForUnBlock(15, R.string.order_state_cancel_by_broker_for_unblock),
    OnModify(16, R.string.order_state_on_modify),
    DeleteByNSC(17, R.string.order_state_delete_buy_nsc),
    CancelByBrokerForOrderOnAir(18, R.string.order_state_cancel_by_broker_for_order_on_air),
    OnModifyBoard(19, R.string.order_state_on_modify_board),
    OrderExecuted(20, R.string.order_state_order_exe),

    PendingConfirm(21, R.string.order_state_pending_confirm),
    Confirmed(22, R.string.order_state_confirmed),
    PendingCancelOrder(23, R.string.order_state_pending_cancel_order),
    CancelOrderConfirmed(24, R.string.order_state_cancel_order_confirmed),
    Reject(25, R.string.order_state_reject),
    CancelPendingOrderByUser(26, R.string.order_state_cancel_pending_order_by_user),
    CancelCancelPendingOrderByUser(27, R.string.order_state_cancel_cancel_pending_order_by_user),
    InOmsQueue(28, R.string.order_state_in_oms_queue);

    /**
     * Numeric state code; each constant's code equals its declaration position, from None at 0 to
     * InOmsQueue at 28, without gaps.
     */
    private int value;
    /**
     * String resource id that toString looks up to produce the label.
     */
    private int stringId;

    OrderStateV7(int value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public int getValue() {
        return value;
    }

    public int getStringId() { return stringId; }

    @Override
    public String toString() {

        Resources resources = AppConfig.getContext().getResources();
        Configuration config = resources.getConfiguration();

        /** Switch the resources to the app's language before reading the label
         */
        if (AppConfig.getLocale().toString().equals("fa"))
            config.locale = new Locale("fa");
        else
            config.locale = new Locale("en");
        // updateConfiguration changes the Resources taken from the app context, so later lookups
        // through it also use this locale. Only an app locale whose toString is exactly "fa"
        // selects Persian, so "fa_IR" falls back to English.
        resources.updateConfiguration(config, null);

        // The label is read after the update, so it comes from the fa or en strings rather than
        // whatever locale the configuration held before.
        return resources.getString(stringId);
    }
}

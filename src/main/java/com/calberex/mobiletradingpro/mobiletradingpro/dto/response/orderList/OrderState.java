package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;

import java.util.Locale;

/**
 * State of an order in the REST answers and the history filter (sent by name). NONE comes first:
 * the filter spinner lists values() and selects by ordinal. toString gives the label, as in
 * OrderStateV7.
 */
public enum OrderState {
    NONE(R.string.order_state_none),
    ON_BOARD(R.string.order_state_on_board),
    PARTIALLY_EXCUTION(R.string.order_state_partially_exe),
    DONE(R.string.order_state_done),
    CANCEL(R.string.order_state_cancel),
    MODIFY(R.string.order_state_modify),
    EXPIRED(R.string.order_state_expired),
    ERROR(R.string.order_state_error2);

    private final int stringId;

    OrderState(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }

    @Override
    public String toString() {
        Resources resources = AppConfig.getContext().getResources();
        Configuration config = resources.getConfiguration();
        if (AppConfig.getLocale().toString().equals("fa"))
            config.locale = new Locale("fa");
        else
            config.locale = new Locale("en");
        resources.updateConfiguration(config, null);
        return resources.getString(stringId);
    }
}

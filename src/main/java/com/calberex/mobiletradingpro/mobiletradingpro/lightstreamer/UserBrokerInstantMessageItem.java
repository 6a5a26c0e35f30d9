/*
 * Turns streamed updates for one user's broker message item into RxBus events. update() reads the
 * fields that changed in an ItemUpdate, sets one-shot pending flags and captures text values, then
 * calls fill(). fill() posts one event for each flag that is set and clears it. Order-state
 * messages skip the flags and are posted straight from update(), but only when they differ from
 * the last one seen. The flags and text fields are state shared by the two methods, so fill() has
 * nothing to send unless update() or an earlier failed send left something pending.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.text.TextUtils;
import android.util.Log;

import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

public class UserBrokerInstantMessageItem {

    private int pos;

    private boolean isLsRefresh = false;
    private String lsRefresh;
    private boolean isLsConditionalAlert0 = false;
    private String lsConditionalAlert0;
    private boolean isLsLogOut = false;
    private String lsLogOut;
    private boolean isLsGetOrders = false;
    private String lsGetOrders;
    private boolean isLsGetTodayOrders = false;
    private String lsGetTodayOrders;
    private boolean isLsGetBothOrders = false;
    private String lsGetBothOrders;
    private boolean isLsGetRemain = false;
    private String lsGetRemain;
    private boolean isLsText0 = false;
    private String lsText0;
    private boolean isLsText1 = false;
    private String lsText1;
    private String orderstatev5;
    private String lsText0Temp;
    private String lsText1Temp;

    private int mcolor = R.color.color_red_1;

    /**
     * Starts empty, so the first order-state message (even the text "null") is forwarded.
     */
    private String lastMessage = "";

    /**
     * The name argument is not stored; only pos is kept.
     */
    public UserBrokerInstantMessageItem(String name, int pos) {
        this.pos = pos;
    }

    public void update(ItemUpdate update, MainSubUserBrokerInstantMessage.Context context) {

        if (update.isValueChanged("refresh")) {
            isLsRefresh = true;
        }
        if (update.isValueChanged("orderstatev5")) {
            // String.valueOf turns a null field value into the text "null", which is then compared
            // and forwarded like any other message; for values "A", "A", "B" only two events are
            // sent, for "A" and "B".
            String message = String.valueOf(update.getValue("orderstatev5"));
            // Only forward order state messages that differ from the previous one
            if (!message.equals(lastMessage)) {
                RxBus.getInstance().send(new Events.EventOrderStateReceived(String.valueOf(update.getValue("orderstatev5"))));
            }
            // Updated on every change, including repeats, so the check always compares against the
            // most recent value.
            lastMessage = message;
        }
        if (update.isValueChanged("logout")) {
            isLsLogOut = true;
        }
        if (update.isValueChanged("getorders")) {
            isLsGetOrders = true;
        }
        if (update.isValueChanged("gettodayorders")) {
            isLsGetTodayOrders = true;
        }
        if (update.isValueChanged("getbothorders")) {
            isLsGetBothOrders = true;
        }
        if (update.isValueChanged("getremain")) {
            isLsGetRemain = true;
        }
        // text0 is captured when nothing is stored yet, or when the stored value differs ignoring
        // case from the new one. If a stored "Hi" is still pending and the new value is "HI", the
        // change is dropped. Because fill() nulls lsText0 after sending, the empty-stored branch
        // is the usual path.
        if (update.isValueChanged("text0") && !TextUtils.isEmpty(lsText0) && !lsText0.equalsIgnoreCase(update.getValue("text0"))) {
            isLsText0 = true;
            lsText0 = String.valueOf(update.getValue("text0"));
            Log.i("lsText0", lsText0);
            Logger.d("lsText0" + lsText0);
        } else if (update.isValueChanged("text0") && TextUtils.isEmpty(lsText0)) {
            isLsText0 = true;
            lsText0 = String.valueOf(update.getValue("text0"));
            Log.i("lsText0", lsText0);
            Logger.d("lsText0*" + lsText0);
        }
        // text1 is ignored in snapshot updates
        if (!update.isSnapshot()) {
            if (update.isValueChanged("text1") && TextUtils.isEmpty(lsText1) && update.getValue("text1") != null) {
                isLsText1 = true;
                lsText1 = String.valueOf(update.getValue("text1"));
                Logger.d("lsText1*" + lsText1);
                Logger.d("snapshot_lsText1*" + String.valueOf(update.isSnapshot()));
            }
        }
        // Runs at the end of every update, so flags set above are posted within the same call.
        fill();
    }


    /**
     * Each set flag yields exactly one event and is then cleared. Events go out in a fixed order:
     * refresh, logout, orders, today orders, both orders, remain, text0, text1.
     */
    public void fill() {
        if (isLsRefresh){
            RxBus.getInstance().send(new Events.EventRefreshReceived("refreshReceived"));
            isLsRefresh = false;
        }
        if (isLsLogOut){
            RxBus.getInstance().send(new Events.EventLogOutReceived("logoutReceived"));
            isLsLogOut = false;
        }
        if (isLsGetOrders){
            RxBus.getInstance().send(new Events.EventGetOrdersReceived("getordersReceived"));
            isLsGetOrders = false;
        }
        if (isLsGetTodayOrders){
            RxBus.getInstance().send(new Events.EventGetTodayOrdersReceived("gettodayordersReceived"));
            isLsGetTodayOrders = false;
        }
        if (isLsGetBothOrders){
            RxBus.getInstance().send(new Events.EventGetBothOrdersReceived("getbothordersReceived"));
            isLsGetBothOrders = false;
        }
        if (isLsGetRemain){
            RxBus.getInstance().send(new Events.EventGetRemainReceived("getremainReceived"));
            isLsGetRemain = false;
        }

        // Skips empty text and the literal "null" that String.valueOf produces for a null value.
        // On a skip, the flag and value stay set until a later update overwrites them. HTML is
        // stripped from text0, but text1 is sent as received.
        if (isLsText0 && !TextUtils.isEmpty(lsText0) && !lsText0.toString().equalsIgnoreCase("null")) {
            RxBus.getInstance().send(new Events.EventGetText0Received("text0Received", StringUtil.stripHtml(lsText0)));
            Logger.d("lsText0**" + lsText0);
            isLsText0 = false;
            // Clearing the value makes the next text0 change take the empty-stored branch in
            // update().
            lsText0 = null;
        }

        if (isLsText1 && !TextUtils.isEmpty(lsText1) && !lsText1.toString().equalsIgnoreCase("null")) {
            Logger.d("lsText1**" + lsText1);
            RxBus.getInstance().send(new Events.EventGetText1Received("text1Received", lsText1));
            isLsText1 = false;
            lsText1 = null;
        }
    }

    public void clean() {
        this.mcolor = R.color.color_white;
    }

}

package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

/**
 * How long an order stays valid. value is the number stored for drafts (see room.Converters);
 * stringId is the display label. Requests send the constant's name. toString is left as name(),
 * which callers compare against.
 */
public enum OrderValidity {
    DAY(0, R.string.send_order_day),
    GOOD_TILL_DATE(1, R.string.send_order_good_till_date),
    GOOD_TILL_CANCEL(2, R.string.send_order_good_till_cancel),
    FILL_KILL(3, R.string.send_order_fill_kill),
    // No label of its own exists in the resources; a session-long order is shown as a day order.
    TRADING_SESSION(4, R.string.send_order_day);

    private final int value;
    private final int stringId;

    OrderValidity(int value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public int getValue() {
        return value;
    }

    public int getStringId() {
        return stringId;
    }
}

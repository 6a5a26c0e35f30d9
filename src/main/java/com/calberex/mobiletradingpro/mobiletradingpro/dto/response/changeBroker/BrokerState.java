/*
 * Each constant pairs a numeric code with an Android string resource id for its label. The codes
 * run 0 to 5 in declaration order, so getValue currently equals ordinal().
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public enum BrokerState {
    NONE(0, R.string.broker_state_none),
    CANCELED(1, R.string.broker_state_expired),
    DISSUASIONED(2, R.string.broker_state_canceled),
    DONE(3, R.string.broker_state_done),
    INPROGRESS(4, R.string.broker_state_checking),
    UNKNOWN(5, R.string.broker_state_not_set);

    /**
     * Stored separately from ordinal(): reordering the constants would change ordinal() but not
     * this code.
     */
    private int value;
    /**
     * Resource id from R.string that callers resolve through Android resources to show the state's
     * label.
     */
    private int stringId;

    BrokerState(int value, int stringId){
        this.value = value;
        this.stringId = stringId;
    }

    public int getValue(){
        return this.value;
    }

    public int getStringId() {
        return this.stringId;
    }
}

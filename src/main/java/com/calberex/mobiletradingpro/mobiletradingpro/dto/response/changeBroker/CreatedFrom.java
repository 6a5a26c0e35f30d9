package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

/**
 * Where a change-of-broker request was filed, with the string resource id of its label.
 */
public enum CreatedFrom {
    MOBILE(R.string.request_source_mobile),
    WEB(R.string.request_source_web),
    BROKER(R.string.request_source_broker);

    private final int stringId;

    CreatedFrom(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}

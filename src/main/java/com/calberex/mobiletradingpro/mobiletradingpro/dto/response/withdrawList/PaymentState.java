/*
 * Withdrawal payment statuses, each tied to an Android string resource id that getStringId returns
 * for display; NONE and ALL sit alongside the actual statuses in the same enum.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawList;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public enum PaymentState {
    NONE(R.string.withdrawal_status_none),
    ALL(R.string.withdrawal_status_all),
    CANCELED(R.string.withdrawal_status_canceled),
    RECEIVED(R.string.withdrawal_status_received),
    PAID(R.string.withdrawal_status_paid),
    BEING_PROCESSED(R.string.withdrawal_status_being_processed),
    NOT_SET(R.string.withdrawal_status_not_set),
    REQUEST_CANCEL(R.string.withdrawal_status_request_cancel),
    BEING_PROCESSED_BY_OTHER(R.string.withdrawal_status_being_processed_by_other),
    TROUBLE_SHOOTING(R.string.withdrawal_status_trouble_shooting);


    /**
     * Holds an R.string resource id, set once by the constructor.
     */
    private int StringId;


    PaymentState(int stringId) {
        StringId = stringId;
    }

    public int getStringId() {
        return StringId;
    }
}

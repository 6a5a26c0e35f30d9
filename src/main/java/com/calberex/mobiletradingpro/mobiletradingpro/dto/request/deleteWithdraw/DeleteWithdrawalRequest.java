/*
 * Request body carrying the id of the withdrawal request to delete; the boxed Long stays null
 * until set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteWithdraw;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class DeleteWithdrawalRequest extends Request {
    private java.lang.Long requestId;

    public java.lang.Long getRequestId() {
        return requestId;
    }

    public void setRequestId(java.lang.Long requestId) {
        this.requestId = requestId;
    }
}

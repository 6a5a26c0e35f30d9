/*
 * Request body asking for the status of one instant deposit by its Long id, plus the inherited
 * language and paging fields; the id stays null until set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositStatus;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class InstantDepositStatusRequest extends Request {
    private java.lang.Long instantDepositId;

    public java.lang.Long getInstantDepositId() {
        return instantDepositId;
    }

    public void setInstantDepositId(java.lang.Long instantDepositId) {
        this.instantDepositId = instantDepositId;
    }
}

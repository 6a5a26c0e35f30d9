/*
 * Request body carrying the id of the broker-change request to delete, as a boxed Long that stays
 * null until set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteChangeBrokerRequest;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class DeleteChangeBrokerRequest extends Request {
    private Long requestId;

    public Long getRequestId() {
        return requestId;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }
}

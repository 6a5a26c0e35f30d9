/*
 * Request body carrying the id of one conditional alert to delete, as a boxed Long that is null
 * until set, plus the inherited Request fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteConditionalMessage;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class DeleteConditionalAlertRequest extends Request {
    private Long conditionalAlertId;

    public Long getConditionalAlertId() {
        return conditionalAlertId;
    }

    public void setConditionalAlertId(Long conditionalAlertId) {
        this.conditionalAlertId = conditionalAlertId;
    }
}

/*
 * Request body selecting which conditional alerts to list through a single action-type field. It
 * inherits language and pageable from Request, so a paged list can be asked for.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class ConditionalAlertListRequest extends Request {
    /**
     * ConditionalOrderActionTypeRequest has only ALL, so this field is either ALL or null when
     * unset.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList.ConditionalOrderActionTypeRequest conditionalOrderActionType;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList.ConditionalOrderActionTypeRequest getConditionalOrderActionType() {
        return conditionalOrderActionType;
    }

    public void setConditionalOrderActionType(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList.ConditionalOrderActionTypeRequest conditionalOrderActionType) {
        this.conditionalOrderActionType = conditionalOrderActionType;
    }
}

/*
 * Single-constant enum; ALL is the only value a list request can name.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList;

public enum ConditionalOrderActionTypeRequest {
    ALL
}

/*
 * Enumerates eleven action types for conditional orders, starting with NONE and ALL. The constants
 * carry no data, so only name and ordinal distinguish them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList;

public enum ConditionalOrderActionType {
    NONE,
    ALL,
    CONDITION_MATCHING,
    SEND_TO_OMS_START,
    ADDED_TO_DATABASE,
    EDITED,
    SEND_TO_OMS_FINISHED,
    EXPIRED,
    DELETED,
    SEND_TO_OMS_FAILED,
    INITIAL_CONDITION_MATCHING
}

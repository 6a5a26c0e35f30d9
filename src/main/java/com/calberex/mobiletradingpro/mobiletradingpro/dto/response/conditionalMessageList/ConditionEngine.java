/*
 * Enum with a single constant, MMTP, and no fields or methods.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList;

public enum ConditionEngine {
    MMTP
}

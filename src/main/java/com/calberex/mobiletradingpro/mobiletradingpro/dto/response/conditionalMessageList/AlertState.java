package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList;

/**
 * Where a conditional alert stands; the list shows the constant's name.
 */
public enum AlertState {
    ADDED_TO_DATABASE,
    SENT,
    EXPIRED,
    CANCELED
}

/*
 * Enumerates alert channels, NONE plus four kinds, with no attached data beyond name and ordinal.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList;

public enum AlertTypes {
    NONE,
    EMAIL,
    SMS,
    WEB_NOTIFICATION,
    MOBILE_NOTIFICATION
}

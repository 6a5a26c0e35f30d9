/*
 * Fixed set of constants for an order's form; ordinal() follows declaration order, so inserting a
 * constant shifts every later ordinal.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList;

public enum OrderForm {
    UNKNOWN,
    NONE,
    WEB,
    COUNTER,
    STAND,
    PORTFOLIO,
    GOZARESH_SAHAM,
    MOBILE,
    METATRADER,
    CONDITIONAL_ORDER,
    CALL_CENTER,
    BASKET_ORDER,
    SAMA,
    ROBOT,
    ONLINE_PLUS,
    API,
    BROKER_API,
    CLIENT_API,
    TEST_SYSTEM;
}

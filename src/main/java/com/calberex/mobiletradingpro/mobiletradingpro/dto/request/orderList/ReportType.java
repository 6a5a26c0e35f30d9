/*
 * Three report kinds: all orders, open orders, or trades only.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList;

public enum ReportType {
    ALL_ORDERS,
    OPEN_ORDERS,
    TRADES;
}

/*
 * Two constants for an order's market type; UNKNOWN has ordinal 0.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList;

public enum OrderMarketType {
    UNKNOWN,
    TEHRAN_STOCK
}

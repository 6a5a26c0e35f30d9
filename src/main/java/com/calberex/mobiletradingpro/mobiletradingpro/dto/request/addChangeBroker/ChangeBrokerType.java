/*
 * Two kinds of broker change that an AddChangeBrokerRequest can carry.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker;

public enum ChangeBrokerType {
    STOCK_PAPER,
    LAST_TRADE_IN_BROKER
}

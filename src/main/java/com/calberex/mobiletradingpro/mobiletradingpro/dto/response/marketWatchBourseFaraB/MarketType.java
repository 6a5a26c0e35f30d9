/*
 * Two-value selector, EXCHANGE or FARABORSE; name() returns exactly these spellings.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB;

public enum MarketType {
    EXCHANGE,
    FARABORSE
}

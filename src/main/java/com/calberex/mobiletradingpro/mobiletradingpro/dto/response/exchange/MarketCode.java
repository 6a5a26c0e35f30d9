/*
 * Enumerates five two-letter market codes used by Exchange.marketCode; the constants carry no
 * data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange;

public enum MarketCode {
    NO, BK, BY, OL, ID
}

/*
 * Two market codes a MarketActivityRequest can ask about: BOURS or FARABOURSE.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity;

public enum MarketActivityCode {
    BOURS,
    FARABOURSE
}

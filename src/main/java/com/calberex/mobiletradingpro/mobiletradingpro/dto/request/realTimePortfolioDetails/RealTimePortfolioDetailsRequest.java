/*
 * Request that adds one symbol ISIN string to the base Request fields. The getter and setter read
 * and write it as given, with no format check, and it stays null until set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetails;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class RealTimePortfolioDetailsRequest extends Request {
    private java.lang.String symbolISIN;

    public java.lang.String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(java.lang.String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }
}

/*
 * Request body filtering broker-change records by symbol ISIN and a from/to date range, all held
 * as plain strings.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.changeBrokerList;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class GetChangeBrokerRequest extends Request {
    private java.lang.String symbolISIN;
    /**
     * fromDate and toDate are free text; nothing here parses them or checks that fromDate comes
     * before toDate.
     */
    private java.lang.String fromDate;
    private java.lang.String toDate;

    public java.lang.String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(java.lang.String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public java.lang.String getFromDate() {
        return fromDate;
    }

    public void setFromDate(java.lang.String fromDate) {
        this.fromDate = fromDate;
    }

    public java.lang.String getToDate() {
        return toDate;
    }

    public void setToDate(java.lang.String toDate) {
        this.toDate = toDate;
    }
}

/*
 * Same shape as the index history request: an ISIN for one index or symbol plus a timePart, over
 * Request, with toString printing both.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolHistory;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class SymbolHistoryDataRequest extends Request {
    /** Index or symbol ISIN code */
    private String symbolISIN;
    /**
     * A boxed Long; if left unset it is null, and toString prints null.
     */
    private Long timePart;

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public Long getTimePart() {
        return timePart;
    }

    public void setTimePart(Long timePart) {
        this.timePart = timePart;
    }

    @Override
    public String toString() {
        return "SymbolHistoryDataRequest{" +
                "symbolISIN='" + symbolISIN + '\'' +
                ", timePart=" + timePart +
                '}';
    }
}

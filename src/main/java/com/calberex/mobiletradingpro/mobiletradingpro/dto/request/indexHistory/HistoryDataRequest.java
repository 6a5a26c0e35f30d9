/*
 * Asks for the history data of one index or symbol, given its ISIN and a timePart value, over the
 * Request base; toString prints both fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.indexHistory;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class HistoryDataRequest extends Request {
    /** Index or symbol ISIN code */
    private String symbolISIN;
    /**
     * A boxed Long, so an unset timePart stays null rather than zero and prints as null in
     * toString.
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
        return "HistoryDataRequest{" +
                "symbolISIN='" + symbolISIN + '\'' +
                ", timePart=" + timePart +
                '}';
    }
}

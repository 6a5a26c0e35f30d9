/*
 * Extends Request with two string fields, fromDate and toDate, each read and written through its
 * own getter and setter.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.accountReport;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class TransactionArchiveFilterByDateRequest extends Request {
    /**
     * Both values are stored and returned exactly as given, with no parsing or checks, and stay
     * null until set.
     */
    private java.lang.String fromDate;
    private java.lang.String toDate;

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

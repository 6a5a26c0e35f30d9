/*
 * Pairs a date, held as unparsed text, with an amount for one day; nothing here checks either
 * value.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail;

import java.io.Serializable;

public class WithdrawalDay implements Serializable {
    private String date;
    /**
     * BigDecimal keeps the amount exact, free of the rounding a double would add.
     */
    private java.math.BigDecimal amount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public java.math.BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(java.math.BigDecimal amount) {
        this.amount = amount;
    }
}

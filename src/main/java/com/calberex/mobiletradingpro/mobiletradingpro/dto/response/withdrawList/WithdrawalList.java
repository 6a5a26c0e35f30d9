/*
 * Describes one withdrawal request by id, amount, payment state, request date and a deletable
 * flag. The state and date are plain text that nothing here parses.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawList;

import java.io.Serializable;

public class WithdrawalList implements Serializable {
    private String paymentState;
    private java.math.BigDecimal amount;
    private String requestDate;
    /**
     * A boxed Boolean may be null when unset; testing it directly in an if unboxes it and throws
     * NullPointerException in that case.
     */
    private Boolean deletable;
    private Long id;

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public java.math.BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(java.math.BigDecimal amount) {
        this.amount = amount;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public Boolean getDeletable() {
        return deletable;
    }

    public void setDeletable(Boolean deletable) {
        this.deletable = deletable;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

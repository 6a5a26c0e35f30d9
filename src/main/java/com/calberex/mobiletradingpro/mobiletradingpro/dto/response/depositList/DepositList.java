/*
 * Serializable entry of a deposit list: a DepositState holding a code and its display text, the
 * amount, a bank document number, a request date as text, a deletable flag and an id. Each field
 * is a reference that stays null when the payload omits it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList;

import java.io.Serializable;

public class DepositList implements Serializable {
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositState depositState;
    /**
     * BigDecimal keeps the exact amount; converting it to double can lose digits.
     */
    private java.math.BigDecimal amount;
    /**
     * A string, so leading zeros in the document number are kept.
     */
    private String bankDocumentNumber;
    private String requestDate;
    /**
     * Boxed, so getDeletable may return null, and unboxing that in a condition throws
     * NullPointerException.
     */
    private Boolean deletable;
    /**
     * Entry id as a boxed Long, null when absent.
     */
    private Long id;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositState getDepositState() {
        return depositState;
    }

    public void setDepositState(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositState depositState) {
        this.depositState = depositState;
    }

    public java.math.BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(java.math.BigDecimal amount) {
        this.amount = amount;
    }

    public String getBankDocumentNumber() {
        return bankDocumentNumber;
    }

    public void setBankDocumentNumber(String bankDocumentNumber) {
        this.bankDocumentNumber = bankDocumentNumber;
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

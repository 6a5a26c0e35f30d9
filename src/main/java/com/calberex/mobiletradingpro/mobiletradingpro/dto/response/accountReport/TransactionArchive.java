/*
 * Serializable row of an account statement: a date held as text, debit and credit amounts, a
 * balance and a description. Each amount is a BigDecimal, so decimal values keep their exact scale
 * instead of binary rounding.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.accountReport;

import java.io.Serializable;

public class TransactionArchive implements Serializable {
    /**
     * Kept as the text the payload carries; no date parsing or time zone handling happens here.
     */
    private String date;
    /**
     * Any of the three amounts may be null when the payload omits it, so arithmetic on them needs
     * a null check first.
     */
    private java.math.BigDecimal debtor;
    private java.math.BigDecimal creditor;
    private java.math.BigDecimal balance;
    private String description;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public java.math.BigDecimal getDebtor() {
        return debtor;
    }

    public void setDebtor(java.math.BigDecimal debtor) {
        this.debtor = debtor;
    }

    public java.math.BigDecimal getCreditor() {
        return creditor;
    }

    public void setCreditor(java.math.BigDecimal creditor) {
        this.creditor = creditor;
    }

    public java.math.BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(java.math.BigDecimal balance) {
        this.balance = balance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Names one bank account by numeric id and description text, and is Serializable so it can be
 * passed between screens.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail;

import java.io.Serializable;

public class BankAccount implements Serializable {
    /**
     * A boxed Long, so an account whose id was never set reads back as null rather than 0.
     */
    private Long bankAccountId;
    private String description;

    public Long getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(Long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

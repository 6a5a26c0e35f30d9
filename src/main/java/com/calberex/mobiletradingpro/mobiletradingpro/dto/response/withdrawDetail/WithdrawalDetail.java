/*
 * Bundles a list of BankAccount entries with a list of WithdrawalDay entries for one response.
 * Neither list is created here, so both are null until set. Each setter keeps the caller's list
 * itself, so later changes to that list show through the getter.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail;

import java.io.Serializable;

public class WithdrawalDetail implements Serializable {
    /**
     * The element types are this package's BankAccount and WithdrawalDay, named in full instead of
     * imported.
     */
    private java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.BankAccount> bankAccounts;
    private java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.WithdrawalDay> withdrawalDays;

    public java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public void setBankAccounts(java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.WithdrawalDay> getWithdrawalDays() {
        return withdrawalDays;
    }

    public void setWithdrawalDays(java.util.List<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.WithdrawalDay> withdrawalDays) {
        this.withdrawalDays = withdrawalDays;
    }
}

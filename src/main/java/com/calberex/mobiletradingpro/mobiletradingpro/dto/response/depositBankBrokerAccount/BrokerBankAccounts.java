/*
 * Serializable pair of a bank account number and a bank name. The number is a string, so leading
 * zeros and separators survive exactly as sent.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositBankBrokerAccount;

import java.io.Serializable;

public class BrokerBankAccounts implements Serializable {
    private String accountNumber;
    private String bankName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

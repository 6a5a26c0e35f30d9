/*
 * Serializable bean carrying three Long balances (account, real and blocked) through plain getters
 * and setters. Nothing here ties the three values together. Each may be null, so callers that
 * unbox them must check first.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain;

import java.io.Serializable;

public class Remain implements Serializable {
    private Long accountBalance;
    private Long realBalance;
    private Long blockedBalance;

    public Long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(Long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public Long getRealBalance() {
        return realBalance;
    }

    public void setRealBalance(Long realBalance) {
        this.realBalance = realBalance;
    }

    public Long getBlockedBalance() {
        return blockedBalance;
    }

    public void setBlockedBalance(Long blockedBalance) {
        this.blockedBalance = blockedBalance;
    }
}

/*
 * Request body for a withdrawal: amount, contact phone, description, a bank account id and a date
 * string. It has plain accessors only; nothing checks that the amount is positive or that the date
 * is well formed.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addWithdraw;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class AddWithdrawalRequest extends Request {
    /**
     * BigDecimal keeps a figure such as 2500000.75 exact, unlike the String amount of
     * AddDepositRequest.
     */
    private java.math.BigDecimal amount;
    private java.lang.String tel;
    private java.lang.String description;
    private java.lang.Long bankAccountId;
    /**
     * Date kept as text.
     */
    private java.lang.String date;

    public java.math.BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(java.math.BigDecimal amount) {
        this.amount = amount;
    }

    public java.lang.String getTel() {
        return tel;
    }

    public void setTel(java.lang.String tel) {
        this.tel = tel;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    public java.lang.Long getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(java.lang.Long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public java.lang.String getDate() {
        return date;
    }

    public void setDate(java.lang.String date) {
        this.date = date;
    }
}

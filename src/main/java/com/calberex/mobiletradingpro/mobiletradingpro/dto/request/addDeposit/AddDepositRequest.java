/*
 * Request body reporting a deposit: bank document number, emergency phone, account number,
 * description, perform date and amount. All six values are strings with plain accessors, so the
 * date and the amount travel as text and any parsing or format check is left to whoever fills or
 * reads the body.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addDeposit;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class AddDepositRequest extends Request {
    private java.lang.String bankDocumentNumber;
    private java.lang.String emergencyPhone;
    private java.lang.String accountNumber;
    private java.lang.String description;

    public java.lang.String getBankDocumentNumber() {
        return bankDocumentNumber;
    }

    public void setBankDocumentNumber(java.lang.String bankDocumentNumber) {
        this.bankDocumentNumber = bankDocumentNumber;
    }

    public java.lang.String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(java.lang.String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public java.lang.String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(java.lang.String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    /**
     * Date of the deposit as text; no format is enforced here.
     */
    private String performDate;

    public String getPerformDate() {
        return performDate;
    }

    public void setPerformDate(String performDate) {
        this.performDate = performDate;
    }

    /**
     * The amount is a String here, unlike the BigDecimal amount of AddWithdrawalRequest, so a
     * value such as "1500000" is passed through untouched.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

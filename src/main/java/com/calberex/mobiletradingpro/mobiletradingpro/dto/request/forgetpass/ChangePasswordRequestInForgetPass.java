/*
 * Request body for setting a new password in the forgotten-password flow; it names the account by
 * broker code and user name rather than by an old password.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class ChangePasswordRequestInForgetPass extends Request {
    /**
     * Stored as given; nothing here checks its strength or length.
     */
    private java.lang.String newPassword;
    private java.lang.String brokerCode;
    private java.lang.String userName;

    public java.lang.String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(java.lang.String newPassword) {
        this.newPassword = newPassword;
    }

    public java.lang.String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(java.lang.String brokerCode) {
        this.brokerCode = brokerCode;
    }

    public java.lang.String getUserName() {
        return userName;
    }

    public void setUserName(java.lang.String userName) {
        this.userName = userName;
    }
}

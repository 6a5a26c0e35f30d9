/*
 * Request body pairing the old password with the new one; unlike
 * ChangePasswordRequestInForgetPass, it names no broker code or user name.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class ChangePasswordRequest extends Request {
    private java.lang.String oldPassword;
    /**
     * Nothing here checks that the two passwords differ.
     */
    private java.lang.String newPassword;

    public java.lang.String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(java.lang.String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public java.lang.String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(java.lang.String newPassword) {
        this.newPassword = newPassword;
    }
}

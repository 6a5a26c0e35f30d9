/*
 * Collects the email address, user name and broker code for a phone check, as plain settable
 * strings over the Request base.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class CheckPhoneRequest extends Request {
    /**
     * The field name matches its accessors getEmailAdderss and setEmailAdderss, so changing one
     * means changing all three.
     */
    private String emailAdderss;
    private String userName;

    /**
     * None of the three fields has a default, so any field left unset stays null.
     */
    private String brokerCode;

    public String getEmailAdderss() {
        return emailAdderss;
    }

    public void setEmailAdderss(String emailAdderss) {
        this.emailAdderss = emailAdderss;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
    }
}

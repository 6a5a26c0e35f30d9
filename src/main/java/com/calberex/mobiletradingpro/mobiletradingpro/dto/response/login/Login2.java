/*
 * Serializable bundle of session data: a phone number, a nested CheckVersionCode with an update
 * notice, a token, two URLs named lsUrl and lsUrlV7, an lsToken, a title and a customer id. Every
 * field is set as given, without validation, and is null when absent.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login;

import java.io.Serializable;

public class Login2 implements Serializable {
    private String phoneNumber;
    /**
     * Nested update notice; it is null when the payload has none, so check it before reading its
     * links.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.checkVersion.CheckVersionCode checkVersionCode;
    /**
     * Kept as the plain string given; no parsing or expiry handling happens here.
     */
    private String token;
    private String lsUrl;
    /**
     * A second URL beside lsUrl; this class does not choose between the two.
     */
    private String lsUrlV7;
    private String lsToken;
    private String title;
    /**
     * A string rather than a number, so its format and any leading zeros are kept exactly as sent.
     */
    private String customerId;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.checkVersion.CheckVersionCode getCheckVersionCode() {
        return checkVersionCode;
    }

    public void setCheckVersionCode(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.checkVersion.CheckVersionCode checkVersionCode) {
        this.checkVersionCode = checkVersionCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLsUrl() {
        return lsUrl;
    }

    public void setLsUrl(String lsUrl) {
        this.lsUrl = lsUrl;
    }

    public String getLsUrlV7() {
        return lsUrlV7;
    }

    public void setLsUrlV7(String lsUrlV7) {
        this.lsUrlV7 = lsUrlV7;
    }

    public String getLsToken() {
        return lsToken;
    }

    public void setLsToken(String lsToken) {
        this.lsToken = lsToken;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}

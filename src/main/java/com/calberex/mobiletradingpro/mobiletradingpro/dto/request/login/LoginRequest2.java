/*
 * Request body for logging in: username, password and broker code identify the account, while
 * device type, device info, location and version code describe the client. DeviceInfo and Location
 * are Serializable classes with no fields of their own, so as declared they add only empty
 * objects, or null when unset. Every field is a plain get/set pair with no validation.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class LoginRequest2 extends Request {
    private java.lang.String username;
    private java.lang.String password;
    /**
     * The broker code also appears in ChangePasswordRequestInForgetPass, next to the user name, to
     * name an account.
     */
    private java.lang.String brokerCode;
    /**
     * Shares the DeviceType type with BrokerRequest.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.DeviceType deviceType;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.DeviceInfo deviceInfo;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.Location location;
    /**
     * The version code is a String rather than a number, so values such as "12" and "012" stay
     * distinct.
     */
    private java.lang.String versionCode;

    public java.lang.String getUsername() {
        return username;
    }

    public void setUsername(java.lang.String username) {
        this.username = username;
    }

    public java.lang.String getPassword() {
        return password;
    }

    public void setPassword(java.lang.String password) {
        this.password = password;
    }

    public java.lang.String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(java.lang.String brokerCode) {
        this.brokerCode = brokerCode;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.Location getLocation() {
        return location;
    }

    public void setLocation(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.Location location) {
        this.location = location;
    }

    public java.lang.String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(java.lang.String versionCode) {
        this.versionCode = versionCode;
    }
}

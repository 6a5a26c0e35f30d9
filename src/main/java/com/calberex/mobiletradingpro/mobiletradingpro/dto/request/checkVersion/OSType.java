package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.checkVersion;

/**
 * Enum for Supported Mobile OS
 */
public enum OSType {
    /** Apple */
    IOS,
    /** Google */
    ANDROID

}

package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker;

/**
 * Enum for Device OS
 */
public enum DeviceType {

    /**
     * Type for Mobile Devices with Android OS
     */
    ANDROID,

    /**
     * Type for Mobile Devices with IOS
     */
    IOS
}

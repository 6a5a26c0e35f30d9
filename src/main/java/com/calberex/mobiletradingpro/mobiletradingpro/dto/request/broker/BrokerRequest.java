/*
 * Request body naming the DeviceType of the caller, on top of the inherited language and paging
 * fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class BrokerRequest extends Request {
    /**
     * The same DeviceType type that LoginRequest2 carries; left null if never set.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.DeviceType deviceType;

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.DeviceType deviceType) {
        this.deviceType = deviceType;
    }
}

/*
 * Empty Serializable holder that LoginRequest2 carries as its deviceInfo field.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
}

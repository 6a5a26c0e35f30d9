/*
 * Serializable type without fields; an instance holds no data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.logout;

import java.io.Serializable;

public class LogoutResponse implements Serializable {
}

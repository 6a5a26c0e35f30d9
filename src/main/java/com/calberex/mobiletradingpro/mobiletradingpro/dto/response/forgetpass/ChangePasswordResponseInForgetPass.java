/*
 * Serializable type without fields; an instance holds no data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass;

import java.io.Serializable;

public class ChangePasswordResponseInForgetPass implements Serializable {
}

/*
 * Serializable type without fields; an instance holds no data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login;

import java.io.Serializable;

public class ChangePasswordResponse implements Serializable {
}

/*
 * Serializable type with no fields; an instance carries no data of its own.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addPhoneNumber;

import java.io.Serializable;

public class addPhoneNumberResponse implements Serializable {
}

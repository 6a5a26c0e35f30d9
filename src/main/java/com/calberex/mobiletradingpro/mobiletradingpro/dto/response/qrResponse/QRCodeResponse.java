/*
 * Serializable type with no fields or methods; instances carry no data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.qrResponse;

import java.io.Serializable;

public class QRCodeResponse implements Serializable {
}

/*
 * Adds no fields or behavior of its own; an instance carries only what the base Request holds.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.qrCode;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class QRCodeRequest extends Request {
}

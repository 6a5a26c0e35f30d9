/*
 * Adds no fields; the body is only the inherited language and pageable values.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.checkVersion;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class CheckVersionCodeRequest extends Request {
}

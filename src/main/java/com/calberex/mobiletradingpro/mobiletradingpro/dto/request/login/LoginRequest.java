/*
 * Declares nothing beyond the inherited language and pageable fields of Request.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class LoginRequest extends Request {
}

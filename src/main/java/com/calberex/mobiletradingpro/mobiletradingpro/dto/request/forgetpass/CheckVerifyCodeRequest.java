/*
 * Request body carrying the otp string to be checked, stored exactly as set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

public class CheckVerifyCodeRequest extends Request {
    private java.lang.String otp;

    public java.lang.String getOtp() {
        return otp;
    }

    public void setOtp(java.lang.String otp) {
        this.otp = otp;
    }
}

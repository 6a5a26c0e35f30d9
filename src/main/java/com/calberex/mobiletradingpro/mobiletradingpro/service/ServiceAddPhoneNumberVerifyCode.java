/*
 * Retrofit contract that POSTs a code check to check-for-verify-phone-number.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckVerifyCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.CheckVerifyCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddPhoneNumberVerifyCode {

    /**
     * Reuses CheckVerifyCodeRequest and CheckVerifyCodeResponse from the forgetpass packages, so
     * any change to those classes also changes this call's body and parsing.
     */
    @POST("check-for-verify-phone-number")
    Observable<Response<CheckVerifyCodeResponse>> resp(@Body CheckVerifyCodeRequest checkVerifyCodeRequest);

}

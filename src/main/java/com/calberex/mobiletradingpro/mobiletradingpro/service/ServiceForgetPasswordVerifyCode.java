/*
 * Posts a CheckVerifyCodeRequest to "verify-code" and yields a Response carrying a
 * CheckVerifyCodeResponse.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckVerifyCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.CheckVerifyCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceForgetPasswordVerifyCode {

    /**
     * Each subscription to the returned Observable issues a separate HTTP request, so subscribing
     * twice submits the code twice.
     */
    @POST("verify-code")
    Observable<Response<CheckVerifyCodeResponse>> resp(@Body CheckVerifyCodeRequest body);

}

/*
 * Posts a CheckPhoneRequest to the forget-password code-sending path and yields a Response
 * carrying a ForgetPassPhoneResponse.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.CheckPhoneRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.ForgetPassPhoneResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceForgetPasswordPhone {

    /**
     * A non-2xx status makes the Observable signal an HttpException error instead of emitting a
     * value.
     */
    @POST("forget-password-send-verfiy-code")
    Observable<Response<ForgetPassPhoneResponse>> resp(@Body CheckPhoneRequest checkPhoneRequest);
}

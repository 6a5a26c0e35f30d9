/*
 * Retrofit contract that POSTs a ChangePasswordRequestInForgetPass to rest-password.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.forgetpass.ChangePasswordRequestInForgetPass;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.forgetpass.ChangePasswordResponseInForgetPass;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceChangePasswordInForgetPass {

    /**
     * The reply is parsed as a Response carrying ChangePasswordResponseInForgetPass, which is
     * separate from the types used by ServiceChangePassword.
     */
    @POST("rest-password")
    Observable<Response<ChangePasswordResponseInForgetPass>> resp(@Body ChangePasswordRequestInForgetPass changePasswordRequestInForgetPass);

}

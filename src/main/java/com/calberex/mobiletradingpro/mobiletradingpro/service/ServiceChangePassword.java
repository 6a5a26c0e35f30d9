/*
 * Retrofit contract that POSTs a ChangePasswordRequest to change-password and returns a Response
 * carrying ChangePasswordResponse.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.ChangePasswordRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.ChangePasswordResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceChangePassword {

    /**
     * Each subscription to the Observable sends the request again.
     */
    @POST("change-password")
    Observable<Response<ChangePasswordResponse>> resp(@Body ChangePasswordRequest changePasswordRequest);

}

/*
 * Posts a LoginRequest2 to "login-2" and yields a Response carrying a Login2 payload. It is
 * declared separately from the "login" endpoint and uses its own request and response types.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.LoginRequest2;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.Login2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceLogin2 {

    @POST("login-2")
    Observable<Response<Login2>> resp(@Body LoginRequest2 loginRequest2);
}

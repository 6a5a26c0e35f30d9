/*
 * Posts a LoginRequest to "login" and yields a Response carrying a Login payload.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.login.LoginRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.login.Login;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceLogin {

    /**
     * Returns an RxJava 1 Observable, not the RxJava 2 Single used by the category-edit endpoint.
     */
    @POST("login")
    Observable<Response<Login>> resp(@Body LoginRequest body);
}

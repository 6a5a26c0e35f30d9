/*
 * Issues a GET to "logout" with no body and parses the reply as a Response holding a
 * LogoutResponse.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.logout.LogoutResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceLogout {

    @GET("logout")
    Observable<Response<LogoutResponse>> resp();
}

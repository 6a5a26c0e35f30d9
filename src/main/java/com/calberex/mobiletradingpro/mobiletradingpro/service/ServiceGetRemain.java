/*
 * Issues a GET to "remain" with no body and parses the reply as a Response holding one Remain
 * object.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceGetRemain {

    @GET("remain")
    Observable<Response<Remain>> resp();
}

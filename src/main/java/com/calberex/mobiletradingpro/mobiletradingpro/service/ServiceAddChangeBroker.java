/*
 * Retrofit contract for the add-change-broker call, which sends an AddChangeBrokerRequest as the
 * request body.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker.AddChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddChangeBroker {

    /**
     * Uses the raw Response type in an RxJava 1 Observable, so any payload in the reply has no
     * compile-time type.
     */
    @POST("add-change-broker")
    Observable<Response> resp(@Body AddChangeBrokerRequest addChangeBrokerRequest);

}

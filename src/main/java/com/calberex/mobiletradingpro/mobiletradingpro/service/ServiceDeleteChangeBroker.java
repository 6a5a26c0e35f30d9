/*
 * Retrofit contract that POSTs a DeleteChangeBrokerRequest to delete-change-broker.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteChangeBrokerRequest.DeleteChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDeleteChangeBroker {

    /**
     * The reply uses the raw Response type, so any payload is untyped.
     */
    @POST("delete-change-broker")
    Observable<Response> resp(@Body DeleteChangeBrokerRequest deleteChangeBrokerRequest);

}

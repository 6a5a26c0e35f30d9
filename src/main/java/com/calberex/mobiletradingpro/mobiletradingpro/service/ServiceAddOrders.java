/*
 * Retrofit contract that POSTs an AddOrdersRequest to add-orders, with the reply in an RxJava 1
 * Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addOrders.AddOrdersRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddOrders {

    /**
     * The raw Response leaves any returned payload untyped.
     */
    @POST("add-orders")
    Observable<Response> resp(@Body AddOrdersRequest addOrdersRequest);

}

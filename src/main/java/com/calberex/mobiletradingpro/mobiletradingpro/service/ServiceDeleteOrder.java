/*
 * Retrofit contract that POSTs a CancelOrderRequest to cancel-order.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteOrder.CancelOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDeleteOrder {

    /**
     * The reply is parsed into the same Response carrying AddOrder that ServiceAddOrder returns.
     */
    @POST("cancel-order")
    Observable<Response<AddOrder>> resp(@Body CancelOrderRequest cancelOrderRequest);

}

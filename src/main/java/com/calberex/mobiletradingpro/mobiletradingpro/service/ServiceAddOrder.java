/*
 * Retrofit contract that POSTs a ModifyOrderRequest to add-order and returns a Response carrying
 * AddOrder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddOrder {

    /**
     * ServiceDeleteOrder's cancel-order call also returns the AddOrder payload type, so changing
     * AddOrder affects both calls.
     */
    @POST("add-order")
    Observable<Response<AddOrder>> resp(@Body ModifyOrderRequest modifyOrderRequest);

}

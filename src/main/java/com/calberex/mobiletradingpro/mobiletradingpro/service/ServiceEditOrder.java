/*
 * Posts a ModifyOrderRequest to "modify-order". The reply reuses the AddOrder payload type inside
 * the Response envelope.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceEditOrder {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL.
     */
    @POST("modify-order")
    Observable<Response<AddOrder>> resp(@Body ModifyOrderRequest request);
}

/*
 * Retrofit declaration that posts a SymbolPriceWithFirstQueueRequest to
 * symbol-price-with-first-queue and emits one wrapped PriceWithFirstQueue through an RxJava 1
 * Observable; ApiService declares the same path returning an RxJava 2 Single.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest.SymbolPriceWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceSymbolPriceWithFirstQueue {

    @POST("symbol-price-with-first-queue")
    Observable<Response<PriceWithFirstQueue>> resp(@Body SymbolPriceWithFirstQueueRequest body);

}

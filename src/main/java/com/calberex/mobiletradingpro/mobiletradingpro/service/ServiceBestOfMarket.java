/*
 * Retrofit contract that POSTs a BestOfMarketRequest to best-of-market-with-first-queue and
 * returns the parsed prices.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.bestOfMarket.BestOfMarketRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceBestOfMarket {

    /**
     * The payload is a List of PriceWithFirstQueue inside Response, and an empty list comes
     * through as a normal result rather than an error.
     */
    @POST("best-of-market-with-first-queue")
    Observable<Response<List<PriceWithFirstQueue>>> resp(@Body BestOfMarketRequest bestOfMarketRequest);

}

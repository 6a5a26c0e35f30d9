/*
 * Posts a MarketWatchRequest to "market-watch" and yields a Response carrying one MarketWatch
 * object.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketWatchBourseFaraB.MarketWatchRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB.MarketWatch;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceMarketWatchBourseFaraB {

    /**
     * Subscribers receive at most one item, emitted only after the whole body has been parsed.
     */
    @POST("market-watch")
    Observable<Response<MarketWatch>> resp(@Body MarketWatchRequest marketWatchRequest);
}

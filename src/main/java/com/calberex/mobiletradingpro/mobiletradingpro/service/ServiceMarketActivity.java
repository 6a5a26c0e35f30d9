/*
 * Posts a MarketActivityRequest to "market-activity" and yields a Response carrying one
 * MarketActivity object.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketActivity.MarketActivity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceMarketActivity {

    /**
     * The reply is not paged, so the whole result arrives in a single envelope.
     */
    @POST("market-activity")
    Observable<Response<MarketActivity>> resp(@Body MarketActivityRequest marketActivityRequest);
}

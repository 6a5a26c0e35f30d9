/*
 * Retrofit declaration of a bodiless GET to market-time that emits one wrapped MarketTime through
 * an RxJava 1 Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceTime {

    @GET("market-time")
    Observable<Response<MarketTime>> resp();
}

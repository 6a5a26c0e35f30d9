/*
 * Retrofit contract that POSTs an AddRowToRealTimePortfolioRequest to
 * add-row-to-real-time-portfolio.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addRealTimePortfolio.AddRowToRealTimePortfolioRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddSymbolRealtimePortfolio {

    /**
     * Returns an RxJava 1 Observable of the raw Response, so any payload is untyped.
     */
    @POST("add-row-to-real-time-portfolio")
    Observable<Response> resp(@Body AddRowToRealTimePortfolioRequest addRowToRealTimePortfolioRequest);

}

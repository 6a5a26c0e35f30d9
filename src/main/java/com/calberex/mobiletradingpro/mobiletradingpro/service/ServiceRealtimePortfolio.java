/*
 * Posts a RealTimePortfolioListRequest to "real-time-portfolio-list" and yields a Response holding
 * a List of RealTimePortfolioList entries.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.RealTimePortfolioListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceRealtimePortfolio {

    @POST("real-time-portfolio-list")
    Observable<Response<List<RealTimePortfolioList>>> resp(@Body RealTimePortfolioListRequest body);
}

/*
 * Posts a RealTimePortfolioDetailsRequest to "row-details-real-time-portfolio" and yields a
 * Response holding a List of RealTimePortfolioDetails entries.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetails.RealTimePortfolioDetailsRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioDetails.RealTimePortfolioDetails;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceRealTimePortfolioDetails {

    /**
     * Errors such as timeouts arrive through onError rather than as an empty list.
     */
    @POST("row-details-real-time-portfolio")
    Observable<Response<List<RealTimePortfolioDetails>>> resp(@Body RealTimePortfolioDetailsRequest request);
}

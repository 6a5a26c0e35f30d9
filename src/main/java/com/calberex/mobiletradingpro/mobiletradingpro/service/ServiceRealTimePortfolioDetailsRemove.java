/*
 * Posts a RealTimePortfolioDetailsRemoveRequest to "delete-row-from-real-time-portfolio" and reads
 * the reply as the raw Response envelope, with no typed payload.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realTimePortfolioDetailsRemove.RealTimePortfolioDetailsRemoveRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceRealTimePortfolioDetailsRemove {

    @POST("delete-row-from-real-time-portfolio")
    Observable<Response> resp(@Body RealTimePortfolioDetailsRemoveRequest body);
}

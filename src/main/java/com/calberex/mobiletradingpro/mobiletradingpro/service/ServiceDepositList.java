/*
 * Describes a Retrofit endpoint that posts a DepositListRequest to "deposit-list". The reply is
 * one page of DepositList records inside the shared Response envelope.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.depositList.DepositListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositList;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDepositList {

    /**
     * The request is sent only when the returned Observable is subscribed to.
     */
    @POST("deposit-list")
    Observable<Response<PageableResponse<DepositList>>> resp(@Body DepositListRequest request);
}

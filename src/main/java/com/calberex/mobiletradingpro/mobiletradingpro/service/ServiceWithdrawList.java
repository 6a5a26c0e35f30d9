/*
 * Retrofit declaration that posts a WithdrawalListRequest to withdrawal-list. The reply nests a
 * PageableResponse of WithdrawalList inside the common Response wrapper, so callers unwrap two
 * levels; it is emitted through an RxJava 1 Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.withdrawList.WithdrawalListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawList.WithdrawalList;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceWithdrawList {

    @POST("withdrawal-list")
    Observable<Response<PageableResponse<WithdrawalList>>> resp(@Body WithdrawalListRequest body);
}

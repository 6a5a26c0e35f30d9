/*
 * Retrofit declaration of a bodiless GET to withdrawal-detail that emits one wrapped
 * WithdrawalDetail through an RxJava 1 Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawDetail.WithdrawalDetail;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceWithdrawDetail {

    @GET("withdrawal-detail")
    Observable<Response<WithdrawalDetail>> resp();
}

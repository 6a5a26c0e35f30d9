/*
 * Posts an InstantDepositStatusRequest to "instant-deposit-status" and yields a Response carrying
 * one InstantDepositStatus.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositStatus.InstantDepositStatusRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositStatus.InstantDepositStatus;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceInstantDepositStatus {

    /**
     * Retrofit rejects this Observable return type unless an RxJava 1 call adapter factory is
     * registered on the builder.
     */
    @POST("instant-deposit-status")
    Observable<Response<InstantDepositStatus>> resp(@Body InstantDepositStatusRequest instantDepositStatusRequest);
}

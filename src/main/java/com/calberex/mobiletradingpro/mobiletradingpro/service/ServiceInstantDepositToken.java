/*
 * Posts an InstantDepositTokenRequest to "instant-deposit-token" and yields a Response carrying
 * one InstantDepositToken.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositToken.InstantDepositTokenRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositToken.InstantDepositToken;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceInstantDepositToken {

    /**
     * Network failures and non-2xx statuses reach subscribers through onError, so callers need an
     * error handler.
     */
    @POST("instant-deposit-token")
    Observable<Response<InstantDepositToken>> resp(@Body InstantDepositTokenRequest instantDepositTokenRequest);
}

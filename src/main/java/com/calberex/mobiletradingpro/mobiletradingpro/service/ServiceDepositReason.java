/*
 * Issues a GET to "deposit-reason" with no body and parses the reply as a Response carrying one
 * DepositReason.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.dpositReason.DepositReason;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceDepositReason {

    @GET("deposit-reason")
    Observable<Response<DepositReason>> resp();
}

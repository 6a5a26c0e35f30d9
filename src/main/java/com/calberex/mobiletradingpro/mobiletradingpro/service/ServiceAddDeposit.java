/*
 * Retrofit contract that POSTs an AddDepositRequest to add-deposit and returns the reply through
 * an RxJava 1 Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addDeposit.AddDepositRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddDeposit {

    /**
     * Response is raw here, so callers get no typed payload.
     */
    @POST("add-deposit")
    Observable<Response> resp(@Body AddDepositRequest addDepositRequest);

}

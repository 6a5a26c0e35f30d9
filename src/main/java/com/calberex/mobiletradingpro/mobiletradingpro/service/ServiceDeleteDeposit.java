/*
 * Retrofit contract that POSTs a DeleteDepositRequest to delete-deposit.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteDeposit.DeleteDepositRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDeleteDeposit {

    /**
     * Returns an RxJava 1 Observable of the raw Response, with no typed payload.
     */
    @POST("delete-deposit")
    Observable<Response> resp(@Body DeleteDepositRequest deleteDepositRequest);

}

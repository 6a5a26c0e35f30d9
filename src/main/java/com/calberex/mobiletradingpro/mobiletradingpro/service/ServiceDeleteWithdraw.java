/*
 * Retrofit contract that POSTs a DeleteWithdrawalRequest to delete-withdrawal.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteWithdraw.DeleteWithdrawalRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDeleteWithdraw {

    /**
     * Returns an RxJava 1 Observable of the raw Response, so any payload is untyped.
     */
    @POST("delete-withdrawal")
    Observable<Response> resp(@Body DeleteWithdrawalRequest deleteWithdrawalRequest);

}

/*
 * Retrofit contract that POSTs an AddWithdrawalRequest to add-withdrawal through an RxJava 1
 * Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addWithdraw.AddWithdrawalRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddWithdraw {

    /**
     * The reply uses the raw Response type, so it has no typed payload.
     */
    @POST("add-withdrawal")
    Observable<Response> resp(@Body AddWithdrawalRequest addWithdrawalRequest);

}

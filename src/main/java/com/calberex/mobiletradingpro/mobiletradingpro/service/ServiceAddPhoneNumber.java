/*
 * Retrofit contract that POSTs a CheckPhoneNumberExistRequest to insert-and-send-verify-code and
 * parses the reply as a Response carrying addPhoneNumberResponse.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addPhoneNumber.CheckPhoneNumberExistRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addPhoneNumber.addPhoneNumberResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddPhoneNumber {

    /**
     * Each subscription to the Observable issues a new POST, so resubscribing or retrying repeats
     * the request.
     */
    @POST("insert-and-send-verify-code")
    Observable<Response<addPhoneNumberResponse>> resp(@Body CheckPhoneNumberExistRequest checkPhoneNumberExistRequest);

}

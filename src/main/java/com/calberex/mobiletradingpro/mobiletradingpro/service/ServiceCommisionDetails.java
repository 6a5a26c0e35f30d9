/*
 * Retrofit contract that POSTs a CommissionRequest to commission-detail and returns a Response
 * carrying CommissionDetail.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails.CommissionRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceCommisionDetails {

    /**
     * The payload is a single CommissionDetail object, not a list or page.
     */
    @POST("commission-detail")
    Observable<Response<CommissionDetail>> resp(@Body CommissionRequest commissionRequest);

}

/*
 * Retrofit contract that POSTs a GetChangeBrokerRequest to change-broker-list and returns a paged
 * ChangeBroker list.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.changeBrokerList.GetChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.ChangeBroker;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceChangeBrokerList {

    /**
     * The reply is nested two levels deep, as Response wrapping PageableResponse of ChangeBroker,
     * so callers must unwrap both layers to reach the items.
     */
    @POST("change-broker-list")
    Observable<Response<PageableResponse<ChangeBroker>>> resp(@Body GetChangeBrokerRequest getChangeBrokerRequest);

}

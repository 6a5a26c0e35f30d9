/*
 * Retrofit contract that POSTs a ConditionalAlertListRequest to conditional-alert-list and returns
 * a paged list of ConditionalAlertList entries.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.conditionalMessagesList.ConditionalAlertListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.ConditionalAlertList;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceConditionalMessageList {

    /**
     * Because no query parameters are declared, the request body is the only way to pass the
     * server any filter or paging values, and the reply nests PageableResponse inside Response.
     */
    @POST("conditional-alert-list")
    Observable<Response<PageableResponse<ConditionalAlertList>>> resp(@Body ConditionalAlertListRequest conditionalMessagesListRequest);

}

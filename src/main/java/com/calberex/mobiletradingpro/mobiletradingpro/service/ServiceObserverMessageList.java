/*
 * Posts a base Request to "list-of-messages" and yields a page of ListOfMessage entries, wrapped
 * in PageableResponse inside the Response envelope.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.observerMessages.ListOfMessage;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceObserverMessageList {

    /**
     * No query parameters are declared, so any page selection must come from the Request body's
     * fields.
     */
    @POST("list-of-messages")
    Observable<Response<PageableResponse<ListOfMessage>>> resp(@Body Request request);

}

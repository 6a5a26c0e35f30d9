/*
 * Posts a MessagesRequest to "AllMessage" and yields a page of Message entries, wrapped in
 * PageableResponse inside the Response envelope.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.privateMessages.MessagesRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.privateMessages.Message;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServicePrivateMessages {

    /**
     * URL paths are case-sensitive, so the capitalised route must be kept exactly as written.
     */
    @POST("AllMessage")
    Observable<Response<PageableResponse<Message>>> resp(@Body MessagesRequest request);

}

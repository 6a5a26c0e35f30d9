/*
 * Posts a MessageByIdRequest to "message-read-flag" and reads the reply as the raw Response
 * envelope, with no typed payload.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.messageReadFlag.MessageByIdRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceMessageReadFlag {

    @POST("message-read-flag")
    Observable<Response> resp(@Body MessageByIdRequest messageById);
}

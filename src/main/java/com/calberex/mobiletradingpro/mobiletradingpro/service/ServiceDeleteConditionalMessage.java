/*
 * Retrofit contract that POSTs a DeleteConditionalAlertRequest to delete-conditional-alert.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteConditionalMessage.DeleteConditionalAlertRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.deleteConditionalMessage.DeleteConditionalAlert;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDeleteConditionalMessage {

    /**
     * Unlike the other delete calls here, the reply is typed: a Response carrying
     * DeleteConditionalAlert.
     */
    @POST("delete-conditional-alert")
    Observable<Response<DeleteConditionalAlert>> resp(@Body DeleteConditionalAlertRequest deleteConditionalMessageRequest);

}

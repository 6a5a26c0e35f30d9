/*
 * Posts a base Request to "instant-deposit-gateways" and reads a Response holding a List of
 * InstantDepositGateway entries.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositGateways.InstantDepositGateway;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceInstantDepositGateways {

    /**
     * Shares the generic Request body type with the financial-providers and list-of-messages
     * endpoints.
     */
    @POST("instant-deposit-gateways")
    Observable<Response<List<InstantDepositGateway>>> resp(@Body Request request);
}

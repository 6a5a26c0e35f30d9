/*
 * Retrofit contract that POSTs a BrokerRequest to brokers and returns a paged Broker list.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.broker.BrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceBroker {
    /**
     * The method takes no query or path parameters, so everything the server needs, including any
     * paging, must be carried in the BrokerRequest body.
     */
    @POST("brokers")
    Observable<Response<PageableResponse<Broker>>> resp(@Body BrokerRequest brokerRequest);

}

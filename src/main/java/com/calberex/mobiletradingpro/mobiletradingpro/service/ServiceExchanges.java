/*
 * Posts an ExchangeCompanyRequest to "exchanges" and receives a page of Exchange records, wrapped
 * in PageableResponse inside the Response envelope.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceExchanges {

    /**
     * The method declares no query or path parameters, so all request data goes in the serialized
     * body.
     */
    @POST("exchanges")
    Observable<Response<PageableResponse<Exchange>>> resp(@Body ExchangeCompanyRequest request);
}

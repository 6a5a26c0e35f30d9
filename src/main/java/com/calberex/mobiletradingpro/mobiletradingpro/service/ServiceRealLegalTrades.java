/*
 * Posts a RealLegalTradesRequest to "natural-legal" and yields a Response carrying one
 * NaturalLegal object.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realLegalTrades.RealLegalTradesRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realLegalTrades.NaturalLegal;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceRealLegalTrades {

    /**
     * The Observable stays idle until it is subscribed to, so building it sends nothing.
     */
    @POST("natural-legal")
    Observable<Response<NaturalLegal>> resp(@Body RealLegalTradesRequest body);
}

/*
 * Posts a base Request to "financial-providers" and reads the reply as a Response holding a List
 * of FinancialProviders.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceFinancialProviders {

    /**
     * The list comes directly inside the envelope, without a PageableResponse wrapper.
     */
    @POST("financial-providers")
    Observable<Response<List<FinancialProviders>>> resp(@Body Request request);
}

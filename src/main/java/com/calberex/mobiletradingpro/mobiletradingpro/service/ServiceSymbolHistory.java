/*
 * Retrofit declaration of a POST to symbol-history-data that sends a SymbolHistoryDataRequest as
 * the JSON body and emits one wrapped list of SymbolHistoryData through an RxJava 1 Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolHistory.SymbolHistoryDataRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolHistory.SymbolHistoryData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceSymbolHistory {
    @POST("symbol-history-data")
    Observable<Response<List<SymbolHistoryData>>> resp(@Body SymbolHistoryDataRequest body);
}

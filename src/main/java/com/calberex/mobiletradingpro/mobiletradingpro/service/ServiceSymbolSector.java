/*
 * Retrofit declaration of a bodiless GET to symbol-sector that emits the wrapped list of
 * SymbolSector entries through an RxJava 1 Observable.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.SymbolSector;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceSymbolSector {
    @GET("symbol-sector")
    Observable<Response<List<SymbolSector>>> resp();
}

/*
 * Posts a transaction-archive request through Retrofit and returns the records page as an RxJava 1
 * Observable, so its Retrofit instance needs an RxJava 1 call adapter. RepoService offers the same
 * path as a Single.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.accountReport.TransactionArchiveRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.accountReport.TransactionArchive;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAccountReport {
    @POST("transaction-archive")
    Observable<Response<PageableResponse<TransactionArchive>>> resp(@Body TransactionArchiveRequest accountArchiveRequest);
}

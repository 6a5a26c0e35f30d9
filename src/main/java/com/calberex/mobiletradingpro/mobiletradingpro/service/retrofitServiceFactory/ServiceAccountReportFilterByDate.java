/*
 * Retrofit endpoint for the transaction-archive filter-by-date call.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.accountReport.TransactionArchiveFilterByDateRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.accountReport.TransactionArchive;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAccountReportFilterByDate {

    /**
     * The request is sent as the JSON body. The method returns an RxJava 1 Observable, so the
     * Retrofit instance that creates this interface must use RxJavaCallAdapterFactory, as
     * ServiceFactory.createRetrofitService with four arguments does.
     */
    @POST("transaction-archive/filter-by-date")
    Observable<Response<PageableResponse<TransactionArchive>>> resp(@Body TransactionArchiveFilterByDateRequest data);

}

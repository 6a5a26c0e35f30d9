/*
 * Retrofit contract that POSTs a DailyCustomerStockPortfolioRequest to
 * daily-customer-stock-portfolio and returns a paged DailyCustomerStockPortfolio list.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.dailyCustomerStockPortfolio.DailyCustomerStockPortfolioRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.DailyCustomerStockPortfolio;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceDailyCustomerStockPortfolio {

    /**
     * Uses an RxJava 2 Single, unlike most Observable-based calls here, so callers must subscribe
     * with the io.reactivex API, and each subscription emits exactly one value or an error.
     */
    @POST("daily-customer-stock-portfolio")
    Single<Response<PageableResponse<DailyCustomerStockPortfolio>>> resp(@Body DailyCustomerStockPortfolioRequest request);

}

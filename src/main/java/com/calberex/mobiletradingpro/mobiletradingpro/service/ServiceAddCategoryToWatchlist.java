/*
 * Declares a Retrofit endpoint that POSTs an AddWatchListCategoryRequest to
 * add-watch-list-category and parses the reply into a Response carrying AddWatchListCategory.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addCategoryToWatchList.AddWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addCategoryTOWatchList.AddWatchListCategory;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceAddCategoryToWatchlist {

    /**
     * Returns an RxJava 2 Single, so each subscription sends one request and gets either one
     * parsed body or an error.
     */
    @POST("add-watch-list-category")
    Single<Response<AddWatchListCategory>> resp(@Body AddWatchListCategoryRequest addWatchListCategoryRequest);

}

/*
 * Retrofit contract that POSTs to category-watch-list and returns a paged WatchLists result
 * through RxJava 2.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.categoryWatchList.WatchLists;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceCategoryWatchList {

    /**
     * Takes the base Request type rather than a dedicated request class, and returns a Single, so
     * each subscription yields one paged result or an error.
     */
    @POST("category-watch-list")
    Single<Response<PageableResponse<WatchLists>>> resp(@Body Request request);

}

/*
 * Retrofit contract that POSTs a DeleteWatchListCategoryRequest to delete-watch-list-category.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteCategoryWatchlist.DeleteWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDeleteCategoryWatchlist {

    /**
     * Returns the raw Response in an RxJava 1 Observable, so only an untyped payload comes back.
     */
    @POST("delete-watch-list-category")
    Observable<Response> resp(@Body DeleteWatchListCategoryRequest deleteWatchListCategoryRequest);

}

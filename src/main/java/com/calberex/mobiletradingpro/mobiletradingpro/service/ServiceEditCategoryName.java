/*
 * Posts an EditWatchListCategoryRequest to "edit-watch-list-category" and reads the reply as the
 * raw Response envelope, with no typed payload.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.editCategoryName.EditWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceEditCategoryName {

    /**
     * The RxJava 2 Single return type needs the matching RxJava 2 call adapter on the Retrofit
     * builder.
     */
    @POST("edit-watch-list-category")
    Single<Response> resp(@Body EditWatchListCategoryRequest request);
}

/*
 * Retrofit contract that POSTs a DeleteMemberOfWatchListCategoryRequest to
 * delete-member-of-watch-list-category.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteSymbolFromWatchlist.DeleteMemberOfWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceDeleteSymbolFromWatchlist {

    /**
     * The raw Response leaves any payload untyped, and each subscription sends the delete again.
     */
    @POST("delete-member-of-watch-list-category")
    Observable<Response> resp(@Body DeleteMemberOfWatchListCategoryRequest deleteMemberOfWatchListCategoryRequest);

}

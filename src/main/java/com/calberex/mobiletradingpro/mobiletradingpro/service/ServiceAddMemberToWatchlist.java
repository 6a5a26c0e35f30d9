/*
 * Retrofit contract that POSTs an AddMemberToWatchListCategoryRequest to
 * add-member-to-watch-list-category and parses the reply into a Response carrying
 * AddMemberToWatchListCategory.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addSymbolToWatchlist.AddMemberToWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addSymbolToWatchlist.AddMemberToWatchListCategory;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAddMemberToWatchlist {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL of the instance
     * that builds this interface.
     */
    @POST("add-member-to-watch-list-category")
    Observable<Response<AddMemberToWatchListCategory>> resp(@Body AddMemberToWatchListCategoryRequest addWatchListCategoryRequest);

}

/*
 * Retrofit declaration that posts a MemberListOfWatchListCategoryRequest to
 * member-list-of-watch-list-category. Unlike the neighbouring service interfaces, it returns an
 * RxJava 2 Single, so it emits exactly one wrapped list of PriceWithFirstQueue or one error.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.watchListByCategory.MemberListOfWatchListCategoryRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceWatchListByCategory {

    @POST("member-list-of-watch-list-category")
    Single<Response<List<PriceWithFirstQueue>>> resp(@Body MemberListOfWatchListCategoryRequest body);
}

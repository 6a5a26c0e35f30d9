/*
 * Issues a GET to "index-detail" with no body and reads the reply as a Response holding a List of
 * IndexDetail entries.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexList.IndexDetail;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceIndexDetailList {

    @GET("index-detail")
    Observable<Response<List<IndexDetail>>> resp();
}

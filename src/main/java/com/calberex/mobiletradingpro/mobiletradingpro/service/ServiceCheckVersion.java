/*
 * Retrofit contract that POSTs a CheckVersionCodeRequest to check-version-code and returns a
 * Response carrying CheckVersionCode.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.checkVersion.CheckVersionCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.checkVersion.CheckVersionCode;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceCheckVersion {

    /**
     * Returns an RxJava 1 Observable, so nothing is sent until a subscriber attaches.
     */
    @POST("check-version-code")
    Observable<Response<CheckVersionCode>> resp(@Body CheckVersionCodeRequest checkVersionCodeRequest);

}

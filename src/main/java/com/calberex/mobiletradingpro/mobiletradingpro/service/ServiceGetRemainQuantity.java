/*
 * Posts a remainQuantityRequest to "remain-quantity" and yields a Response carrying a
 * RemainQuantity.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.remain.remainQuantityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceGetRemainQuantity {

    /**
     * The body object is serialized by whichever converter the Retrofit instance was built with.
     */
    @POST("remain-quantity")
    Observable<Response<RemainQuantity>> resp(@Body remainQuantityRequest remainQuantityRequest);
}

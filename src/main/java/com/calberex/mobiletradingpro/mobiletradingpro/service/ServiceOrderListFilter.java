/*
 * Posts an OrderListFilterRequest to "order-list-by-filters" and yields a page of Order entries,
 * wrapped in PageableResponse inside the Response envelope.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListFilterRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceOrderListFilter {

    /**
     * The filters travel in the request body, and the reply type matches the unfiltered order
     * list.
     */
    @POST("order-list-by-filters")
    Observable<Response<PageableResponse<Order>>> resp(@Body OrderListFilterRequest orderListFilterRequest);
}

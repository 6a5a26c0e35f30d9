/*
 * Posts an OrderListRequest to "order-list-with-total-value" and yields a page of Order entries,
 * wrapped in PageableResponse inside the Response envelope.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceOrderList {

    /**
     * Returns the same paged Order type as the order-list-by-filters endpoint.
     */
    @POST("order-list-with-total-value")
    Observable<Response<PageableResponse<Order>>> resp(@Body OrderListRequest orderListRequest);
}

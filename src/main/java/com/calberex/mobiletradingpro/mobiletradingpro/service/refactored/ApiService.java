/*
 * Retrofit declaration of the trading endpoints that ApiServiceInjector and
 * DataColectorApiServiceInjector build with RxJava2CallAdapterFactory and GsonConverterFactory, so
 * each method returns an RxJava 2 Single that emits one parsed reply or one error. The paths have
 * no leading slash, so Retrofit resolves them against the base URL handed to the injector.
 * Headers, pins and timeouts come from whichever OkHttp client that injector attaches. Every
 * method except report wraps its payload in the shared Response type.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.refactored;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.DataCollectorRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.commisionDetails.CommissionRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.deleteOrder.CancelOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.orderList.OrderListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.remain.remainQuantityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolPriceWithFirstQueueRequest.SymbolPriceWithFirstQueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;

import io.reactivex.Single;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @POST("symbol-price-with-first-queue")
    Single<Response<PriceWithFirstQueue>> getSymbolNameWithFirstQueue(@Body SymbolPriceWithFirstQueueRequest body);

    @POST("financial-providers")
    Single<Response<List<FinancialProviders>>> getFinancialProviders(@Body Request data);

    @POST("modify-order")
    Single<Response<AddOrder>> getModifyOrder(@Body ModifyOrderRequest request);

    @POST("order-list-with-total-value")
    Single<Response<PageableResponse<Order>>> getOpenOrders(@Body OrderListRequest request);

    @POST("remain-quantity")
    Single<Response<RemainQuantity>> getRemainQuantity(@Body remainQuantityRequest request);

    /**
     * This is the only GET here: it sends no body and takes no parameters.
     */
    @GET("remain")
    Single<Response<Remain>> getRemain();

    /**
     * addOrder and sendOrder have the same add-order path, body type and reply type, so either one
     * sends an identical request; ModifyOrderRequest is also the body for modify-order.
     */
    @POST("add-order")
    Single<Response<AddOrder>> addOrder(@Body ModifyOrderRequest request);

    @POST("add-order")
    Single<Response<AddOrder>> sendOrder(@Body ModifyOrderRequest request);

    @POST("exchanges")
    Single<Response<PageableResponse<Exchange>>> getExchanges(@Body ExchangeCompanyRequest request);

    /**
     * Declared to return an org.json JSONObject instead of the Response wrapper, so its reply is
     * not unwrapped the way the other replies are.
     */
    @POST("save-data")
    Single<JSONObject> report(@Body DataCollectorRequest request);

    /**
     * cancel-order replies with the same AddOrder payload type as add-order and modify-order.
     */
    @POST("cancel-order")
    Single<Response<AddOrder>> deleteOrder(@Body CancelOrderRequest request);

    @POST("commission-detail")
    Single<Response<CommissionDetail>> commissionDetails(@Body CommissionRequest request);
}

/*
 * Posts a HistoryDataRequest to "index-history-data" and yields a Response wrapping a List of
 * HistoryData entries.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.indexHistory.HistoryDataRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexHistory.HistoryData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceIndexHistory {

    /**
     * The Observable wraps a single HTTP call, so it emits at most one value and then completes.
     */
    @POST("index-history-data")
    Observable<Response<List<HistoryData>>> resp(@Body HistoryDataRequest historyDataRequest);
}

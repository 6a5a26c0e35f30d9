/*
 * Posts a QueueRequest to "queues" and yields a Response holding a List of Queue entries.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.queue.QueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceQueues {
    /**
     * Each subscription sends a new request, so subscribing again re-fetches the list.
     */
    @POST("queues")
    Observable<Response<List<Queue>>> resp(@Body QueueRequest request);
}

/*
 * Retrofit contract that POSTs an AuthorizedBrokerRequest to get-authorized-broker.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.authorizedBroker.AuthorizedBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker.ResponseBroker;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceAuthorizedBroker {

    /**
     * Unlike the other calls here, the reply is parsed straight into ResponseBroker rather than
     * the shared Response wrapper.
     */
    @POST("get-authorized-broker")
    Observable<ResponseBroker> resp(@Body AuthorizedBrokerRequest authorizedBrokerRequest);

}

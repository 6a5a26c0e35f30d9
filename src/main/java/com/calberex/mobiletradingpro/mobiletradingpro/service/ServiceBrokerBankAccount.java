/*
 * Retrofit contract for a GET to broker-bank-accounts.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositBankBrokerAccount.BrokerBankAccounts;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface ServiceBrokerBankAccount {

    /**
     * The method takes no arguments, so the request carries no input and the result is a List of
     * BrokerBankAccounts in Response.
     */
    @GET("broker-bank-accounts")
    Observable<Response<List<BrokerBankAccounts>>> resp();

}

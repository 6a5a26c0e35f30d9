/*
 * Builds the Retrofit instance for the data-collector ApiService from an RxJava 2 Single call
 * adapter, a Gson converter and a plain OkHttp client. Unlike RetrofitInjector's client, this one
 * adds no headers and pins no certificates. It logs full request and response bodies whether or
 * not debug mode is on. serviceTokenName is passed in but does not change the client that is
 * built.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.refactored;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DataCollectorRetrofitInjector {

    private DataCollectorRetrofitInjector(){}

    public static Retrofit inject(String baseUrl, String serviceTokenName) {

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(serviceTokenName))
                .build();
    }

    /**
     * Each call creates its own pool that keeps up to 10 idle connections alive for 30 s, and sets
     * 30 s read and connect timeouts.
     */
    private static OkHttpClient getClient(String serviceTokenName) {
        final ConnectionPool connectionPool = new ConnectionPool(10, 30000, TimeUnit.MILLISECONDS);

        final Response[] responses = {null};


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(); // this is for log (res & req)
        // The BODY level logs the headers and full bodies of every request and response that goes
        // through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient;

                httpClient = new OkHttpClient.Builder()

                        .connectionPool(connectionPool)

                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .connectTimeout(30000, TimeUnit.MILLISECONDS)
                        .addInterceptor(loggingInterceptor)
                        .build();

        try {
            if (responses[0] != null) {
                responses[0].body().close();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }

        return httpClient;
    }

}

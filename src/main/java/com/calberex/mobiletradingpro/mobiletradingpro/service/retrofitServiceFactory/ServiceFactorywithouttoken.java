/*
 * Builds RxJava 1 Retrofit services whose requests get JSON content-type and brokerId headers but
 * never an auth token. getClient pins the stored broker host and the gateway host, falling back to
 * the gateway pin alone when the broker pin cannot be built, and uses 7.2-second timeouts. The url
 * key only chooses between two interceptors that differ in whether a debug exchange is also filed
 * with Crashlytics; both post it through ServiceFactory.reportLog. TLS trust follows the same
 * platform-then-bundled-certificate scheme as ServiceFactory, with this class's own trust manager
 * field and connection pool.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.BuildConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.vrallev.android.context.AppContext;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactorywithouttoken {

    private static Setting setting = Setting.getInstance();
    /**
     * Separate from ServiceFactory's pool, so clients of the two factories do not share
     * connections. It has the same limits: 10 idle connections, each kept 30 s.
     */
    private static ConnectionPool pool = new ConnectionPool(10, 30000, TimeUnit.MILLISECONDS);

    /**
     * Builds a new Retrofit instance and client on each call. The url key must be non-null, since
     * getClient lower-cases it.
     */
    public static <T> T createRetrofitService(final Class<T> clazz, final String endPoint, final String url, Context context) {
        final Retrofit restAdapter = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(endPoint)
                .client(getClient(url))
                .build();

        T service = restAdapter.create(clazz);
        return service;
    }

    /**
     * Unlike ServiceFactory.getClient, this never adds x-auth-token. It uses 7200 ms (7.2 s)
     * connect and read timeouts instead of 30000 ms.
     */
    private static OkHttpClient getClient(String url) {
        // The certificate parsed here is discarded; trust checks load it again in
        // bundledTrustManager(). Any exception here is swallowed.
        try {

            CertificateFactory cf = null;
            cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = AppConfig.getContext().getResources().openRawResource(R.raw.tcert);
            try {
                cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }
        } catch (Exception e1) {
        }

        // Same gateway pin as ServiceFactory builds.
        String RLC_PUB_SHA = "sha256/zj5qoelwRla/Qtcm" + Setting.getKeyp2();
        String brokerUrl = "";
        String BROKER_PUB_SHA = "";
        try {
            brokerUrl = SharedPrefsUtils.getStringPreference(AppContext.get(), "RLC_BROKER_URL")
                    .replace("https://", "")
                    .replace("/services/v1/", "");
            BROKER_PUB_SHA = SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER_PUBLIC_KEY");
        } catch (Exception e) {
        }
        CertificatePinner certificatePinner = null;
        try {
            // CertificatePinner.Builder.add rejects a pin that does not start with sha256/ or
            // sha1/, so an empty or missing broker key ends in the catch below.
            certificatePinner = new CertificatePinner.Builder()
                    .add("www." + brokerUrl, BROKER_PUB_SHA)
                    .add("www.gateway.example", RLC_PUB_SHA)
                    .build();
        } catch (Exception e) {
            // Broker pin unusable: pin the gateway only
            certificatePinner = new CertificatePinner.Builder()
                    .add("www.gateway.example", RLC_PUB_SHA)
                    .build();
        }


        // Body logging follows BuildConfig.DEBUG. This logger is added before the header
        // interceptor, so its output shows each request without the Content-Type and brokerId
        // headers.
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Both branches build the same client. The second, used for checkversion, login or brokers
        // in any letter case, also files each debug exchange with Crashlytics.
        OkHttpClient con = !(url.toLowerCase().equalsIgnoreCase("checkversion")
                || url.toLowerCase().equalsIgnoreCase("login")
                || url.toLowerCase().equalsIgnoreCase("brokers"))
                ? new OkHttpClient.Builder()
                .connectionPool(pool)
                .certificatePinner(certificatePinner)
                .readTimeout(7200, TimeUnit.MILLISECONDS)
                .connectTimeout(7200, TimeUnit.MILLISECONDS)
                .addInterceptor(logger)
                .sslSocketFactory(getSSLSocketFactory(), trustManager)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Headers are appended, and a missing SELECTED_BROKER preference becomes an
                    // empty brokerId. The method and body carry over unchanged.
                    Request.Builder requestBuilder = request.newBuilder().addHeader("Content-Type", "application/json")
                            .addHeader("brokerId", java.util.Objects.toString(SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER"), ""))
                            .method(request.method(), request.body());
                    request = requestBuilder.build();

                    // Stays null if proceed throws, which decides below between rethrowing and
                    // returning the response.
                    final Response[] response = {null};
                    try {
                        response[0] = chain.proceed(request);

                        if (AppConfig.isDebugEnabled) {
                            // Buffers the whole body and copies it without consuming it, so
                            // Retrofit still reads the body afterwards.
                            BufferedSource source = response[0].body().source();
                            source.request(Integer.MAX_VALUE);
                            String responseBody = new String(source.buffer().snapshot().toByteArray(), "UTF-8");

                            RequestBody requestBody = request.body();
                            // The request body is copied into its own Buffer, so the outgoing
                            // request is untouched. It stays empty when there is no body.
                            Buffer buffer = new Buffer();
                            if (requestBody != null) {
                                requestBody.writeTo(buffer);
                            }

                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("resquest", request.toString());
                            jsonObject.addProperty("requestBody", buffer.readUtf8());
                            jsonObject.addProperty("response", response[0].toString());
                            jsonObject.addProperty("responseBody", responseBody);
                            // Posted through ServiceFactory's data-collector upload, which returns
                            // before the upload finishes.
                            ServiceFactory.reportLog(jsonObject);
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        Crashlytics.log(e.getMessage());
                        if (response[0] == null) {
                            // Any other exception, runtime ones included, is wrapped, because
                            // intercept may throw only IOException as a checked type. A failure
                            // after a response arrived is only logged, and the response is
                            // returned.
                            throw e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                    }

                    return response[0];
                })
                .build()
                : new OkHttpClient.Builder()
                .connectionPool(pool)
                .certificatePinner(certificatePinner)
                .readTimeout(7200, TimeUnit.MILLISECONDS)
                .connectTimeout(7200, TimeUnit.MILLISECONDS)
                .addInterceptor(logger)
                .sslSocketFactory(getSSLSocketFactory(), trustManager)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Same headers as the other branch; no token is sent here either.
                    Request.Builder requestBuilder = request.newBuilder().addHeader("Content-Type", "application/json")
                            .addHeader("brokerId", java.util.Objects.toString(SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER"), ""))
                            .method(request.method(), request.body());
                    request = requestBuilder.build();

                    final Response[] response = {null};
                    try {
                        response[0] = chain.proceed(request);
                        if (AppConfig.isDebugEnabled) {
                            BufferedSource source = response[0].body().source();
                            source.request(Integer.MAX_VALUE);
                            String responseBody = new String(source.buffer().snapshot().toByteArray(), "UTF-8");

                            RequestBody requestBody = request.body();
                            Buffer buffer = new Buffer();
                            if (requestBody != null) {
                                requestBody.writeTo(buffer);
                            }
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("resquest", request.toString());
                            jsonObject.addProperty("requestBody", buffer.readUtf8());
                            jsonObject.addProperty("response", response[0].toString());
                            jsonObject.addProperty("responseBody", responseBody);
                            ServiceFactory.reportLog(jsonObject);
                            // Only this branch also files the exchange as a non-fatal Crashlytics
                            // report.
                            Crashlytics.logException(new Exception("request:\n" + request.toString()
                                    + "\n\nresponse:\n"
                                    + response[0].toString()
                                    + "\n"
                                    + ((response[0].body() == null) ? "" : responseBody)));
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        Crashlytics.log(e.getMessage());
                        if (response[0] == null) {
                            // Same rethrow rule as the other branch.
                            throw e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                    }

                    return response[0];
                })
                .build()
        ;

        return con;
    }


    /** The trust manager of the last getSSLSocketFactory(), which OkHttp needs beside the factory. */
    private static X509TrustManager trustManager;

    /**
     * Uses the same trust scheme as ServiceFactory.getSSLSocketFactory: the platform store first,
     * then the bundled certificate only after a rejection. It writes this class's private
     * trustManager field, and returns null if the platform manager or the TLS context cannot be
     * made.
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            final X509TrustManager platformTrustManager = trustManagerFor(null);
            final X509TrustManager bundledTrustManager = bundledTrustManager();
            TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        platformTrustManager.checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        // With no bundled store, the platform's rejection stands.
                        if (bundledTrustManager == null) {
                            throw e;
                        }
                        // Throws if the bundled certificate does not validate the chain either,
                        // which fails the handshake.
                        bundledTrustManager.checkServerTrusted(chain, authType);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platformTrustManager.getAcceptedIssuers();
                }
            }};
            // Set before returning, because getClient's argument list reads trustManager right
            // after evaluating this call.
            trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory sSLSocketFactory = sslContext.getSocketFactory();
            return sSLSocketFactory;


        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
        }
        return null;
    }

    /**
     * A null KeyStore selects the platform's default trust store. Returns the first
     * X509TrustManager, or throws KeyStoreException if there is none.
     */
    private static X509TrustManager trustManagerFor(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    /**
     * Trusts only the certificate in the raw tcert resource, and returns null on any failure to
     * read or parse it.
     */
    private static X509TrustManager bundledTrustManager() {
        try (InputStream caInput = AppConfig.getContext().getResources().openRawResource(R.raw.tcert)) {
            Certificate ca = CertificateFactory.getInstance("X.509").generateCertificate(caInput);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // The store must be loaded, here as empty, before setCertificateEntry accepts an
            // entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            return trustManagerFor(keyStore);
        } catch (Exception e) {
            return null;
        }
    }


}

/*
 * Builds Retrofit service proxies. Those created with a url key run on OkHttp clients that pin
 * certificates, accept server chains trusted by the platform store or by a bundled certificate,
 * and add JSON and broker headers to each request. getClient picks an interceptor that also adds
 * the x-auth-token header unless the url key names one of three unauthenticated calls. getClient
 * calls getSSLSocketFactory, which stores its wrapping trust manager in a static field that is
 * read right after that call. When AppConfig.isDebugEnabled is set, each exchange is copied to
 * Crashlytics and posted to a data-collector service through reportLog. The two-argument
 * createRetrofitService uses a plain client instead.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.BuildConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.BaseSingleObservable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.DataCollectorRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.service.refactored.DataColectorApiServiceInjector;
import com.calberex.mobiletradingpro.mobiletradingpro.util.BackAES;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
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

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {
    /**
     * Shared settings singleton. The authenticated interceptor reads the login token from it on
     * every request, so a token stored after the client was built is still sent.
     */
    private static Setting setting = Setting.getInstance();

    /**
     * Keeps at most 10 idle connections, each for up to 30000 ms (30 s). Every client built by
     * getClient reuses this pool, so services that call the same host can share connections.
     */
    private static ConnectionPool pool = new ConnectionPool(10, 30000, TimeUnit.MILLISECONDS);
    /**
     * Passed to BaseSingleObservable for each reportLog upload.
     */
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Timestamp layout for reportLog: date, time to the second, then milliseconds after a comma.
     * getCurrentDate formats it in UTC.
     */
    private static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss,SSS";

    /**
     * Uses the RxJava 1 call adapter, so service methods may return rx.Observable. A new client
     * and Retrofit instance are built on every call. The url key is lower-cased in getClient, so
     * it must not be null.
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
     * Same as the four-argument version, but uses the RxJava 2 call adapter, so service methods
     * return io.reactivex types instead.
     */
    public static <T> T createRetrofitServiceV2(final Class<T> clazz, final String endPoint, final String url) {
        final Retrofit restAdapter = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(endPoint)
                .client(getClient(url))
                .build();

        T service = restAdapter.create(clazz);
        return service;
    }
    /**
     * Uses a client with no pinning, no custom trust, no headers and no shared pool. Only the read
     * timeout is set, to 30 s; the rest are OkHttp defaults. No call adapter is added, so only
     * Retrofit's built-in return types such as Call work.
     */
    public static <T> T createRetrofitService(final Class<T> clazz, final String endPoint) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        final Retrofit restAdapter = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(endPoint)
                .client(okHttpClient)
                .build();

        T service = restAdapter.create(clazz);
        return service;
    }

    /**
     * Builds a new client on each call in three steps. It parses the bundled certificate, builds
     * pins for the stored broker host and the gateway host, then chooses one of two interceptor
     * chains by url. Both chains use 30000 ms connect and read timeouts, the shared pool and the
     * factory from getSSLSocketFactory.
     */
    private static OkHttpClient getClient(String url) {
        // The certificate parsed here is discarded; the one used in TLS checks is loaded again by
        // bundledTrustManager(). Any exception in this block is swallowed, and building the client
        // goes on.
        try {
            CertificateFactory cf = null;
            cf = CertificateFactory.getInstance("X.509");
            BackAES.dForm(SecurityHelper.setNum());
            InputStream caInput = AppConfig.getContext().getResources().openRawResource(R.raw.tcert);
            try {
                cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }

        } catch (Exception e1) {
        }


        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // Body-level logging follows BuildConfig.DEBUG. The Crashlytics and reportLog copies below
        // follow AppConfig.isDebugEnabled instead, so the two flags can disagree.
        logger.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Gateway pin in CertificatePinner's sha256/ form, built from a literal prefix and
        // Setting.getKeyp2().
        String RLC_PUB_SHA = "sha256/zj5qoelwRla/Qtcm" + Setting.getKeyp2();
        String brokerUrl = "";
        String BROKER_PUB_SHA = null;
        try {
            // the host alone: a scheme or port left in it is not a pattern CertificatePinner takes
            brokerUrl = okhttp3.HttpUrl.get(SharedPrefsUtils.getStringPreference(AppContext.get(), "RLC_BROKER_URL")).host();
            BROKER_PUB_SHA = SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER_PUBLIC_KEY");
        } catch (Exception e) {
        }
        // A missing broker key falls back to the gateway pin, so the builder is not handed a null
        // pin.
        if (BROKER_PUB_SHA == null) BROKER_PUB_SHA = RLC_PUB_SHA;

        // Pins cover only the two listed host names. Connections to any other host are checked by
        // the trust manager alone.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("www." + brokerUrl, BROKER_PUB_SHA)
                .add("www.gateway.example", RLC_PUB_SHA)
                .build();

        // Every call except version check, login and broker list carries the auth token
        OkHttpClient con = !(url.toLowerCase().equalsIgnoreCase("checkversion")
                || url.toLowerCase().equalsIgnoreCase("login")
                || url.toLowerCase().equalsIgnoreCase("brokers"))
                ? new OkHttpClient.Builder()
                .certificatePinner(certificatePinner)
                .connectionPool(pool)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(getSSLSocketFactory(), trustManager)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Headers are appended, not replaced, so a header the caller already set is
                    // sent twice. The token and broker id are read at request time, and the method
                    // and body carry over unchanged.
                    Request.Builder requestBuilder = request.newBuilder().addHeader("x-auth-token", setting.getTokenLogin())
                            .addHeader("Content-Type", "application/json")
                            .addHeader("brokerId", SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER"))
                            .method(request.method(), request.body());
                    request = requestBuilder.build();

                    // Stays null if proceed throws. The catch block uses this to choose between
                    // rethrowing and returning a response that did arrive.
                    final Response[] response = {null};
                    try {
                        response[0] = chain.proceed(request);
                        if (AppConfig.isDebugEnabled) {
                            // source.request buffers up to Integer.MAX_VALUE bytes of the body,
                            // and snapshot copies the buffer without consuming it. Retrofit can
                            // therefore still read the whole body afterwards, though the full body
                            // is held in memory.
                            BufferedSource source = response[0].body().source();
                            source.request(Integer.MAX_VALUE);
                            String responseBody = new String(source.buffer().snapshot().toByteArray(), "UTF-8");

                            RequestBody requestBody = request.body();
                            // The request body is written into a separate Buffer, so the request
                            // itself is left unchanged. A request without a body gives an empty
                            // string.
                            Buffer buffer = new Buffer();
                            if (requestBody != null) {
                                requestBody.writeTo(buffer);
                            }

                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("resquest", request.toString());
                            jsonObject.addProperty("requestBody", buffer.readUtf8());
                            jsonObject.addProperty("response", response[0].toString());
                            jsonObject.addProperty("responseBody", responseBody);
                            // The upload is asynchronous; the interceptor does not wait for the
                            // data collector to answer.
                            reportLog(jsonObject);
                            // Also filed as a non-fatal Crashlytics report holding the request,
                            // the response status and the body text.
                            Crashlytics.logException(new Exception("request:\n" + request.toString()
                                    + "\n\nresponse:\n"
                                    + response[0].toString()
                                    + "\n"
                                    + ((response[0].body() == null) ? "" : responseBody)));

                        }
                    } catch (Exception e) {
                        // Every exception is reported to Crashlytics and to the logger before the
                        // rethrow decision.
                        Crashlytics.logException(e);
                        Crashlytics.log(e.getMessage());
                        Logger.e("ServiceFactory: " + e.getMessage());
                        if (response[0] == null) {
                            // Interceptor.intercept may throw only IOException as a checked type,
                            // so any other exception, runtime ones included, is wrapped. If a
                            // response already exists, the failure came from the debug copy and
                            // the response is returned.
                            throw e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                    }
                    return response[0];
                })
                .addInterceptor(logger)
                .build()
                : new OkHttpClient.Builder()
                .certificatePinner(certificatePinner)
                .connectionPool(pool)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(getSSLSocketFactory(), trustManager)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // This chain sends no token header. A missing SELECTED_BROKER preference
                    // becomes an empty brokerId through Objects.toString.
                    Request.Builder requestBuilder = request.newBuilder().addHeader("Content-Type", "application/json")
                            .addHeader("brokerId", java.util.Objects.toString(SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER"), ""))
                            .method(request.method(), request.body());
                    request = requestBuilder.build();

                    final Response[] response = {null};
                    try {
                        // Stays the only network step; everything after it in the try only copies
                        // the exchange for debugging.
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
                            reportLog(jsonObject);
                            Crashlytics.logException(new Exception("request:\n" + request.toString()
                                    + "\n\nresponse:\n"
                                    + response[0].toString()
                                    + "\n"
                                    + ((response[0].body() == null) ? "" : responseBody)));
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        Crashlytics.log(e.getMessage());
                        // String.valueOf keeps a null message printable as the text null.
                        Logger.d(String.valueOf(e.getMessage()));
                        if (response[0] == null) {
                            // Same wrapping rule as the authenticated chain.
                            throw e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                    }

                    return response[0];
                })
                .addInterceptor(logger)
                .build()
        ;


        return con;
    }


    /** The trust manager of the last getSSLSocketFactory(), which OkHttp needs beside the factory. */
    public static X509TrustManager trustManager;

    /**
     * Creates a TLS context with one trust manager. That manager asks the platform store first
     * and, only if the platform rejects a server chain, asks a store holding the bundled
     * certificate. Client-chain checks and accepted issuers come from the platform alone. Returns
     * null if the platform trust manager or the context cannot be created; a missing bundled
     * certificate only removes the fallback.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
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
                        // Without a bundled store, the platform's rejection stands and the
                        // handshake fails.
                        if (bundledTrustManager == null) {
                            throw e;
                        }
                        // Throws its own CertificateException when the bundled certificate does
                        // not validate the chain either.
                        bundledTrustManager.checkServerTrusted(chain, authType);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platformTrustManager.getAcceptedIssuers();
                }
            }};
            // This must be stored before returning. getClient passes getSSLSocketFactory() and
            // then trustManager as arguments, and Java evaluates them left to right, so the field
            // already holds this wrapper when it is read.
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
     * Passing null initializes the factory with the platform's default trust store; a KeyStore
     * limits trust to its entries. Returns the first X509TrustManager the factory yields, or
     * throws KeyStoreException if there is none.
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
     * Builds a trust manager whose only anchor is the certificate in the raw tcert resource.
     * Returns null on any failure, such as an unreadable resource or certificate, and
     * getSSLSocketFactory treats null as no fallback.
     */
    private static X509TrustManager bundledTrustManager() {
        try (InputStream caInput = AppConfig.getContext().getResources().openRawResource(R.raw.tcert)) {
            Certificate ca = CertificateFactory.getInstance("X.509").generateCertificate(caInput);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store; setCertificateEntry fails on a store that
            // was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            return trustManagerFor(keyStore);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Wraps the JSON and a UTC timestamp in a DataCollectorRequest, then posts it on the io
     * scheduler and observes on the main thread. Both outcomes are ignored, so a failed upload is
     * not retried and does not reach the caller, and the method returns before the upload ends.
     */
    public static void reportLog(JsonObject jsonObject) {
        DataCollectorRequest data = new DataCollectorRequest();
        data.data = jsonObject;
        data.dateTime = StringUtil.normalizeNumber(getCurrentDate());
        new Gson().toJson(data);

        // A new service proxy is built for each report, so each call starts its own upload.
        DataColectorApiServiceInjector.inject("https://data-collector.example:9095/api/performance/", "save-data")
                .report(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObservable<JSONObject>(compositeDisposable) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                    }
                });
    }

    /**
     * Formats the current time in UTC with DATE_FORMAT, using a new SimpleDateFormat on each call,
     * since that class is not thread-safe and interceptors run on several threads. If formatting
     * throws, Date.toString() is returned instead, which has a different layout and uses the
     * device time zone.
     */
    private static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(date);
        } catch (Exception e) {

            return date.toString();
        }
    }


}

/*
 * Builds the Retrofit instance behind ApiServiceInjector from an RxJava 2 Single adapter, a Gson
 * converter and an OkHttp client that getClient assembles on each call. The client pins two hosts:
 * the www-prefixed host of the stored broker URL and the gateway host. It takes its socket factory
 * and trust manager from ServiceFactory. An application interceptor adds Content-Type and brokerId
 * to every request, and adds the x-auth-token login token for every token name except
 * checkversion, login and brokers; in debug builds it also copies each exchange to
 * ServiceFactory.reportLog and Crashlytics. HttpLoggingInterceptor runs after that interceptor, so
 * it logs requests with those headers already added.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.refactored;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.BackAES;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;

import java.io.IOException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInjector {

    private RetrofitInjector(){}

    /**
     * Retrofit's Builder rejects a base URL whose path does not end in a slash. Every call builds
     * a new client, connection pool and pinner.
     */
    public static Retrofit inject(String baseUrl, String serviceTokenName) {

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(serviceTokenName))
                .build();
    }

    private static OkHttpClient getClient(String serviceTokenName) {
        String broker_key_sha = null;

        // Each client gets its own pool of up to 10 idle connections, each kept alive for 30 s, so
        // clients from separate inject calls never share connections.
        final ConnectionPool connectionPool = new ConnectionPool(10, 30000, TimeUnit.MILLISECONDS);

        final Response[] responses = {null};

        // Both steps are best-effort: any exception they throw, such as a missing tcert resource,
        // is swallowed and the client is still built.
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            BackAES.dForm(SecurityHelper.setNum());

            // parse the bundled certificate; the result is not used
            cf.generateCertificate(AppConfig.getContext().getResources().openRawResource(R.raw.tcert));
        } catch (Exception ignored) {

        }

        // Fallback pin, made of a fixed sha256 prefix joined with Setting.getKeyp2(). It always
        // pins the gateway host, and it also pins the broker host when no broker key is stored.
        final String oraclePins = "sha256/zj5qoelwRla/Qtcm" + Setting.getKeyp2();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(); // this is for log (res & req)
        // Bodies are logged only when AppConfig.isDebugEnabled is true; at NONE this interceptor
        // logs nothing.
        loggingInterceptor.setLevel(AppConfig.isDebugEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient httpClient;
        CertificatePinner certificatePinner;

        String hostIp = "";
        // If the stored broker URL is absent or cannot be parsed, hostIp stays empty and
        // SELECTED_BROKER_PUBLIC_KEY is never read, because the exception skips the next
        // statement.
        try {
            // the host alone: a scheme or port left in it is not a pattern CertificatePinner takes
            hostIp = okhttp3.HttpUrl.get(SharedPrefsUtils.getStringPreference(AppContext.get(), "RLC_BROKER_URL")).host();
            broker_key_sha = SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER_PUBLIC_KEY");
        } catch (Exception ignore) {

        }

        // A null key, whether missing from preferences or skipped above, falls back to oraclePins,
        // so the broker entry always has a pin.
        if (broker_key_sha == null) {
            broker_key_sha = oraclePins;
        }
        // OkHttp applies a pin to a host only when the host matches the pattern. The broker entry
        // therefore covers www followed by the stored host name, not the bare host name.
        certificatePinner = new CertificatePinner.Builder()
                .add("www." + hostIp, broker_key_sha)
                .add("www.gateway.trading.example", oraclePins)
                .build();


        // Matching ignores case, so "Login" or "BROKERS" also takes this branch, whose requests
        // carry no x-auth-token. A null serviceTokenName throws NullPointerException here.
        if (serviceTokenName.toLowerCase().equalsIgnoreCase("checkversion") ||
                serviceTokenName.toLowerCase().equalsIgnoreCase("login") ||
                serviceTokenName.toLowerCase().equalsIgnoreCase("brokers")) {
            // Java evaluates getSSLSocketFactory() before it reads trustManager, so the static
            // field already holds the manager that goes with that factory when OkHttp receives
            // both.
            httpClient = new OkHttpClient.Builder()
                    .certificatePinner(certificatePinner)
                    .connectionPool(connectionPool)

                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .sslSocketFactory(getSSLSocketFactory(), trustManager)
                    .addInterceptor(chain -> {
                        Request original = chain.request();

                        // brokerId is read from SELECTED_BROKER on each request rather than when
                        // the client is built, so a later broker change reaches clients that
                        // already exist. The request's method and body are carried over unchanged.
                        Request.Builder requestBuilder = original.newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("brokerId", SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER"))
                                .method(original.method(), original.body());

                        Request request = requestBuilder.build();
                        Response response = null;

                        try {
                            // proceed passes the request on to HttpLoggingInterceptor and then to
                            // the network. It throws on connection failure, which leaves response
                            // null.
                            response = chain.proceed(request);

                            if (AppConfig.isDebugEnabled) {
                                BufferedSource source = response.body().source();
                                source.request(Integer.MAX_VALUE); // Buffer the entire body.
                                Buffer buffer = source.buffer();
                                // snapshot copies the buffered bytes without consuming them, so
                                // the Gson converter can still read the whole body after this
                                // logging; the bytes are decoded as UTF-8.
                                String bodyString = new String(buffer.snapshot().toByteArray(), "UTF-8");

                                RequestBody requestBody = request.body();
                                // The request body is written a second time, into a scratch
                                // buffer, so its text can be reported; a null body gives an empty
                                // string.
                                Buffer bufferTemp = new Buffer();
                                if (requestBody != null)
                                    requestBody.writeTo(bufferTemp);


                                // In debug mode only, the whole exchange goes to
                                // ServiceFactory.reportLog as JSON and to Crashlytics as a
                                // non-fatal exception that carries the same text.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("resquest", request.toString());
                                jsonObject.addProperty("requestBody", bufferTemp.readUtf8());
                                jsonObject.addProperty("response", response.toString());
                                jsonObject.addProperty("responseBody", bodyString);
                                ServiceFactory.reportLog(jsonObject);

                                String report = "request:\n" + request.toString() + "\n\n" +
                                        "response:\n" + response.toString() + "\n" + (response.body() == null ? "" : bodyString);
                                Crashlytics.logException(new Exception(report));
                            }

                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            Crashlytics.log(e.getMessage());
                            Logger.d(String.valueOf(e.getMessage()));
                            // Only a failed proceed is rethrown, wrapped in IOException because an
                            // OkHttp interceptor may throw only that checked type. If the debug
                            // logging fails after a response arrived, the error is logged and the
                            // response is still returned.
                            if (response == null) {
                                throw e instanceof IOException ? (IOException) e : new IOException(e);
                            }
                        }

                        responses[0] = response;
                        return response;
                    })
                    .addInterceptor(loggingInterceptor)
                    .build();
        } else {
            // This client has the same pins, pool, timeouts and socket factory as the branch
            // above.
            httpClient = new OkHttpClient.Builder()
                    .certificatePinner(certificatePinner)
                    .connectionPool(connectionPool)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .sslSocketFactory(getSSLSocketFactory(), trustManager)
                    .addInterceptor(chain -> {
                        Request original = chain.request();

                        // Adds x-auth-token from Setting's login token on each request, so a token
                        // stored after the client was built is still sent.
                        Request.Builder requestBuilder = original.newBuilder()

                                .addHeader("x-auth-token", Setting.getInstance().getTokenLogin())

                                .addHeader("Content-Type", "application/json")
                                .addHeader("brokerId", SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER"))
                                .method(original.method(), original.body());

                        Request request = requestBuilder.build();
                        Response response = null;

                        try {
                            response = chain.proceed(request);

                            if (AppConfig.isDebugEnabled) {
                                BufferedSource source = response.body().source();
                                source.request(Integer.MAX_VALUE); // Buffer the entire body.
                                Buffer buffer = source.buffer();
                                String bodyString = new String(buffer.snapshot().toByteArray(), "UTF-8");

                                RequestBody requestBody = request.body();
                                Buffer bufferTemp = new Buffer();
                                if (requestBody != null)
                                    requestBody.writeTo(bufferTemp);


                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("resquest", request.toString());
                                jsonObject.addProperty("requestBody", bufferTemp.readUtf8());
                                jsonObject.addProperty("response", response.toString());
                                jsonObject.addProperty("responseBody", bodyString);
                                ServiceFactory.reportLog(jsonObject);

                                String report = "request:\n" + request.toString() + "\n\n" +
                                        "response:\n" + response.toString() + "\n" + (response.body() == null ? "" : bodyString);
                                Crashlytics.logException(new Exception(report));
                            }

                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            Crashlytics.log(e.getMessage());
                            // Logs through Logger.e with a ServiceFactory prefix, where the other
                            // branch uses Logger.d. The rethrow rule is the same in both branches.
                            Logger.e("ServiceFactory: " + e.getMessage());
                            if (response == null) {
                                throw e instanceof IOException ? (IOException) e : new IOException(e);
                            }
                        }


                        responses[0] = response;
                        return response;
                    })
                    .addInterceptor(loggingInterceptor)
                    .build();
        }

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



    /** The trust manager of the last getSSLSocketFactory(), which OkHttp needs beside the factory. */
    private static X509TrustManager trustManager;

    /** ServiceFactory's factory: the platform's CAs, then the bundled tcert, as for the same broker host there. */
    private static SSLSocketFactory getSSLSocketFactory() {
        // trustManager is assigned after the factory is fetched and before this method returns, so
        // callers must read the field only after this call has finished.
        SSLSocketFactory factory = ServiceFactory.getSSLSocketFactory();
        trustManager = ServiceFactory.trustManager;
        return factory;
    }


}

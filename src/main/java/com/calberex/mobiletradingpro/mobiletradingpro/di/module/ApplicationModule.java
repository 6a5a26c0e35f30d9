/*
 * Builds the networking objects Dagger hands out: an OkHttpClient, a Retrofit on top of it, and
 * the RepoService that Retrofit generates. getClient pins certificates for the stored broker host
 * and a fixed gateway host, and trusts the platform CAs plus a bundled certificate. It chains
 * three interceptors: one that can redirect the fixed gateway host, one that adds auth and broker
 * headers and reports each exchange when AppConfig.isDebugEnabled is set, and a basic logger. The
 * broker URL and public key are read when getClient runs, so a client keeps the values from its
 * build time.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.di.module;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.service.RepoService;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.BackAES;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;

import dagger.Provides;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.vrallev.android.context.AppContext;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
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

@Singleton
@dagger.Module(includes = ViewModelModule.class)
public class ApplicationModule {


    @Provides
    static Retrofit provideRetrofit() {
        // Each call builds a new Retrofit with its own client, because getClient is called
        // directly rather than injected.
        return new Retrofit.Builder()
                .baseUrl(ConstantApp.getServiceUrl("not_rlc"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build();
    }

    @Provides
    static RepoService provideRetrofitService(Retrofit retrofit) {
        // Retrofit generates the RepoService implementation from its annotated methods; calls go
        // through the client and Gson converter set above.
        return retrofit.create(RepoService.class);
    }

    @Provides
    static OkHttpClient getClient() {
        // KEY becomes the default pin, used for the fixed gateway host and, when no broker public
        // key is read, for the broker hosts too.
        String KEY = "zj5qoelwRla/Qtcm" + Setting.getKeyp2();
        Setting setting = Setting.getInstance();
        // Keeps up to 10 idle connections, each for at most 30 seconds.
        ConnectionPool connection = new ConnectionPool(10, 30000, TimeUnit.MILLISECONDS);
        // A one-element array lets the interceptor lambda store a response, which a plain local
        // captured by the lambda could not be reassigned to hold.
        final Response[] res = {null};
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            BackAES.dForm(SecurityHelper.setNum());
            InputStream caInput = AppConfig.getContext().getResources().openRawResource(R.raw.tcert);
            try {
                cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }

        } catch (Exception e) {
        }
        // CertificatePinner takes pins in the form sha256/ followed by the base64 hash.
        String SIGN = "sha256/" + KEY;
        String baseUrl = "";
        String sign_broker = null;
        // If reading or parsing the stored URL throws, baseUrl stays empty and the broker public
        // key is not read, so SIGN keeps the default pin.
        try {
            // the host alone: a scheme or port left in it is not a pattern CertificatePinner takes
            baseUrl = HttpUrl.get(SharedPrefsUtils.getStringPreference(AppContext.get(), "RLC_BROKER_URL")).host();
            sign_broker = SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER_PUBLIC_KEY");
        } catch (Exception e) {
        }
        SIGN = sign_broker == null ? SIGN : sign_broker;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        //new certificate signature pinner
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder()
                .add("www." + baseUrl, SIGN)
                .add("www.gateway.tadbirrlc.com", "sha256/" + KEY);
        if (!baseUrl.isEmpty()) {
            pinnerBuilder.add(baseUrl, SIGN);
        }
        CertificatePinner certificatePinnerRLC = pinnerBuilder.build();

        // Application interceptors run in the order added: gateway redirect, then headers and
        // reporting, then logging, so the logger sees the rewritten URL and added headers.
        OkHttpClient client = new OkHttpClient.Builder()
                .certificatePinner(certificatePinnerRLC)
                .connectionPool(connection)
                .sslSocketFactory(getSSLSocketFactory(), getTrustManager())
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> {
                    // With GATEWAY_URL_PROPERTY set, the fixed host of RepoService's absolute URL goes to that gateway.
                    HttpUrl url = chain.request().url();
                    HttpUrl gateway = HttpUrl.parse(System.getProperty(ConstantApp.GATEWAY_URL_PROPERTY, ""));
                    // If the property does not parse as a URL, gateway is null; that request and
                    // requests to any other host pass through unchanged.
                    if (gateway == null || !url.host().equals("gateway.trading.example")) {
                        return chain.proceed(chain.request());
                    }
                    // Only scheme, host and port are replaced; the original path and query are
                    // kept.
                    return chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme(gateway.scheme())
                            .host(gateway.host()).port(gateway.port()).build()).build());
                })
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Token and broker id are read for every request, so a new login or broker
                    // takes effect without rebuilding the client.
                    Request newRequest = request.newBuilder()
                            .addHeader("x-auth-token", setting.getTokenLogin())
                            .addHeader("Content-Type", "application/json")
                            .addHeader("brokerId", SharedPrefsUtils.getStringPreference(AppContext.get(), "SELECTED_BROKER"))
                            .method(request.method(), request.body())
                            .build();

                    // Declared outside the try so the catch can tell whether a response arrived.
                    Response response = null;
                    try {
                        response = chain.proceed(newRequest);
                        if (AppConfig.isDebugEnabled) {
                            BufferedSource source = response.body().source();
                            source.request(Long.MAX_VALUE); // Buffer the entire body.
                            // snapshot copies the buffered bytes without consuming them, so the
                            // caller can still read the body.
                            String data = new String(source.buffer().snapshot().toByteArray(), "UTF-8");
                            // The request body is copied into a fresh Buffer so it can be logged
                            // as UTF-8 text; a request with no body logs empty text.
                            RequestBody body = newRequest.body();
                            Buffer buffer = new Buffer();
                            if (body != null) {
                                body.writeTo(buffer);
                            }

                            JsonObject errorJsonObject = new JsonObject();
                            errorJsonObject.addProperty("resquest", newRequest.toString());
                            errorJsonObject.addProperty("requestBody", buffer.readUtf8());
                            errorJsonObject.addProperty("response", response.toString());
                            errorJsonObject.addProperty("responseBody", data);
                            // Each debug exchange goes to the app's log report and to Crashlytics
                            // as a non-fatal exception with request, response and body text.
                            ServiceFactory.reportLog(errorJsonObject);
                            Crashlytics.logException(new Exception("request:\n" + newRequest.toString() + "\n\n" +
                                    "response:\n" + response.toString() + "\n" +
                                    ((response.body() == null) ? "" : data)));
                        }
                    } catch (Exception e) {
                        // Errors from proceed or the debug logging are reported. A failure before
                        // a response arrives is rethrown; otherwise the response is returned.
                        Crashlytics.logException(e);
                        Crashlytics.log(e.getMessage());
                        Logger.e("ServiceFactory: " + e.getMessage());
                        if (response == null) {
                            // Non-IO exceptions are wrapped because an OkHttp interceptor may
                            // throw only IOException.
                            throw e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                    }


                    res[0] = response;
                    return response;


                })
                .addInterceptor(logging)
                .build();
        try {
            if (res[0] != null) {
                res[0].body().close();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage().toString());
        }
        return client;

    }

    /**
     * Copies the platform's accepted issuers into a fresh key store as ca0, ca1 and so on, adds
     * the bundled certificate as tcert, and re-initialises the factory from that store, so the
     * result trusts both sets. If the raw resource cannot be read, only the platform CAs are
     * trusted.
     */
    private static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            X509TrustManager platform = (X509TrustManager) tmf.getTrustManagers()[0];
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store; entries cannot be set on a store that was
            // never loaded.
            keyStore.load(null, null);
            int i = 0;
            for (X509Certificate ca : platform.getAcceptedIssuers()) {
                keyStore.setCertificateEntry("ca" + i++, ca);
            }
            try {
                InputStream caInput = AppConfig.getContext().getResources().openRawResource(R.raw.tcert);
                try {
                    keyStore.setCertificateEntry("tcert",
                            CertificateFactory.getInstance("X.509").generateCertificate(caInput));
                } finally {
                    caInput.close();
                }
            } catch (Exception e) {
            }
            tmf.init(keyStore);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (GeneralSecurityException | IOException e) {
            // Security or IO failures become an unchecked exception, raised while getClient builds
            // the client.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The context uses getTrustManager's result, so handshakes check the same trust set passed
     * alongside it to the builder; returns null if the context cannot be created or initialised.
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            final TrustManager[] trustManagers = new TrustManager[]{getTrustManager()};
            // Install the trust manager built from the platform and bundled certificates
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            // Create an ssl socket factory with that trust manager
            return sslContext.getSocketFactory();
        } catch (KeyManagementException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

}

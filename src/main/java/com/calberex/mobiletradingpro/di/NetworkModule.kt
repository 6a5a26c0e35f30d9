/*
 * Builds the HTTP stack that ApiService calls run on. A logging interceptor feeds a single
 * OkHttpClient with 30-second connect and read timeouts, and that client backs a single Retrofit
 * with Gson conversion. Retrofit then creates the single ApiService implementation. Each singleton
 * is shared across the whole component, so a change here reaches every request.
 */
package com.calberex.mobiletradingpro.di

import com.calberex.mobiletradingpro.BuildConfig
import com.calberex.mobiletradingpro.services.network.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** The system property that points the app at another server (the stand-in in stubs/server-a). */
    const val BASE_URL_PROPERTY = "mobiletradingpro.baseUrl"

    /**
     * Unscoped, so each injection builds a new interceptor; debug builds log full request and
     * response bodies, other builds log nothing.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

    @Provides
    @Singleton
    fun provideClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL)!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}

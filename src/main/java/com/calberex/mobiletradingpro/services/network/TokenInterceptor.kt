/*
 * Attaches the user's token to outgoing HTTP requests. Each call reads the stored token, decrypts
 * it and, when decryption yields a value, adds it as a "token" header before passing the request
 * down the chain.
 */
package com.calberex.mobiletradingpro.services.network

import com.calberex.mobiletradingpro.utils.UserSharedPref

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import unnamed.EncoderDecoder

class TokenInterceptor @Inject constructor(private val userSharedPref: UserSharedPref) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalHttpUrl = original.url
        val url = originalHttpUrl.newBuilder().build()
        val requestBuilder =
            original.newBuilder().url(url)
        val token = userSharedPref.userToken
        // When decrypt returns null, the request still goes out, just without a token header.
        EncoderDecoder.decrypt(token)?.let { requestBuilder.addHeader("token", it) }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}

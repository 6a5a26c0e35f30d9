/*
 * Fetches the message list for a string parameter from the API, sending the stored user token with
 * the request. The dispatcher goes straight to the UseCase base class. execute reads the token,
 * passes it through EncoderDecoder.decrypt when present, calls apiService.messages and unwraps the
 * messages list from the wrapped response.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.data.response.MessagesResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class MessagesUseCase @Inject constructor
    (
    coroutineDispatcher: CoroutineDispatcher,
    private val userSharedPref: UserSharedPref,
    private val apiService: ApiService
) : UseCase<String, List<Message>>(coroutineDispatcher) {
    // When the stored token is null, null is sent as the token. A null messages list makes the !!
    // throw NullPointerException rather than return an empty list.
    override suspend fun execute(parameters: String): List<Message> {
        val encryptedToken = userSharedPref.userToken
        val decryptedToken = encryptedToken?.let { EncoderDecoder.decrypt(it) }
        // The response must be a MessagesResponse; any other type makes reading it throw
        // ClassCastException.
        return apiService.messages(parameters, decryptedToken).response.messages!!

    }
}

/*
 * Loads one page of messages for a channel, sending the stored user token. execute takes the page
 * and channel id from a GetMessageV2Request, decrypts the token when one is stored, calls
 * apiService.messagesV2 and unwraps the messages list from the response.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.GetMessageV2Request
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.data.response.MessagesResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class MessagesV2UseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val userSharedPref: UserSharedPref,
    private val apiService: ApiService
) : UseCase<GetMessageV2Request, ArrayList<Message>>(coroutineDispatcher) {
    override suspend fun execute(request: GetMessageV2Request): ArrayList<Message> {
        // Page and channel id must both be set, or the !! throws NullPointerException before any
        // request is made. The page is sent as text, so page 3 becomes "3".
        val page = request.page!!.toString()
        val channelId = request.channelId!!
        val encryptedToken = userSharedPref.userToken
        val decryptedToken = encryptedToken?.let { EncoderDecoder.decrypt(it) }
        // A null messages list in the response also throws here.
        return apiService.messagesV2(page, channelId, decryptedToken).response.messages!!

    }
}

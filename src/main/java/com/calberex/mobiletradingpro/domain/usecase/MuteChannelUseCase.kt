/*
 * Sends a mute request for a channel, together with the stored user token, and returns the
 * server's MuteChannelResponse. execute reads the token, passes it through EncoderDecoder.decrypt
 * when present, and passes the token and request to apiService.muteChannel. It then returns the
 * inner response object from the wrapped reply.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.MuteChannelRequest
import com.calberex.mobiletradingpro.data.response.symbolhistory.MuteChannelResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class MuteChannelUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<MuteChannelRequest, MuteChannelResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: MuteChannelRequest): MuteChannelResponse {
        val encryptedToken = userSharedPref.userToken
        // If no token is stored, null is sent, and the request is still made.
        val decryptedToken = encryptedToken?.let { EncoderDecoder.decrypt(it) }

        // Any response type other than MuteChannelResponse makes reading it throw
        // ClassCastException.
        return apiService.muteChannel(decryptedToken, parameters).response
    }
}

package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class ChannelsUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<Unit, List<Channel>>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): List<Channel> {
        // The stored token is decrypted before sending. With no stored token, the header is left
        // out. A response of another type or a null channels list throws.
        return apiService.channels(
            userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        ).response.channels!!
    }
}

package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class GetAlertsUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<Boolean, List<Alarm>>(coroutineDispatcher) {
    /**
     * The Boolean parameter is passed through unchanged as disable.
     */
    override suspend fun execute(parameters: Boolean): List<Alarm> {
        // The stored token is decrypted before sending. With no stored token, the header is left
        // out. A body of another type throws ClassCastException.
        return apiService
            .getAlerts(
                token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) },
                disable = parameters
            ).response.alerts
    }
}

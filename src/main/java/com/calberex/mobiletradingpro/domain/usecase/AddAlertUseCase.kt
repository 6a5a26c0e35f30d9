package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.response.AlarmResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class AddAlertUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<Alarm, Alarm>(coroutineDispatcher) {
    override suspend fun execute(parameters: Alarm): Alarm {
        // If no token is stored, decrypt is skipped, and the call goes out without the token
        // header.
        val token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        // Reading response throws ClassCastException when it is not an AlarmResponse. Only its alert
        // is returned.
        return apiService.addAlert(token, parameters).response.alert
    }
}

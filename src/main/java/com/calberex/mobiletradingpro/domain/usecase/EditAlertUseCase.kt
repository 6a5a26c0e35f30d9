/*
 * Sends an edited alarm to the server along with the user's stored token, decrypted, and returns
 * the alarm that comes back in the response.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.response.AlarmResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class EditAlertUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<Alarm, Alarm>(coroutineDispatcher) {
    override suspend fun execute(parameters: Alarm): Alarm {
        // When no token is stored, the first argument is null rather than failing, and the result
        // is read from the alert field of the wrapped response.
        return apiService.editAlert(userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }, parameters).response.alert
    }
}

/*
 * Reports a click on a service by sending an IdRequest with the stored user token. execute
 * decrypts the token when one is stored and passes it to apiService.sendServiceClickReport.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.IdRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class ServiceClickRepostUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<IdRequest, DescriptionResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: IdRequest): DescriptionResponse {
        val encryptedToken = userSharedPref.userToken
        val decryptedToken = encryptedToken?.let { EncoderDecoder.decrypt(it) }

        // The DescriptionResponse comes back as is, with no .response unwrapping. If no token is
        // stored, null is sent.
        return apiService.sendServiceClickReport(decryptedToken, parameters)
    }
}

/*
 * Posts a BuyPlanRequest to ApiService.buyPlan with the stored user token, decrypted by
 * EncoderDecoder, and returns the BuyPlanResponse taken from the reply.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.BuyPlanRequest
import com.calberex.mobiletradingpro.data.response.BuyPlanResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class BuyPlanUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<BuyPlanRequest, BuyPlanResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: BuyPlanRequest): BuyPlanResponse {
        // Decrypt is skipped when no token is stored, and the call then goes out without the token
        // header.
        val token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        // The outer reply is discarded and only its response field is returned, and nothing here
        // catches an exception thrown by buyPlan, so it passes to the caller.
        return apiService.buyPlan(token, parameters).response
    }
}

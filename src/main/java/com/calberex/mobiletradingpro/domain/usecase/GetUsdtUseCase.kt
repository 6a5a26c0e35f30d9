/*
 * Asks the API for Usdt info without reading any stored token, and returns the envelope's response
 * typed as GetUsdtResponse.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.GetUsdtResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUsdtUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
) : UseCase<Unit, GetUsdtResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): GetUsdtResponse {
        // No token is read or decrypted for this call, so it does not depend on the user's saved
        // session.
        return apiService.getUsdtInfo().response
    }
}

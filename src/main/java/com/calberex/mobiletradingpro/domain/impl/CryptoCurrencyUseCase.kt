/*
 * Fetches crypto currency data by calling ApiService.cryptoCurrency directly, with no input
 * (Unit). The injected dispatcher is only passed to the UseCase base, and execute adds no mapping,
 * caching or error handling.
 */
package com.calberex.mobiletradingpro.domain.impl

import com.mibetra.niateb.services.network.ApiService
import com.calberex.mobiletradingpro.data.response.CryptoCurrencyResponse
import com.calberex.mobiletradingpro.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CryptoCurrencyUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, CryptoCurrencyResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): CryptoCurrencyResponse {
        return apiService.cryptoCurrency()
    }
}

/*
 * Wraps ApiService.currency as a UseCase. Its String parameter is forwarded unchanged and the
 * CurrencyResponse comes back as is. The dispatcher goes only to the UseCase base, and the string
 * is not checked here.
 */
package com.calberex.mobiletradingpro.domain.impl

import com.mibetra.niateb.services.network.ApiService
import com.calberex.mobiletradingpro.data.response.CurrencyResponse
import com.calberex.mobiletradingpro.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CurrencyUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, CurrencyResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: String): CurrencyResponse {
        return apiService.currency(parameters)
    }
}

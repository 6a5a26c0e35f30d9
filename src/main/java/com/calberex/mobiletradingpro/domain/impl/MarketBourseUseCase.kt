/*
 * Wraps ApiService.marketBourse in a UseCase that takes no input (Unit) and returns the
 * MarketBourseResponse unchanged. The injected dispatcher is handed only to the UseCase base, and
 * execute does nothing besides the call.
 */
package com.calberex.mobiletradingpro.domain.impl

import com.mibetra.niateb.services.network.ApiService
import com.calberex.mobiletradingpro.data.response.MarketBourseResponse
import com.calberex.mobiletradingpro.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarketBourseUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, MarketBourseResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): MarketBourseResponse {
        return apiService.marketBourse()
    }
}

/*
 * Wraps ApiService.marketFaraBourse in a UseCase that takes no input (Unit) and returns the
 * MarketFaraBourseResponse as received. The injected dispatcher is handed only to the UseCase
 * base, and execute does nothing besides the call.
 */
package com.calberex.mobiletradingpro.domain.impl

import com.mibetra.niateb.services.network.ApiService
import com.calberex.mobiletradingpro.data.response.MarketFaraBourseResponse
import com.calberex.mobiletradingpro.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarketFaraBourseUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, MarketFaraBourseResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): MarketFaraBourseResponse {
        return apiService.marketFaraBourse()
    }
}

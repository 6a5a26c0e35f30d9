/*
 * Wraps ApiService.marketIndices in a UseCase that takes no input (Unit) and returns the service's
 * list unchanged, so an empty list passes straight through. The dispatcher is handed only to the
 * UseCase base.
 */
package com.calberex.mobiletradingpro.domain.impl

import com.mibetra.niateb.services.network.ApiService
import com.calberex.mobiletradingpro.data.response.MarketIndicesResponse
import com.calberex.mobiletradingpro.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarketIndicesUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, List<MarketIndicesResponse>>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): List<MarketIndicesResponse> {
        return apiService.marketIndices()
    }
}

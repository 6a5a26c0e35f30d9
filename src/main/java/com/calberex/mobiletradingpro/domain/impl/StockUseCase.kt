/*
 * Returns the full stock list from ApiService.allStocks unchanged, taking no input (Unit). The
 * constructor lists the dispatcher before ApiService, unlike its sibling use cases; injection
 * matches by type, so the order only matters for direct calls.
 */
package com.calberex.mobiletradingpro.domain.impl

import com.mibetra.niateb.services.network.ApiService
import com.calberex.mobiletradingpro.data.response.AllStockResponse
import com.calberex.mobiletradingpro.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StockUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<AllStockResponse>>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): List<AllStockResponse> {
        return apiService.allStocks()
    }
}

/*
 * Wraps ApiService.stockInfo as a UseCase. Its String parameter is forwarded unchanged to the
 * service and the StockInfoResponse is returned as is. The dispatcher is passed only to the
 * UseCase base.
 */
package com.calberex.mobiletradingpro.domain.impl

import com.mibetra.niateb.services.network.ApiService
import com.calberex.mobiletradingpro.data.response.StockInfoResponse
import com.calberex.mobiletradingpro.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StockInfoUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, StockInfoResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: String): StockInfoResponse {
        return apiService.stockInfo(parameters)
    }
}

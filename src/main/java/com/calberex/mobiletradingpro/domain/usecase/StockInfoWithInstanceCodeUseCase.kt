/*
 * Looks up stock details through the stockInfoWithInstanceCode endpoint. It takes the same
 * StockInfoRequest and returns the same List of StockInfo as StockInfoUseCase.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.StockInfoResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StockInfoWithInstanceCodeUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher

) : UseCase<StockInfoRequest, List<StockInfo>>(coroutineDispatcher) {
    override suspend fun execute(parameters: StockInfoRequest): List<StockInfo> {
        // Returns the stocks list from the wrapped response as is. No token is sent, and no null
        // check is made.
        return apiService.stockInfoWithInstanceCode(parameters).response.stocks
    }
}

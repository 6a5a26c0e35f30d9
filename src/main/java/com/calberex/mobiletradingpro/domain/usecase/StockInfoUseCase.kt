/*
 * Looks up stock details for a StockInfoRequest and returns the list of stocks. No user token is
 * read or sent.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.StockInfoResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StockInfoUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<StockInfoRequest, List<StockInfo>>(coroutineDispatcher) {
    override suspend fun execute(parameters: StockInfoRequest): List<StockInfo> {
        // Passes the request to apiService.stockInfo and takes the stocks list out of the wrapped
        // response. Nothing is mapped or filtered.
        return apiService.stockInfo(parameters).response.stocks
    }
}

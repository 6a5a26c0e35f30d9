/*
 * Fetches the stock list from ApiService, taking only Unit as input, and hands the injected
 * dispatcher to the base UseCase.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class StockUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<StockListResponse>>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): List<StockListResponse> {
        // Unwraps two levels, response then stocks, so callers get the bare list.
        return apiService.allStocks().response.stocks
    }
}

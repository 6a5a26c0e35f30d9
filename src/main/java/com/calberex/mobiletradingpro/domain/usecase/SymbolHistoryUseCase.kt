/*
 * Passes a SymbolHistoryRequest to ApiService and returns the records list from the reply; unlike
 * the update use cases in this package, no stored token is passed.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.SymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SymbolHistoryUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<SymbolHistoryRequest, List<Record>>(coroutineDispatcher) {

    override suspend fun execute(parameters: SymbolHistoryRequest): List<Record> {
        // The request goes through unchanged, and only response.records reaches the caller.
        return apiService.symbolHistory(parameters).response.records
    }
}

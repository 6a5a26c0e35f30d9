package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.CryptoHistoryRequest
import com.calberex.mobiletradingpro.data.response.cryptohistory.CryptoHistoryResponse
import com.calberex.mobiletradingpro.data.response.cryptohistory.History
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CryptoHistoryUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<CryptoHistoryRequest, List<History>>(coroutineDispatcher) {
    /**
     * The request is passed through unchanged. The wrapped response must be a
     * CryptoHistoryResponse or reading it throws ClassCastException, and history is returned as
     * given.
     */
    override suspend fun execute(symbolHistoryRequest: CryptoHistoryRequest): List<History> {
        return apiService.cryptoHistory(symbolHistoryRequest).response.history
    }
}

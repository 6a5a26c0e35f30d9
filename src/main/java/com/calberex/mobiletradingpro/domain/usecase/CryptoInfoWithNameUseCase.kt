package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.CryptoInfoRequest
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CryptoInfoWithNameUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<CryptoInfoRequest, List<Crypto>>(coroutineDispatcher) {
    /**
     * Here the call returns the CryptoInfoResponse itself, not an envelope. The list comes from
     * that object's response property, and any other return type throws ClassCastException.
     */
    override suspend fun execute(parameters: CryptoInfoRequest): List<Crypto> =
        apiService.cryptoInfoWithName(parameters).response
}

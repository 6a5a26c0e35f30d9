/*
 * Fetches the crypto records matching a CryptoInfoRequest through ApiService and returns the list
 * inside the response; the injected dispatcher is only passed on to UseCase.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.CryptoInfoRequest
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CyproInfoWithNameUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
):UseCase<CryptoInfoRequest,List<Crypto>>(coroutineDispatcher){
    /**
     * Network or parsing exceptions are not caught here and reach whoever runs execute.
     */
    override suspend fun execute(parameters: CryptoInfoRequest): List<Crypto> {
        return apiService.cryptoInfoWithName(parameters).response
    }
}

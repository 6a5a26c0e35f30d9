package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.AllBrokersResponse
import com.calberex.mobiletradingpro.data.response.BrokerResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unlike the token-based use cases, this one reads and sends no user token.
 */
class AllBrokersUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<BrokerResponse>>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): List<BrokerResponse> {
        // Reading response throws ClassCastException if it is not an AllBrokersResponse. Callers get
        // only the brokers list.
        return apiService.getAllBrokers().response.brokers
    }
}

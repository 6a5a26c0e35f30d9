/*
 * Fetches the full list of services from the API and returns it.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.Service
import com.calberex.mobiletradingpro.data.response.ServicesResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ServicesUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<Service>>(coroutineDispatcher) {
    /**
     * The Unit parameter is ignored, and no user token is read or sent.
     */
    override suspend fun execute(parameters: Unit): List<Service> {

        // Returns the services list from the wrapped response without a null check.
        return apiService.getAllServices().response.services
    }
}

/*
 * Loads home page data from the API without a user token and hands back only the unwrapped
 * HomePageResponse.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.HomePageResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class HomePageUseCase @Inject constructor(
    private val api: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, HomePageResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): HomePageResponse {
        // The envelope is dropped here, so callers get only its response field.
        return api.getHomePageData().response
    }
}

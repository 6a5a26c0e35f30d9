package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.data.response.BannersResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * No user token is read or passed for this call.
 */
class BannersUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<Banner>>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): List<Banner> {
        // Reading response throws ClassCastException when it is not a BannersResponse. Only the
        // banners list is returned.
        return apiService.getAllBanners().response.banners
    }
}

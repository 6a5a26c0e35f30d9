package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.Category
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CategoriesUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<Category>>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): List<Category> {
        // Reading the wrapped response throws ClassCastException if it is another type, and !!
        // throws NullPointerException when categories is null, so callers never receive null.
        return apiService.channelCategories().response.categories!!
    }
}

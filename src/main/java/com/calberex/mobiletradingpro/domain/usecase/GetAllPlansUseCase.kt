/*
 * Fetches every plan without a user token and returns only the plans list from the envelope's
 * response.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetAllPlansUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
) : UseCase<Unit, List<Plan>>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): List<Plan> {
        // A null plans list makes !! throw NullPointerException out of execute instead of
        // returning an empty list.
        return apiService.getAllPlans().response.plans!!
    }

}

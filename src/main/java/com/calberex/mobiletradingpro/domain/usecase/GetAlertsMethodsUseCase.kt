package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.AlarmMethods
import com.calberex.mobiletradingpro.data.response.AlarmMethodListReponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetAlertsMethodsUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<AlarmMethods>>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): List<AlarmMethods> {
        // The envelope's response is read as AlarmMethodListReponse. Any other runtime type throws
        // ClassCastException rather than yielding an empty list.
        return apiService
            .getAlertMethods().response.list
    }

}

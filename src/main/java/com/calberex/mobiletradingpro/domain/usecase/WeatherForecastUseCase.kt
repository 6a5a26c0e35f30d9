/*
 * Fetches weather forecasts from ApiService with no input and no token, and returns the list found
 * at response.weatherForecast.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.WeatherForecast
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class WeatherForecastUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService
) : UseCase<Unit, List<WeatherForecast>>(coroutineDispatcher) {

    /**
     * The Unit parameter is ignored, and each call makes a fresh request because nothing is cached
     * here.
     */
    override suspend fun execute(parameters: Unit): List<WeatherForecast> {
        return apiService.weatherForecast().response.weatherForecast
    }
}

/*
 * Sends an UpdateRequest to checkUpdate on ApiService and returns the VersionResponse nested in
 * the reply, passing no stored token.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.UpdateRequest
import com.calberex.mobiletradingpro.data.response.VersionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Takes apiService before the dispatcher, the reverse of its sibling use cases, which matters for
 * positional calls made outside injection.
 */
class UpdateUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<UpdateRequest, VersionResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: UpdateRequest): VersionResponse {
        return apiService.checkUpdate(parameters).response.versionResponse
    }
}

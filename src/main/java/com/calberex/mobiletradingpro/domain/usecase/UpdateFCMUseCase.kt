package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.UpdateFcmRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.EncoderDecoder

class UpdateFCMUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<UpdateFcmRequest, DescriptionResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: UpdateFcmRequest): DescriptionResponse {
        // Uses the same token handling as the other update calls, so a missing token leaves the
        // header out. The whole response is returned here, not an inner field.
        return apiService.updateFCM(userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }, parameters)
    }
}

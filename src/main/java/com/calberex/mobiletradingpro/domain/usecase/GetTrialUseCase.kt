package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class GetTrialUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<Unit, DescriptionResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): DescriptionResponse {
        // Unlike the list use cases, this returns the whole DescriptionResponse with no cast. The
        // token is decrypted first, and a missing one leaves the header out.
        return apiService.getTrial(
            userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        )
    }
}

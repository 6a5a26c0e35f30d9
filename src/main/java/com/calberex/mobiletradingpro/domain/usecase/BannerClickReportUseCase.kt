package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.IdRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class BannerClickReportUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<IdRequest, DescriptionResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: IdRequest): DescriptionResponse {
        // The token is decrypted only when one is stored. A null token leaves the header out, and
        // the report is still sent.
        val token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        // The full reply is returned as is, with no unwrapping of a response field.
        return apiService.sendBannerClickReport(token, parameters)
    }
}

package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.UpdateSymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.EncoderDecoder

class UpdateSymbolHistoryUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<UpdateSymbolHistoryRequest, DescriptionResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: UpdateSymbolHistoryRequest): DescriptionResponse {
        // decrypt runs on every call and its result is not kept. A missing token leaves the header
        // out instead of raising an exception. The full DescriptionResponse is returned without
        // unwrapping.
        return apiService.updateSymbolHistory(userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }, parameters)
    }
}

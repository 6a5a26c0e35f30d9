package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.AddSymbolRequest
import com.calberex.mobiletradingpro.data.response.AddSymbolResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class AddSymbolUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<AddSymbolRequest, AddSymbolResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: AddSymbolRequest): AddSymbolResponse {
        // Decrypt runs only when a token is stored. Otherwise the token is null, and the request
        // still goes out without the header.
        val token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        // The response field is returned without a cast, so its declared type already fits
        // AddSymbolResponse.
        return apiService.addSymbol(token, parameters).response
    }
}

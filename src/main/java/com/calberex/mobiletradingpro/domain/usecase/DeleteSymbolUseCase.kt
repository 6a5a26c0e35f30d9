package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class DeleteSymbolUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<String, DescriptionResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: String): DescriptionResponse {
        // The decrypted token comes first and parameters second. With no stored token the first
        // argument is null and no header is sent. The DescriptionResponse is returned without a
        // cast.
        return apiService.deleteSymbol(userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }, parameters)
    }
}

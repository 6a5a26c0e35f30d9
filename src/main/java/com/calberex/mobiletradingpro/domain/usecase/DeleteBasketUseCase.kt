package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class DeleteBasketUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<String, DescriptionResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: String): DescriptionResponse {
        // parameters goes second, after the decrypted token. If no token is stored, the first
        // argument is null and the header is left out. The DescriptionResponse is returned without
        // any cast.
        return apiService.deleteBasket(userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }, parameters)
    }
}

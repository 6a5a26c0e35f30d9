package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.BasketInfo
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class GetAllBasketsUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<Unit, List<BasketInfo>>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): List<BasketInfo> {
        // The stored token is decrypted first. If none is stored, the token is null and the header
        // is left out. Reading the response throws on any other type.
        return apiService.getAllBaskets(
            token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        ).response.baskets
    }

}

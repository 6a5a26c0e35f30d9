package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.UpdateBasketRequest
import com.calberex.mobiletradingpro.data.response.UpdateBasketResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.EncoderDecoder

class UpdateBasketUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<UpdateBasketRequest, UpdateBasketResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: UpdateBasketRequest): UpdateBasketResponse {
        // The stored token goes through EncoderDecoder.decrypt before use. With no token stored,
        // the token is null and the header is left out.
        return apiService.updateBasket(userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }, parameters).response
    }
}

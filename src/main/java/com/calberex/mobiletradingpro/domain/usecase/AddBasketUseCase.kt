/*
 * Sends an AddBasketRequest through ApiService.addBasket with the stored token, decrypted by
 * EncoderDecoder, and returns the AddBasketResponse unwrapped from the reply's response field.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.data.response.AddBasketResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class AddBasketUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<AddBasketRequest, AddBasketResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: AddBasketRequest): AddBasketResponse {
        // Decrypt runs only on a stored token. A missing token leaves the header out of the call.
        val token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        // Only the inner response field reaches the caller, so anything else in the reply from
        // addBasket is dropped here.
        return apiService.addBasket(token, parameters).response
    }
}

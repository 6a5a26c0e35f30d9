/*
 * Posts an AcceptTermRequest through ApiService.acceptTerms with the stored user token, decrypted
 * by EncoderDecoder, and hands the server's DescriptionResponse straight back to the caller.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.AcceptTermRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class AcceptTermUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<AcceptTermRequest, DescriptionResponse>(coroutineDispatcher) {
    /**
     * The token is read from UserSharedPref on each call rather than kept in a field, so a token
     * stored or cleared after construction applies to the next call.
     */
    override suspend fun execute(parameters: AcceptTermRequest): DescriptionResponse {
        val token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        // A null token leaves the header out, and the call is still sent. The whole reply is
        // returned.
        return apiService.acceptTerms(token, parameters)
    }
}

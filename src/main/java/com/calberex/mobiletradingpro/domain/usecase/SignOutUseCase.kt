/*
 * Sends a sign-out request for the current user and returns the server's DescriptionResponse.
 * execute reads the stored token, passes it through EncoderDecoder.decrypt when present, and calls
 * apiService.signOut with it.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class SignOutUseCase @Inject
constructor(
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref,
    coroutineDispatcher: CoroutineDispatcher
) :
    UseCase<Unit, DescriptionResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): DescriptionResponse {
        val encryptedToken = userSharedPref.userToken
        val decryptedToken = encryptedToken?.let { EncoderDecoder.decrypt(it) }

        // userSharedPref is only read here. The stored token is left unchanged, and a null token
        // is sent as null.
        return apiService.signOut(decryptedToken)
    }
}

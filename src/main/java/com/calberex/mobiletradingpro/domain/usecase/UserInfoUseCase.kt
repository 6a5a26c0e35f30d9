package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.response.UserInfoResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.EncoderDecoder

class UserInfoUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref
) : UseCase<Unit, UserInfoResponse>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): UserInfoResponse {
        // Takes nothing beyond Unit, so the user is identified only by the stored token. If none
        // is stored, the request carries no token header.
        return apiService.getUserInfo(userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }).response
    }
}

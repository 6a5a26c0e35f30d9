package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.EditProfileRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EncoderDecoder

class EditProfileUseCase @Inject constructor(
    private val apiService: ApiService,
    private val userSharedPref: UserSharedPref,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<EditProfileRequest, DescriptionResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: EditProfileRequest): DescriptionResponse {
        // token stays null when nothing is stored. The call below then goes out without the token
        // header instead of failing.
        val token = userSharedPref.userToken?.let { EncoderDecoder.decrypt(it) }
        return apiService.editUserInfo(token, parameters)
    }
}

/*
 * Submits a login validation request and returns the whole Response envelope around
 * LoginValidationResponse, leaving callers to unwrap it.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.data.response.LoginValidationResponse
import com.calberex.mobiletradingpro.data.response.Response
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoginValidationUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<LoginValidationRequest, Response<LoginValidationResponse>>(coroutineDispatcher) {
    /**
     * Unlike HomePageUseCase and GetUsdtUseCase, the envelope is kept rather than unwrapped to its
     * response.
     */
    override suspend fun execute(parameters: LoginValidationRequest): Response<LoginValidationResponse> {
        // The request is forwarded unchanged, and no stored token is read for this call.
        return apiService.loginValidation(parameters)
    }
}

/*
 * Sends the login request through the API and returns the LoginResponse as received, with no
 * envelope to unwrap and no token attached.
 */
package com.calberex.mobiletradingpro.domain.usecase

import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.response.LoginResponse
import com.calberex.mobiletradingpro.domain.UseCase
import com.calberex.mobiletradingpro.services.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoginUseCase @Inject constructor(
    private val apiService: ApiService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<LoginRequest, LoginResponse>(coroutineDispatcher) {
    override suspend fun execute(parameters: LoginRequest): LoginResponse {
        // The request object is forwarded unchanged as the named loginRequest argument, and no
        // stored token is read.
        return apiService.login(loginRequest = parameters)
    }
}

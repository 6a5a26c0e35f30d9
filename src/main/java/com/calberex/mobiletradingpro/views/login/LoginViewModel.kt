package com.calberex.mobiletradingpro.views.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.LoginResponse
import com.calberex.mobiletradingpro.data.response.LoginValidationResponse
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.domain.usecase.SignOutUseCase
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * [LoginViewModel] is a [ViewModel] class handles the communication for data sender
 */
class LoginViewModel @Inject constructor(
    /**
     * [loginUseCase] calling use case for user login
     */
    private val loginUseCase: LoginUseCase,
    /**
     * [loginValidationUseCase] calling this use case for approving the login validation
     */
    private val loginValidationUseCase: LoginValidationUseCase,
    /**
     * [signOutUseCase] calling use case for user sign out
     */
    private val signOutUseCase: SignOutUseCase
) : ViewModel() {
    /**
     * [loginResponse] [SingleLiveEvent] holds [LoginResponse] type and can enforce a liveData
     * observer from calling an event
     */
    val loginResponse = SingleLiveEvent<LoginResponse>()
    /**
     * [validationResponse] [MutableLiveData] holds [LoginValidationResponse] type
     */
    val validationResponse = MutableLiveData<LoginValidationResponse>()
    /**
     * [logoutResponse] [MutableLiveData] holds [DescriptionResponse] type
     */
    val logoutResponse = MutableLiveData<DescriptionResponse>()
    /**
     * [message] [SingleLiveEvent] holds [String] type
     */
    val message = SingleLiveEvent<String>()

    /**
     * [sendPhone] is a method for sending a phone number. Here [loginUseCase] Calls [LoginRequest]
     * and returns [result]
     * @param [phoneNumber] is phone number
     * @param [error] is an error type when it returns an error
     */
    fun sendPhone(phoneNumber: String, error: String) {
        // Work is bound to viewModelScope, so it is cancelled when the ViewModel is cleared and no
        // value is posted afterwards.
        viewModelScope.launch {
            val result = loginUseCase(
                LoginRequest(phoneNumber)
            )
            if (result.succeeded) {
                loginResponse.value = result.data!!
            } else {
                sendErrorMessage(error)
            }
        }
    }

    /**
     * [sendCode] is a method for send the code. Here [loginRequest] calls [LoginValidationRequest]
     * @param [mobileNumber] is phone number
     * @param [code] is sent code
     * @param [error] is an error type
     */
    fun sendCode(mobileNumber: String, code: String, error: String) {
        viewModelScope.launch {
            val loginRequest = LoginValidationRequest(
                mobileNumber,
                code
            )
            val result = loginValidationUseCase(loginRequest)
            // A failed call shows the exception's own message rather than the caller's error text,
            // and this branch casts the result to Result.Error.
            if (result.succeeded) {
                // A succeeded call can still carry status false; only then is the caller's error
                // text used, and when status is true a non-null response is required.
                if (result.data!!.status) {
                    // MutableLiveData keeps this value and hands it again to any observer that
                    // subscribes later.
                    validationResponse.value = result.data!!.response!!
                } else
                    sendErrorMessage(error)
            } else sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    /**
     * [logOut] is a method for user logout
     * @param [error] is an error type
     */
    fun logOut(error: String) {
        viewModelScope.launch {
            // The sign-out use case takes no input, so Unit is passed.
            val result = signOutUseCase(Unit)
            if (result.succeeded) {
                logoutResponse.value = result.data!!
            } else sendErrorMessage(error)
        }
    }

    /**
     * [sendErrorMessage] is a method for sending error message
     * @param [errorMessage] is a error message
     */
    private fun sendErrorMessage(errorMessage: String?) {
        // A null message is dropped, so no event reaches the observer and a failure with a null
        // exception message stays silent.
        if (errorMessage != null) {
            // Assigning value directly relies on viewModelScope running on the main thread.
            message.value = errorMessage
        }
    }
}

/*
 * Runs the login, code validation and sign-out calls for the login screens, each in
 * viewModelScope, and publishes each outcome through LiveData. Successes go to loginResponse,
 * validationResponse or logoutResponse. Every failure goes through sendErrorMessage into the
 * shared message field, so an observer of message sees errors from all three calls.
 */
package com.calberex.mobiletradingpro.fragment.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.LoginResponse
import com.calberex.mobiletradingpro.data.response.LoginValidationResponse
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.domain.usecase.SignOutUseCase
import com.calberex.mobiletradingpro.getData
import com.calberex.mobiletradingpro.getSucceeded
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val loginValidationUseCase: LoginValidationUseCase,
    private val signOutUseCase: SignOutUseCase
) : ViewModel() {

    val loginResponse = MutableLiveData<LoginResponse>()
    val validationResponse = MutableLiveData<LoginValidationResponse>()
    val logoutResponse = MutableLiveData<DescriptionResponse>()

    val message = MutableLiveData<String>()

    /**
     * error is the text posted on failure; the underlying failure detail is not passed on.
     */
    fun sendPhone(phoneNumber: String, error: String) {
        viewModelScope.launch {
            val result = loginUseCase.invoke(LoginRequest(phoneNumber))
            if(result.getSucceeded()){
                loginResponse.value = result.getData()!!
            }else{
                sendErrorMessage(error)
            }
        }
    }

    fun sendCode(mobileNumber: String, code: String, error: String) {
        viewModelScope.launch {
            val result = loginValidationUseCase.invoke(
                LoginValidationRequest(
                    mobileNumber,
                    code
                )
            )
            // There are two failure paths: a successful call whose status is false posts the
            // caller's error text, while a failed call posts the exception's own message.
            if(result.getSucceeded()) {
                if(result.getData()!!.status) {
                    // Only the inner response is published, not the status wrapper.
                    validationResponse.value = result.getData()!!.response
                }else{
                    sendErrorMessage(error)
                }
            }else{
                // Every non-success Result is treated as Result.Error here; if its exception has
                // no message, nothing is posted.
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    fun logOut(error: String) {
        viewModelScope.launch {
            val result = signOutUseCase.invoke(Unit)
            if(result.getSucceeded()){
                logoutResponse.value = result.getData()!!
            }else{
                sendErrorMessage(error)
            }
        }
    }

    /**
     * A null message is dropped silently, so observers of message get no call for that failure.
     */
    private fun sendErrorMessage(message: String?) {
        message?.let {
            this.message.value = it
        }
    }

}

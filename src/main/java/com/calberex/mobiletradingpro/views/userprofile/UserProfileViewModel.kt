/*
 * Fetches and saves the user's profile through two injected use cases, each call running in a
 * coroutine tied to the ViewModel's lifetime. Each operation sends its success value to its own
 * LiveData. Any failure's text goes to the shared message event instead.
 */
package com.calberex.mobiletradingpro.views.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.request.EditProfileRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.UserInfoResponse
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.EditProfileUseCase
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserProfileViewModel @Inject constructor(
    private val editProfileUseCase: EditProfileUseCase,
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    val sendInfoResponse: MutableLiveData<DescriptionResponse> = MutableLiveData()
    val getInfoResponse: MutableLiveData<UserInfoResponse> = MutableLiveData()
    /**
     * Error text from either operation is posted here, so the screen watches one place for
     * failures.
     */
    val message = SingleLiveEvent<String>()

    fun sendUserInfo(name: String, family: String, email: String) {
        viewModelScope.launch {
            val result = editProfileUseCase(EditProfileRequest(name, family, email))
            // A result that has not succeeded is cast to Result.Error to read its exception
            // message.
            if (result.succeeded)
                // Setting value directly inside the coroutine works because viewModelScope runs on
                // the main thread.
                sendInfoResponse.value = result.data!!
            else
                sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            // Unit is passed because this use case takes no input.
            val result = userInfoUseCase(Unit)
            if (result.succeeded)
                getInfoResponse.value = result.data!!
            else
                sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    private fun sendErrorMessage(message: String?) {
        // A null exception message is dropped, so that failure posts nothing to message.
        message?.let {
            this.message.value = message
        }
    }
}

/*
 * Keeps a profile screen's state by running two use cases inside viewModelScope: sendUserInfo
 * builds an EditProfileRequest from the three fields, and getUserInfo calls the info use case with
 * Unit. A successful result is written to sendInfoResponse or getInfoResponse. Any other result
 * reaches sendErrorMessage as a Result.Error's exception message, so the screen should observe
 * message as well as both LiveData fields.
 */
package com.calberex.mobiletradingpro.fragment.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.data.request.EditProfileRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.UserInfoResponse
import com.calberex.mobiletradingpro.domain.usecase.EditProfileUseCase
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val editProfileUseCase: EditProfileUseCase,
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    val sendInfoResponse = MutableLiveData<DescriptionResponse>()
    val getInfoResponse = MutableLiveData<UserInfoResponse>()
    val message = SingleLiveEvent<String>()

    fun sendUserInfo(name: String, family: String, email: String) {
        viewModelScope.launch {
            val request = EditProfileRequest(name, family, email)
            val result = editProfileUseCase(request)
            when {
                // viewModelScope runs on the main dispatcher, so assigning value directly here is
                // allowed; the non-null assertion relies on a succeeded result carrying data.
                result.succeeded -> sendInfoResponse.value = result.data!!
                else -> sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val result = userInfoUseCase(Unit)
            when {
                result.succeeded -> getInfoResponse.value = result.data!!
                else -> sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    private fun sendErrorMessage(message: String?) {
        // A null exception message is dropped, so the observer never gets an empty or null event.
        if (message == null) return
        this.message.value = message
    }

}

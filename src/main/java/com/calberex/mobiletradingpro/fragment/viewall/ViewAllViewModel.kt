/*
 * Loads home page data through a liveData builder. The use case runs once homePageData gets an
 * active observer. A success is emitted to observers, and any other result sends its Result.Error
 * message through the message event.
 */
package com.calberex.mobiletradingpro.fragment.viewall

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.data.response.HomePageResponse
import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject

class ViewAllViewModel @Inject constructor(
    private val homeCaseUseCase: HomePageUseCase
) : ViewModel() {

    val message = SingleLiveEvent<String>()

    val homePageData: LiveData<HomePageResponse> = liveData {
        val result = homeCaseUseCase(Unit)
        when {
            // The builder block runs on the main dispatcher, which lets sendErrorMessage set
            // message.value directly in the other branch.
            result.succeeded -> emit(result.data!!)
            else -> sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    private fun sendErrorMessage(message: String?) {
        // Null messages are ignored, so no error event is posted.
        if (message == null) return
        this.message.value = message
    }

}

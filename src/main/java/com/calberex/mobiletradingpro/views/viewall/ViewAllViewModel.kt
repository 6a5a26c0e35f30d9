/*
 * Loads home page data as soon as homePageData is observed, sends it to observers, and routes a
 * failure's text to a message event.
 */
package com.calberex.mobiletradingpro.views.viewall

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.calberex.mobiletradingpro.data.response.HomePageResponse
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject

class ViewAllViewModel @Inject constructor(private val homeCaseUseCase: HomePageUseCase) :
    ViewModel() {

    val message = SingleLiveEvent<String>()

    /**
     * The liveData block runs once it first gets an active observer; on failure nothing is
     * emitted, so observers receive no value.
     */
    val homePageData: LiveData<HomePageResponse> = liveData {
        val result = homeCaseUseCase(Unit)
        if (result.succeeded)
            emit(result.data!!)
        else
            sendErrorMessage((result as Result.Error).exception.message)
    }

    private fun sendErrorMessage(message: String?) {
        message?.let {
            this.message.value = message
        }
    }

}

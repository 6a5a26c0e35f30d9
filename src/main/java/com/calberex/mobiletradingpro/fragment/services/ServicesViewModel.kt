/*
 * Loads the service list and reports service clicks. services runs servicesUseCase inside a
 * liveData builder and emits the list on success. On failure it emits nothing and sends the
 * exception message through message, a SingleLiveEvent.
 */
package com.calberex.mobiletradingpro.fragment.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.data.Service
import com.calberex.mobiletradingpro.data.request.IdRequest
import com.calberex.mobiletradingpro.domain.usecase.ServiceClickRepostUseCase
import com.calberex.mobiletradingpro.domain.usecase.ServicesUseCase
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ServicesViewModel @Inject constructor(
    private val servicesUseCase: ServicesUseCase,
    private val serviceClickRepostUseCase: ServiceClickRepostUseCase
) : ViewModel() {

    val message = SingleLiveEvent<String>()

    /**
     * The builder runs when the LiveData first gets an active observer, not when the view model is
     * created.
     */
    val services: LiveData<List<Service>> = liveData {
        val result = servicesUseCase(Unit)
        if (result.succeeded) {
            emit(result.data!!)
        } else {
            // A result that did not succeed is treated as Result.Error so that its exception
            // message can be read.
            result as Result.Error
            sendErrorMessage(result.exception.message)
        }
    }


    /**
     * A null message is dropped, so an error without a message shows nothing.
     */
    private fun sendErrorMessage(message: String?) {
        message?.let {
            this.message.value = message
        }
    }

    /**
     * The report is launched without waiting, and its result is ignored.
     */
    fun sendServiceClickReport(serviceId: String) {
        viewModelScope.launch {
            serviceClickRepostUseCase(IdRequest(serviceId))
        }
    }
}

/*
 * Loads the service list and sends two user actions, a click report and a term acceptance, through
 * injected use cases. services runs the list request once it gains an active observer and emits
 * the list sorted by index. Failures post their text to message, and a successful term acceptance
 * posts the returned description to description. Both are SingleLiveEvent streams.
 */
package com.calberex.mobiletradingpro.views.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.Service
import com.calberex.mobiletradingpro.data.request.AcceptTermRequest
import com.calberex.mobiletradingpro.data.request.IdRequest
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.AcceptTermUseCase
import com.calberex.mobiletradingpro.domain.usecase.ServiceClickRepostUseCase
import com.calberex.mobiletradingpro.domain.usecase.ServicesUseCase
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ServicesViewModel @Inject constructor(
    private val servicesUseCase: ServicesUseCase,
    private val serviceClickRepostUseCase: ServiceClickRepostUseCase,
    private val acceptTermUseCase: AcceptTermUseCase,
) : ViewModel() {
    val message = SingleLiveEvent<String>()
    val description = SingleLiveEvent<String>()
    /**
     * On failure nothing is emitted, so observers get no list at all.
     */
    val services: LiveData<List<Service>> = liveData {
        val result = servicesUseCase(Unit)
        if (result.succeeded) {
            val services = result.data
            // Services without an index are ordered as index 0
            emit(services!!.sortedBy { it.index ?: 0 })
        } else {
            // Any result that is not a success is cast to Result.Error.
            sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    /**
     * A null exception message sends nothing to observers.
     */
    private fun sendErrorMessage(message: String?) {
        if (message != null) {
            this.message.value = message
        }
    }

    /**
     * The report's result is ignored, and the coroutine is cancelled along with the ViewModel.
     */
    fun sendServiceClickReport(serviceId: String) {
        viewModelScope.launch {
            serviceClickRepostUseCase(IdRequest(serviceId))
        }
    }

    fun sendTermAcception(accepted: Boolean) {
        viewModelScope.launch {
            val result = acceptTermUseCase(AcceptTermRequest(accepted))
            if (result.succeeded) {
                // value is set directly because viewModelScope launches on the main thread; the
                // returned description is asserted non-null.
                description.value = result.data?.description!!
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

}

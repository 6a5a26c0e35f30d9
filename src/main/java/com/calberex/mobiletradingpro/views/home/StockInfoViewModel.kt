/*
 * Loads details for a stock by name through the injected use case and publishes them as LiveData.
 * Each call launches its own coroutine in the view model scope. Only a Result.Success replaces the
 * published value, so a failure leaves the previous details in place.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.data.response.StockInfoResponse
import com.calberex.mobiletradingpro.domain.impl.StockInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class StockInfoViewModel @Inject constructor(
    private val stockInfoUseCase: StockInfoUseCase
) : ViewModel() {
    private val _stockInfoLiveData = MutableLiveData<StockInfoResponse>()
    val stockInfoLiveData: LiveData<StockInfoResponse> = _stockInfoLiveData

    fun getInfo(name: String) {
        viewModelScope.launch {
            val result = stockInfoUseCase.invoke(name)
            if (result is Result.Success) {
                _stockInfoLiveData.value = result.data
            }
        }
    }
}

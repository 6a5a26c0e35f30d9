/*
 * Exposes a weather forecast list loaded through the injected use case, a channel for error
 * messages, and a check of whether any saved user plan is "pro". The forecast is built with a
 * liveData builder: on success it emits the data, and on failure it posts the exception message to
 * message instead.
 */
package com.calberex.mobiletradingpro.home.weatherforecast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.data.response.WeatherForecast
import com.calberex.mobiletradingpro.domain.usecase.WeatherForecastUseCase
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject

class WeatherForecastViewModel @Inject constructor(
    private val weather: WeatherForecastUseCase,
    userSharedPref: UserSharedPref,
    private val generalSharedPref: GeneralSharedPref,
) : ViewModel() {

    val userPlansIdList = userSharedPref.allUserPlans

    val message = SingleLiveEvent<String>()
    /**
     * Relies on every result that is not succeeded being a Result.Error, because any other type
     * fails the cast.
     */
    val weatherForecast: LiveData<List<WeatherForecast>> = liveData {
        val result =  weather(Unit)
        if (result.succeeded){
            emit(result.data!!)
        }else{
            sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    private fun sendErrorMessage(msg : String?){
        // A null exception message is dropped, so observers of message get nothing for that
        // failure.
        if (msg != null)
            message.value = msg
    }

    fun isUserPro(): Boolean {
        // Returns true at the first plan id whose plan type is "pro". A null or empty plan list
        // gives false.
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "pro")
                return true
        }
        return false
    }
}

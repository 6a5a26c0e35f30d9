/*
 * Gives a view a forecast list loaded through the weather use case, one-shot error messages, and a
 * check of whether any of the user's stored plans is a pro plan.
 */
package com.calberex.mobiletradingpro.views.weatherforecast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.calberex.mobiletradingpro.data.response.WeatherForecast
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.WeatherForecastUseCase
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject

class WeatherForecastViewModel @Inject constructor(private val weather:WeatherForecastUseCase,
                                                   private val userSharedPref: UserSharedPref,
                                                   private val generalSharedPref: GeneralSharedPref):ViewModel() {

    val message = SingleLiveEvent<String>()

    /**
     * This set is read once when the view model is created. isUserPro walks this stored set and
     * does not ask userSharedPref again.
     */
    val userPlansIdList: Set<String>?= userSharedPref.allUserPlans

    /**
     * The block runs when the LiveData first gets an active observer. Any result that is not
     * succeeded is cast to Result.Error. On failure nothing is emitted, and the exception's
     * message, if it has one, goes out through message.
     */
    val weatherForecast:LiveData<List<WeatherForecast>> = liveData {
        val loadWeather= weather(Unit)
        if (loadWeather.succeeded)  emit(loadWeather.data!!)
        else {
            val error = loadWeather as Result.Error
            sendErrorMessage(error.exception.message)
        }
    }

    private fun sendErrorMessage(message: String?) {
        message?.let { this.message.value = it }
    }

    fun isUserPro(): Boolean{
        userPlansIdList?.forEach {
            // The match is exact and case-sensitive. A null or empty set returns false.
            if (generalSharedPref.getPlanType(it) == "pro"){
                return true
            }
        }
        return false
    }
}

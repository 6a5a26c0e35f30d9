/*
 * Loads subscription plans and flags the ones whose type the user already holds, starts plan
 * purchases and requests a free trial, publishing results through LiveData and event fields. Each
 * public call launches a coroutine in viewModelScope and calls one use case. On success it posts
 * the use case's data. On failure it posts a fixed text to message or freeTrialmessage. A plan
 * counts as held when any stored user plan id maps to that plan's type in generalSharedPref.
 */
package com.calberex.mobiletradingpro.fragment.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.data.request.BuyPlanRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.domain.usecase.BuyPlanUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetTrialUseCase
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import com.calberex.mobiletradingpro.utils.UserSharedPref
import kotlinx.coroutines.launch
import javax.inject.Inject

class SubscriptionViewModel @Inject constructor(
    private val getAllPlansUseCase: GetAllPlansUseCase,
    private val userSharedPref: UserSharedPref,
    private val generalSharedPref: GeneralSharedPref,
    private val buyPlanUseCase: BuyPlanUseCase,
    private val getTrialUseCase: GetTrialUseCase
) : ViewModel() {

    /**
     * Read once when the ViewModel is built, so plans stored later in its lifetime are not seen by
     * the ownership checks; when null, every check returns false.
     */
    private val userPlansIdList = userSharedPref.getAllUserPlans()

    val allPlansLiveData: MutableLiveData<List<Plan?>?> = MutableLiveData()
    val message: SingleLiveEvent<String?> = SingleLiveEvent()
    val freeTrialmessage: SingleLiveEvent<String?> = SingleLiveEvent()
    val buyPlanUrl: SingleLiveEvent<String?> = SingleLiveEvent()
    val trialResponse: MutableLiveData<DescriptionResponse?> = MutableLiveData()

    fun getPlans() {
        viewModelScope.launch {
            val result = getAllPlansUseCase(Unit)
            if (result.succeeded) {
                result.data!!.forEach {
                    // Types other than these three keep their reg value unchanged; for example, a
                    // "pro" plan gets reg = true if any stored user plan id has type "pro".
                    when (it.type) {
                        "pro" -> it.reg = isUserPro()
                        "bourseSignals" -> it.reg = isUserRegBSignal()
                        "cryptoSignals" -> it.reg = isUserRegCSignal()
                    }
                }
                // Set only on success, so a failed reload keeps the previous list and posts the
                // error text to message instead.
                allPlansLiveData.value = result.data!!
            } else
                message.value = "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0631\u0627\u062e\u0648\u0627\u0646\u06cc \u0633\u0631\u0648\u06cc\u0633! \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
        }
    }

    fun buyPlan(planDd: String, typeId: String) {
        viewModelScope.launch {
            // planDd and typeId go into the request in that order; on success only the returned
            // url is published.
            val result = buyPlanUseCase(BuyPlanRequest(planDd, typeId))
            if (result.succeeded)
                buyPlanUrl.value = result.data!!.url
            else
                message.value = "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0631\u0627\u062e\u0648\u0627\u0646\u06cc \u0633\u0631\u0648\u06cc\u0633! \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
        }
    }

    /**
     * Returns true at the first stored id whose type is "pro", and false for a null or empty list
     * or when no id matches.
     */
    private fun isUserPro(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "pro")
                return true
        }
        return false
    }

    /**
     * Same scan as isUserPro, matching type "bourseSignals".
     */
    private fun isUserRegBSignal(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "bourseSignals")
                return true
        }
        return false
    }

    /**
     * Same scan as isUserPro, matching type "cryptoSignals".
     */
    private fun isUserRegCSignal(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "cryptoSignals")
                return true
        }
        return false
    }

    fun getFreeTrial() {
        viewModelScope.launch {
            val result = getTrialUseCase(Unit)
            if (result.succeeded)
                trialResponse.value = result.data!!
            else if(result.toString().contains("HTTP 400"))
                freeTrialmessage.value = "\u0634\u0645\u0627 \u062d\u0627\u0644\u062a \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u0631\u0627 \u0642\u0628\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f."
        }
    }
}

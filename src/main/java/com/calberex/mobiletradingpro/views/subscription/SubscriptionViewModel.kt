/*
 * Loads subscription plans, starts plan purchases and requests a free trial, and hands each
 * outcome to the view through LiveData or one-shot events. getPlans marks each fetched plan as
 * registered when any plan id stored for the user maps to the same plan type in the general
 * preferences, using the three private type checks. Each public method launches its own coroutine
 * in viewModelScope, so its work is cancelled when the ViewModel is cleared. Failures from loading
 * plans and from buying share the message event.
 */
package com.calberex.mobiletradingpro.views.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.request.BuyPlanRequest
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.getSucceeded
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
    private val getTrialUseCase: GetTrialUseCase,
) : ViewModel() {

    /**
     * The user's plan ids are read once, when the ViewModel is constructed; a null value makes
     * every type check below return false.
     */
    private val userPlansIdList = userSharedPref.allUserPlans

    val allPlansLiveData: MutableLiveData<List<Plan>> = MutableLiveData()

    val message = SingleLiveEvent<String>()

    val freeTrialmessage = SingleLiveEvent<String>()

    val buyPlanUrl = SingleLiveEvent<String>()

    val trialResponse: MutableLiveData<DescriptionResponse> = MutableLiveData()

    fun getPlans() {
        viewModelScope.launch {
            val result = getAllPlansUseCase(Unit)
            if (result.getSucceeded()) {
                // Flags are set in place on the returned Plan objects before they are published,
                // so observers receive them already set; a type other than the three listed keeps
                // whatever isReg it arrived with.
                result.getData()!!.forEach {
                    when (it.type) {
                        "cryptoSignals" -> {
                            it.isReg = isUserRegCSignal()
                        }

                        "pro" -> {
                            it.isReg = isUserPro()
                        }

                        "bourseSignals" -> {
                            it.isReg = isUserRegBSignal()
                        }

                    }
                }
                allPlansLiveData.value = result.getData()!!
            } else
                message.value = "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0631\u0627\u062e\u0648\u0627\u0646\u06cc \u0633\u0631\u0648\u06cc\u0633! \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
        }
    }

    /**
     * The two ids go into BuyPlanRequest in this order; on success only the url from the response
     * is emitted, through buyPlanUrl.
     */
    fun buyPlan(planDd: String, typeId: String) {
        viewModelScope.launch {
            val buyPlanRequest = BuyPlanRequest(
                planDd, typeId
            )
            val buyPlanResponse = buyPlanUseCase(buyPlanRequest)
            if (buyPlanResponse.getSucceeded()) {
                buyPlanUrl.value = buyPlanResponse.getData()!!.url
            } else
                message.value = "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0631\u0627\u062e\u0648\u0627\u0646\u06cc \u0633\u0631\u0648\u06cc\u0633! \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
        }
    }

    /**
     * Walks the stored plan ids and returns true at the first one whose type in the general
     * preferences is "pro"; for example, ids [a, b] with types [bourseSignals, pro] return true at
     * b. The next two checks follow the same pattern for their own types.
     */
    private fun isUserPro(): Boolean {
        userPlansIdList?.forEach {
            val planType = generalSharedPref.getPlanType(it)
            if (planType == "pro") return true
        }
        return false
    }

    private fun isUserRegBSignal(): Boolean {
        userPlansIdList?.forEach {
            val planType = generalSharedPref.getPlanType(it)
            if (planType == "bourseSignals") return true
        }
        return false
    }

    private fun isUserRegCSignal(): Boolean {
        userPlansIdList?.forEach {
            val planType = generalSharedPref.getPlanType(it)
            if (planType == "cryptoSignals") return true
        }
        return false
    }

    /**
     * On success the trial data is set on trialResponse; a failure whose string form does not
     * contain "HTTP 400" sets neither trialResponse nor freeTrialmessage.
     */
    fun getFreeTrial() {
        viewModelScope.launch {
            val trialResponseData = getTrialUseCase(Unit)
            if (trialResponseData.getSucceeded()) trialResponse.value = trialResponseData.getData()!!
            // A 400 response means the free trial was already used
            else if (trialResponseData.toString().contains("HTTP 400"))
                freeTrialmessage.value = "\u0634\u0645\u0627 \u062d\u0627\u0644\u062a \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u0631\u0627 \u0642\u0628\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f."
        }
    }
}

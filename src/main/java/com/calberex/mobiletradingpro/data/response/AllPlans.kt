/*
 * Holds the plans list of PlanGeneralInfoData entries from a response.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.PlanGeneralInfoData

data class AllPlans(
    val plans: List<PlanGeneralInfoData>
)

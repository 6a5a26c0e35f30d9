/*
 * Wraps the alerts field, a list of Alarm objects, from one response.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.Alarm

data class GetAlertsResponse(
    val alerts: List<Alarm>
)

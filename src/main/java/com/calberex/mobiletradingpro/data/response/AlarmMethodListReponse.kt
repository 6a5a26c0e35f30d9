/*
 * Holds a list of AlarmMethods, read from the list field.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.AlarmMethods

data class AlarmMethodListReponse(
    val list: List<AlarmMethods>
)

/*
 * Orders two strings in their natural, case-sensitive ascending order using compareValues.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import java.util.Comparator

class AddEditAlarmSetCryptoSpinnersSortedBy1<T> : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        compareValues(a, b)

}

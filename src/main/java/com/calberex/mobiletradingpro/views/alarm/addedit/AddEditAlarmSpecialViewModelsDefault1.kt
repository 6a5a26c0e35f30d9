/*
 * Returns the same fragment captured at construction on every call, wherever a function that
 * produces a fragment is expected.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import androidx.fragment.app.Fragment

class AddEditAlarmSpecialViewModelsDefault1(private val fragment: Fragment): Function0<Fragment> {
  override fun invoke(): androidx.fragment.app.Fragment {
    val value : androidx.fragment.app.Fragment = this.fragment
    return value
  }

}

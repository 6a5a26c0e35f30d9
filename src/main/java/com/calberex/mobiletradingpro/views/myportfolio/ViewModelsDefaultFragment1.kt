/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
class ViewModelsDefaultFragment1(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

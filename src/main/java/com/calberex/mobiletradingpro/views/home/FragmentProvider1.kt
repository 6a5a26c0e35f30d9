/*
 * Returns the fragment it was built with, each time it is invoked.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.fragment.app.Fragment

class FragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

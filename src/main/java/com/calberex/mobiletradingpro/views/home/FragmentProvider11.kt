/*
 * Hands back the same fragment it holds every time it is called.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.fragment.app.Fragment

class FragmentProvider11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

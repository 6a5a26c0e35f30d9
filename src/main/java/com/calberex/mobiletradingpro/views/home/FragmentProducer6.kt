/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.fragment.app.Fragment

class FragmentProducer6(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}

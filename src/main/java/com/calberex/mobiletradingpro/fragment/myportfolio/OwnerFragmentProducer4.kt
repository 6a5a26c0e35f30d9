/*
 * Returns the same Fragment it was built with on every call.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer4(private val thisViewModels: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}

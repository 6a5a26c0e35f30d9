/*
 * Supplies two pages to a ViewPager2, and both pages receive the same plan list under the
 * PLANS_LIST key.
 */
package com.calberex.mobiletradingpro.views.subscription

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calberex.mobiletradingpro.data.response.Plan

const val PLANS_LIST = "plansList"

class SubscriptionViewPagerAdapter(fragment: Fragment, private val allPlansList: List<Plan>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 builds SubscriptionFragment. Any other position builds SubscriptionStatusPage,
     * and with a count of 2 that is only position 1. Each call builds a new bundle holding the
     * whole list.
     */
    override fun createFragment(position: Int): Fragment {
        val bundle = bundleOf(PLANS_LIST to allPlansList)
        return when (position) {
            0 -> SubscriptionFragment().apply { arguments = bundle }
            else -> SubscriptionStatusPage().apply { arguments = bundle }
        }
    }
}

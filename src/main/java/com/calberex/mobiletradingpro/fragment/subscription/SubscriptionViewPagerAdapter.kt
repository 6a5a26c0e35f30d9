/*
 * Supplies two ViewPager2 pages: SubscriptionFragment at position 0 and SubscriptionStatusPage at
 * every other position, both built from the same plan list.
 */
package com.calberex.mobiletradingpro.fragment.subscription

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calberex.mobiletradingpro.data.response.Plan

class SubscriptionViewPagerAdapter(
    fragment: Fragment, private val allPlansList: List<Plan?>
) : FragmentStateAdapter(fragment) {

    /**
     * Fixed at 2, matching createFragment's two branches.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SubscriptionFragment(allPlansList) else SubscriptionStatusPage(allPlansList)
}

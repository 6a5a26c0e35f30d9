/*
 * Supplies the two pages of the alarm screen's ViewPager2: position 0 shows the alarm tab, and
 * every other position shows the history tab.
 */
package com.calberex.mobiletradingpro.views.alarm

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AlarmViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AlarmTabFragment()
            else -> AlarmHistoryFragment()
        }
    }
}

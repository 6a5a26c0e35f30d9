package com.calberex.mobiletradingpro.utils

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener whose callbacks do nothing unless overridden, so callers override only the ones
 * they need.
 */
open class MyTabSelector : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

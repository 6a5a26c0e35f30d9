/*
 * Supplies exactly two ViewPager2 pages. Each page is a MyStockPortfolioFragment that gets its
 * position in its arguments.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * This is the same key the warning dialog uses to store its position.
 */
const val TAB_POSITION_NUMBER = "position_num"

class MyPortfolioViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {


    override fun createFragment(position: Int): Fragment {
        val fragment = MyStockPortfolioFragment()
        val bundle = Bundle()
        bundle.putInt(TAB_POSITION_NUMBER, position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int = 2


}

/*
 * Feeds the portfolio pager exactly two pages. Each page is a new MyStockPortfolioFragment whose
 * arguments carry its index under TAB_POSITION_NUMBER.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

const val TAB_POSITION_NUMBER = "position_num"

class MyPortfolioViewPagerAdapter(baseFragment: Fragment) : FragmentStateAdapter(baseFragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Both pages use the same fragment class and differ only in their position argument, 0 or
        // 1.
        val myStockBasketFragment = MyStockPortfolioFragment()
        val args = Bundle()
        args.putInt(TAB_POSITION_NUMBER, position)
        myStockBasketFragment.arguments = args
        return myStockBasketFragment
    }
}

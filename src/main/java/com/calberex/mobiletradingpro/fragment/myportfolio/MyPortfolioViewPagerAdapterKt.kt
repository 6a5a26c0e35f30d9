@file:JvmName("MyPortfolioViewPagerAdapterKt")

package com.calberex.mobiletradingpro.fragment.myportfolio

/**
 * Bundle key for the tab index that the pager adapter writes into each page's arguments.
 */
const val TAB_POSITION_NUMBER = "position_num"

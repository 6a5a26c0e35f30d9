/*
 * Supplies a two-page pager for one symbol. Page 0 is a ProStockInfoFragment and page 1 a
 * HistoryTabFragment. Both pages get the same argument values, built from the constructor
 * parameters.
 */
package com.calberex.mobiletradingpro.views.history

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record

/**
 * Key for the price records that ProStockInfoFragment charts.
 */
const val RECORDS = "records"

class HistoryViewPagerAdapter(
    fragment: Fragment,
    private val stockInfo: StockInfo?,
    private val records: List<Record>?,
    private val historyList: ArrayList<History>?,
    private val crypto: Crypto?,
    private val isStock: Boolean,
    private val basketId: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Builds a new bundle per page, and records are added only when non-null, copied into an
     * ArrayList. Any position other than 0 yields the history tab.
     */
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putParcelableArrayList(HISTORY, historyList);
        bundle.putParcelable(STOCK_INFO, stockInfo)
        bundle.putParcelable(CRYPTO_INFO, crypto)
        bundle.putBoolean(IS_STOCK, isStock)
        records?.let {
            bundle.putParcelableArrayList(RECORDS, ArrayList(it))
        }
        bundle.putString("basketId", basketId)
        val fragment = if (position == 0)
            ProStockInfoFragment() else HistoryTabFragment()
        fragment.arguments = bundle
        return fragment
    }
}

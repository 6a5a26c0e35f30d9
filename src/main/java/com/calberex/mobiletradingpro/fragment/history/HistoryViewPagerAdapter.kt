/*
 * Supplies a two-page ViewPager2 with fragments built from the same constructor data. Page 0 is a
 * ProStockInfoFragment that also gets the symbol records. Page 1 is a HistoryTabFragment that also
 * gets the basket id. Both pages receive historyList, stockInfo, crypto and isStock.
 */
package com.calberex.mobiletradingpro.fragment.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.fragment.myportfolio.ProStockInfoFragment

class HistoryViewPagerAdapter (fragment: Fragment,
                               private val stockInfo: StockInfo?,
                               private val records: List<Record>,
                               private val historyList: ArrayList<History>?,
                               private val crypto: Crypto?,
                               private val isStock: Boolean,
                               private val basketId: String) :
    FragmentStateAdapter(fragment) {

    /**
     * The page count is fixed at two. createFragment sends every position other than 0 to the
     * history tab, so raising this count alone would repeat that tab.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            ProStockInfoFragment(historyList, stockInfo, crypto, isStock, records)
        } else {
            HistoryTabFragment(historyList, stockInfo, crypto, isStock, basketId)
        }
    }
}

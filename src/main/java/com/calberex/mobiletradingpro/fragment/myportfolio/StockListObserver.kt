/*
 * Observes a stock list. On each emission it hides the progress bar and installs a new
 * PortfolioAdapter, and a tap on a row opens the stock info screen with that stock.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockInfo

class StockListObserver<T>(val fragment: MyStockPortfolioFragment) : Observer<T> {
     override fun onChanged(it: T) {
        // A value that is not a List throws ClassCastException here, and element types are not
        // checked.
        val stockList = it as List<StockInfo>
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.stockRv.adapter = PortfolioAdapter(stockList, onItemClicked = { stockInfo ->
            fragment.findNavController().navigate(R.id.stockInfoFragment,
                Bundle().apply {
                    this.putParcelable("stockInfo", stockInfo)
                }
            )
        })
    }
}

/*
 * On click, opens the new-basket dialog, whose result is sent to NewBasketRequestHandler and then
 * to the fragment's basketViewModel.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.view.View
import com.calberex.mobiletradingpro.fragment.myportfolio.basket.MakeNewBasketDialog

internal class ProVersionPortfolioClick(val fragment: MyStockPortfolioFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        MakeNewBasketDialog(NewBasketRequestHandler(this)).also {
            // Arguments are set before show, so the dialog has the fragment's arguments when it is
            // created.
            it.arguments = fragment.arguments
        }.show(fragment.parentFragmentManager, null)
    }
}

/*
 * Handles the delete-basket action. If any basket in the fragment's filtered list is selected, it
 * opens a confirmation dialog and closes the FAB menu. Otherwise it shows a warning telling the
 * user to choose a basket first.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.view.View
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.home.ChooseBasketWarningDialog
import com.calberex.mobiletradingpro.home.brokers.DeleteDialog

class ProVersionDeleteBasketClickListener(val fragment: MyStockPortfolioFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.basketFilteredList.any { it.isSelected }) {
            fragment.arguments?.containsKey("basketId")
            val deleteBasketDialog =
                DeleteDialog(
                    fragment.resources.getString(R.string.delete_basket_statement)
                ) {
                    // Runs only on confirmation, and the id deleted is the "basketId" in the
                    // fragment's arguments, not one taken from the selected entry.
                    fragment.basketViewModel.deleteBasket(fragment.arguments?.getString(
                        "basketId"
                    )!!)
                }
            deleteBasketDialog.show(fragment.parentFragmentManager, null)
            fragment.binding.fabMenuList.visibility = View.GONE
        } else {
            val chooseBasketWarning =
                ChooseBasketWarningDialog(
                    fragment.resources.getString(R.string.choose_basket_warning),
                    false
                )
            chooseBasketWarning.show(fragment.parentFragmentManager, null)
        }
    }
}

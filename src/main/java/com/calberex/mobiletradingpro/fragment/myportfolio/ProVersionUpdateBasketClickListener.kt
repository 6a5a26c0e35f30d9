/*
 * Handles the update-basket action. When a basket is selected in the fragment's filtered list, it
 * opens an update dialog and closes the FAB menu. When none is selected, it warns the user to
 * choose one.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.view.View
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.fragment.myportfolio.basket.UpdateBasketDialog
import com.calberex.mobiletradingpro.home.ChooseBasketWarningDialog

class ProVersionUpdateBasketClickListener(private val fragment: MyStockPortfolioFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.basketFilteredList.any { it.isSelected }) {
            val updateBasketDialog = UpdateBasketDialog{
                // The dialog hands back the edited basket, and its id and name are passed to the
                // view model.
                fragment.basketViewModel.updateBasket(it.id, it.name)
            }
            // Gives the dialog the fragment's own arguments bundle so both read the same values.
            updateBasketDialog.arguments = fragment.arguments
            updateBasketDialog.show(fragment.parentFragmentManager, null)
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

/*
 * Toggles the FAB menu list between shown and gone on each click.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.view.View
import android.widget.LinearLayout

class FabMenuToggleClickListener(private val fabMenuList: LinearLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only GONE counts as hidden, so an INVISIBLE list is switched to GONE.
        if (fabMenuList.visibility == View.GONE) {
            fabMenuList.visibility = View.VISIBLE
        } else {
            fabMenuList.visibility = View.GONE
        }
    }
}

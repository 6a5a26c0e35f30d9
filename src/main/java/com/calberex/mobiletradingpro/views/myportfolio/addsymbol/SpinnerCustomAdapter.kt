/*
 * An ArrayAdapter of plain strings for a Spinner: the closed spinner's row comes from the base
 * class using symbols_spinner_custom_selected_item, while each drop-down row is inflated from a
 * separate layout and its text set by setEachItem.
 */
package com.calberex.mobiletradingpro.views.myportfolio.addsymbol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.calberex.mobiletradingpro.R

class SpinnerCustomAdapter constructor(
    context: Context,
    nameList: List<String>
) : ArrayAdapter<String>(context, R.layout.symbols_spinner_custom_selected_item, nameList) {

    /**
     * Used only by getDropDownView, since getView leaves inflation to the base class.
     */
    val inflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent)

    /**
     * Reuses convertView when given, otherwise inflates without attaching to parent, and resets
     * the text on every call so a reused row shows its current item.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView
            ?: inflater.inflate(R.layout.spinner_custom_drop_down_item, parent, false))
            .also {
                val item = getItem(position)
                // A null item leaves the row with whatever text it already had.
                if (item != null)
                    setEachItem(it, item)
            }

    override fun getItem(position: Int): String? {
        return super.getItem(position)
    }

    private fun setEachItem(view: View, name: String) {
        view.findViewById<TextView>(R.id.symbol_spinner_text).text = name
    }
}

/*
 * Supplies a spinner's rows. The closed spinner shows the chosen name through ArrayAdapter's
 * default view, built from the selected-item layout. Each drop-down row is inflated from a
 * separate layout and filled by setEachItem.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.addsymbol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.calberex.mobiletradingpro.R

class SpinnerCustomAdapter(context: Context, nameList: List<String>) :
    ArrayAdapter<String>(
        context,
        R.layout.symbols_spinner_custom_selected_item,
        nameList
    ) {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are reused; the drop-down layout is inflated only when none is passed.
        val view: View =
            convertView
                ?: inflater.inflate(R.layout.spinner_custom_drop_down_item, parent, false)

        val item = getItem(position)
        // A null item leaves whatever text a recycled row already showed.
        if (item != null) setEachItem(view, item)
        return view
    }

    override fun getItem(position: Int): String? {
        return super.getItem(position)
    }

    private fun setEachItem(view: View, name: String) {
        val symbolName: TextView = view.findViewById(R.id.symbol_spinner_text)
        symbolName.text = name
    }
}

/*
 * Shows an untitled dialog with a search box above a list of names; each edit filters the list
 * case-insensitively, and tapping a row passes that name to the listener, then dismisses. Null
 * entries are dropped once, and each edit rebuilds the adapter from that full list.
 */
package com.calberex.mobiletradingpro.views.myportfolio.addsymbol

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogSpinnerSearchBinding
import com.calberex.mobiletradingpro.interfaces.onListViewSelectItem

/**
 * A searchable list of symbol names. Typing filters the names; tapping one hands it to
 * [listener] and closes the dialog.
 */
class SpinnerSearchDialog(
    private val items: List<String?>,
    private val listener: onListViewSelectItem
) : DialogFragment() {

    private lateinit var binding: DialogSpinnerSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSpinnerSearchBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // The fixed source for filtering, so deleting characters from the query widens the results
        // again.
        val names = items.filterNotNull()
        // A copy, because adapter.clear() empties the list the adapter holds and would otherwise
        // wipe names too.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names.toMutableList())
        binding.symbolsListView.adapter = adapter
        binding.symbolsListView.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { listener.selectedSymbolItem(it) }
            dismiss()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim().orEmpty()
                adapter.clear()
                // Example: the query " ab " trims to "ab" and keeps "xABy"; an empty query
                // restores every name.
                adapter.addAll(if (query.isEmpty()) names else names.filter { it.contains(query, ignoreCase = true) })
                adapter.notifyDataSetChanged()
            }
        })
    }
}

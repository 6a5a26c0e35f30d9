/*
 * Shows the stored brokers in a bottom sheet with a search box, and sends each change the list's
 * adapter reports back to BrokersViewModel. observe() receives the full list once from the view
 * model, keeps it in brokers and builds the adapter from it. Typing in the search box filters that
 * kept list and rebuilds the adapter, so searching only works after the first list has arrived.
 * Each rebuild goes through setAdapter, which also swaps the drag helper over to the new adapter.
 */
package com.calberex.mobiletradingpro.home.brokers

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.BottomsheetBrokersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrokersBottomSheet : Hilt_BrokersBottomSheet(R.layout.bottomsheet_brokers) {
    private val viewModel: BrokersViewModel by viewModels()
    private lateinit var brokers: List<Broker>
    private var touchHelper: ItemTouchHelper? = null
    override fun setupViews() {
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Three quarters of the screen height, for example 1500 px on a 2000 px screen, so
                // the list stays tall even when the filter leaves few rows.
                binding.rvBrokers.minimumHeight = (height * 3) / 4
                // brokers is set only in observe(), so text typed before the first list arrives is
                // ignored.
                if (::brokers.isInitialized) {
                    // A single character changes nothing, two or more filter the list, and
                    // clearing the box restores the full list.
                    if (s!!.length > 1) {
                        // A case-sensitive substring match on the name, always against the full
                        // list rather than the last filtered one.
                        val temp = brokers.filter { it.name.contains(s) }
                        setAdapter(temp)
                    } else if (s.isEmpty()) setAdapter(brokers)
                }
            }
        })

        binding.searchButton.setOnClickListener {
            hideSoftKeyboard(it)
        }

        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                setTabletFullScreen()
        }

        binding.searchButton.setOnClickListener {
            hideSoftKeyboard(it)
        }
    }

    private fun hideSoftKeyboard(v: View) {
        // If the fragment has no view, the manager is null and the call does nothing.
        val inputMethodManager = view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
        inputMethodManager?.hideSoftInputFromWindow(
            view?.windowToken ?: null,
            0
        )
    }


    override fun observe() {
        viewModel.brokersLiveData.observe(viewLifecycleOwner) { list ->
            brokers = list
            // The view model emits this list once, so later updates are not re-delivered here.
            setAdapter(list)
        }

    }

    private fun setAdapter(data: List<Broker>) {
        // toMutableList copies the list, so the adapter can reorder its own copy without changing
        // brokers.
        val adapter = BrokerAdapter(data.toMutableList(),
            {
                // The first callback flips the selection and resets the position to 0 before
                // saving, while the second saves the broker unchanged.
                it.selected = !it.selected
                it.position = 0
                viewModel.update(it)
            },
            { viewModel.update(it) })
        binding.rvBrokers.adapter = adapter
        val dragManager = BrokersDragManagerAdapter(adapter)
        // Detaching the previous helper first keeps one helper on the RecyclerView instead of
        // piling up one per rebuild.
        touchHelper?.attachToRecyclerView(null)
        touchHelper = ItemTouchHelper(dragManager)
        touchHelper?.attachToRecyclerView(binding.rvBrokers)
    }


}

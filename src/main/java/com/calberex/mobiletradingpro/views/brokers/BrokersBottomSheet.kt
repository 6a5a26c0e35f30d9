/*
 * Shows the brokers from BrokersViewModel in a bottom sheet where the user can search them by
 * name, select or deselect them, and reorder them by dragging. observe stores the full list,
 * renumbers the selected brokers' positions and builds an adapter. The search box builds a new
 * adapter over the matching part of that stored list. Each change is saved through
 * viewModel.update, and closing the sheet calls onClosed.
 */
package com.calberex.mobiletradingpro.views.brokers

import android.content.DialogInterface
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.BottomsheetBrokersBinding
import com.calberex.mobiletradingpro.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrokersBottomSheet(private val onClosed: () -> Unit) :
    Hilt_BrokersBottomSheet(R.layout.bottomsheet_brokers) {

    private val viewModel by viewModels<BrokersViewModel>()

    /**
     * Set only once the first list arrives, so the search watcher checks isInitialized and ignores
     * typing before then.
     */
    private lateinit var brokers: List<Broker>

    private var selectedBrokers = listOf<Broker>()

    /**
     * Last position held by a selected broker; a newly selected one takes the next number, e.g.
     * three selected brokers renumbered 0..2 give 2, so the next gets 3.
     */
    private var maxIndex: Int = 0

    /**
     * Kept so the previous helper can be detached whenever setAdapter installs a new adapter.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun setupViews() {
        showLoadingView(true)

        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels

        binding.ivClose.setOnClickListener { dismiss() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Three quarters of the screen height, e.g. 1800 px on a 2400 px screen, so the
                // list keeps its size while results shrink.
                binding.rvBrokers.minimumHeight = height * 3 / 4
                if (::brokers.isInitialized) {
                    // Any text filters by a case-sensitive substring match on the name; empty text
                    // restores the full list.
                    if (text?.length!! >= 1) {
                        setAdapter(brokers.filter { it.name.contains(text) })
                    } else if (text.isEmpty()) {
                        setAdapter(brokers)
                    }
                }
            }
        })
        binding.searchButton.setOnClickListener {
            hideKeyboard(requireActivity())
        }
        binding.etSearch.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                setTabletFullScreen()
            }
        }
        binding.searchButton.setOnClickListener {
            hideKeyboard(requireActivity())
        }
    }

    override fun observe() {
        viewModel.brokersLiveData.observe(viewLifecycleOwner) {
            brokers = it
            selectedBrokers = brokers.filter { broker -> broker.selected }
            // A drag swaps two brokers' stored positions, so repeated ones (rows kept from before
            // the position column all hold 0) are renumbered in their order first.
            selectedBrokers.sortedBy { broker -> broker.position }.forEachIndexed { index, broker ->
                if (broker.position != index) {
                    broker.position = index
                    viewModel.update(broker)
                }
            }
            // lastIndex is -1 when nothing is selected, so the first selection gets position 0.
            maxIndex = selectedBrokers.lastIndex
            setAdapter(brokers)
            showLoadingView(false)
        }
    }

    private fun setAdapter(data: List<Broker>) {
        // Callbacks: select (append at the end), deselect, and plain update
        val adapter = BrokerAdapter(
            Glide.with(requireContext()),
            data.toMutableList(),
            {
                it.selected = !it.selected
                it.position = maxIndex + 1
                maxIndex += 1
                viewModel.update(it)
            }, {
                it.selected = !it.selected
                // A deselected broker drops back to position 0 and is left out of the renumbering
                // in observe.
                it.position = 0
                viewModel.update(it)
            }, {
                viewModel.update(it)
            }
        )
        binding.rvBrokers.adapter = adapter
        // Detaches the old helper so only one drag handler stays on the list.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(BrokersDragManagerAdapter(adapter))
        itemTouchHelper?.attachToRecyclerView(binding.rvBrokers)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the dialog has been dismissed by super.
        onClosed.invoke()
    }
}

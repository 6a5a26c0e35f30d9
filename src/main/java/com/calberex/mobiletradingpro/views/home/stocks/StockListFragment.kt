/*
 * Shows the stock list from StockViewModel, filters it by name as the user types, and lets the
 * user select or unselect stocks, with at most 20 selected at once. The LiveData observer keeps
 * the full list and the selected count. The search watcher filters that stored list and calls
 * setAdapter again. Each toggle updates the item and saves it through viewModel.update.
 */
package com.calberex.mobiletradingpro.views.home.stocks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.StocksListFragmentBinding
import com.calberex.mobiletradingpro.utils.NetworkUtils
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockAdapter
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockDragManagerAdapter
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockListFragment : Hilt_StockListFragment() {

    private val viewModel: StockViewModel by viewModels()
    /**
     * Holds the full, unfiltered list. It stays null until the first emission, so typing before
     * then does nothing.
     */
    private var stocks: List<StockListResponse>? = null
    /**
     * Counts selections across the full list, not the filtered one. onSelect changes it and each
     * emission recounts it.
     */
    private var selectedStocksCount = 0
    private var isDraggabble = false


    override fun getLayoutRes(): Int {
        return R.layout.stocks_list_fragment
    }

    override fun setupViews() {
        binding.backButton.setOnClickListener {
            findNavController().navigate(R.id.myPortfolioBaseFragment)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                stocks?.let {
                    when {
                        // The match is a case-sensitive substring test, and items with a null name
                        // are dropped. For example, "App" matches "Apple" but "app" does not.
                        s!!.length >= 1 -> {
                            val filterd = stocks!!.filter { it.name != null && it.name!!.contains(s) }
                            setAdapter(filterd)
                        }
                        // Clearing the text shows the full list again.
                        s.length == 0 -> setAdapter(stocks!!)
                    }
                }

            }
        })

        binding.searchButton.setOnClickListener {
            // Filtering already runs on each keystroke, so this button only hides the keyboard.
            hideSoftKeyboard(it)
        }
        binding.draggableIc.visibility = View.INVISIBLE
    }

    override fun subscribe() {
        observe()
    }

    private fun hideSoftKeyboard(v: View) {
        val imm = view?.let {
            ContextCompat.getSystemService(
                it.context,
                InputMethodManager::class.java
            )
        }
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun observe() {
        // This only shows a toast; the observer below is still registered.
        if (!NetworkUtils.isNetworkAvailable(requireActivity()))
            CustomToasts.showNetworkError(requireContext())

        viewModel.getStocks.observe(viewLifecycleOwner, { list ->
            binding.progressBar.visibility = View.GONE
            setAdapter(list)
            stocks = list
            // For example, an emission with 3 items, 2 of them selected, sets the count to 2.
            selectedStocksCount = stocks!!.filter { it.selected }.size
        })
    }

    private fun setAdapter(data: List<StockListResponse>) {
        val onSelect: (StockListResponse) -> Unit =
            onSelect@{ item ->
                if (item.selected) {
                    selectedStocksCount--
                } else {
                    // When 20 items are already selected, tapping an unselected one shows the
                    // warning and returns early, leaving the item and the count unchanged.
                    // Unselecting is always allowed.
                    if (selectedStocksCount >= 20) {
                        val warning = resources.getString(R.string.more_symbols_warning)
                        PurchaseWarningDialog(warning, false)
                            .show(parentFragmentManager, null)
                        return@onSelect
                    } else selectedStocksCount++
                }
                item.selected = !item.selected
                // The position is reset to 0 on each toggle before the item is saved.
                item.position = 0
                viewModel.update(item)
            }

        val onUpdate: (StockListResponse) -> Unit = {
            viewModel.update(it)
        }

        // A new adapter is built on every call, over a mutable copy of data, so the caller's list
        // is not passed in directly.
        val adapter = StockAdapter(data.toMutableList(), onSelect, onUpdate, isDraggabble)
        binding.rvStocks.adapter = adapter

        // Drag handling is attached only when isDraggabble is true, and a new ItemTouchHelper is
        // created on each call.
        if (isDraggabble) {
            val dragManageAdapter = StockDragManagerAdapter(adapter)
            ItemTouchHelper(dragManageAdapter).attachToRecyclerView(binding.rvStocks)
        }


    }

}

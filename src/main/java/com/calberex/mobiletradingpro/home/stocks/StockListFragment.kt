/*
 * Shows the view model's stock list, lets the user search it by name and toggle which stocks are
 * selected, with selections capped at 20. Each emission hides the progress bar, rebuilds the
 * adapter, caches the full list and recounts the selected items. Search filters that cached list,
 * so it does nothing until the first emission arrives. Toggling through the adapter adjusts the
 * cached count and sends the changed item back through the view model's update.
 */
package com.calberex.mobiletradingpro.home.stocks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.StocksListFragmentBinding
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockAdapter
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockDragManagerAdapter
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel
import com.calberex.mobiletradingpro.home.WarningDialog
import com.calberex.mobiletradingpro.utils.NetworkUtils
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockListFragment : BaseFragment<StocksListFragmentBinding>() {

    private val viewModel: StockViewModel by viewModels()
    /**
     * Full, unfiltered list from the last emission; search always filters this list, not the
     * subset on screen.
     */
    private lateinit var stocks: List<StockListResponse>
    /**
     * Recomputed from the data on each emission and adjusted locally on each toggle, so the
     * 20-item cap can be checked without recounting.
     */
    private var selectedStocksCount: Int = 0
    private var isDraggabble: Boolean = false

    override fun getLayoutRes() = R.layout.stocks_list_fragment

    override fun setupViews() {
        binding.backButton.setOnClickListener {
            findNavController().navigate(R.id.myPortfolioBaseFragment)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Text can change before the first emission assigns stocks; without this check,
                // reading the lateinit list would throw.
                if (::stocks.isInitialized) {
                    // Filtering starts at two characters and is case-sensitive, so typing 'Ap'
                    // keeps names containing 'Ap'. One character leaves the shown list unchanged,
                    // and clearing the field restores the full list.
                    when(editable!!.length) {
                        in 2..Int.MAX_VALUE -> setAdapter(stocks.filter { stock -> stock.name.contains(
                            editable
                        ) })
                        0 -> setAdapter(stocks)
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        })

        binding.searchButton.setOnClickListener {
            hideSoftKeyboard(it)
        }
        binding.draggableIc.isInvisible = true
    }

    override fun subscribe() {
        observe()
    }


    private fun hideSoftKeyboard(v: View?) {
        val inputMethodManager = view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun observe() {
        // Being offline only shows a toast; observation still goes ahead.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            CustomToasts.showNetworkError(requireContext())
        }
        viewModel.getStocks.observe(viewLifecycleOwner, {
            binding.progressBar.visibility = View.GONE
            setAdapter(it)
            stocks = it
            selectedStocksCount = stocks.filter {
                    stockListResponse: StockListResponse -> stockListResponse.selected
            }.size
        })
    }

    private fun setAdapter(data: List<StockListResponse>) {
        val adapter = StockAdapter(data.toMutableList(), {
            // The count is adjusted before the flip, so this branch reads the state before
            // toggling. With 20 already selected, a 21st is refused with a warning and the item
            // stays unchanged.
            if (it.selected) {
                selectedStocksCount -= 1
            } else {
                if (selectedStocksCount >= 20) {
                    val dialog = WarningDialog(resources.getString(R.string.more_symbols_warning), false)
                    dialog.show(parentFragmentManager, null)
                    return@StockAdapter
                } else {
                    selectedStocksCount += 1
                }
            }
            it.selected = !it.selected
            it.position = 0
            viewModel.update(it)

        }, {
            viewModel.update(it)
        }, isDraggabble)
        binding.rvStocks.adapter = adapter
        // Drag reordering is attached only when isDraggabble is set, using a touch helper that
        // wraps this adapter.
        if (isDraggabble) {
            val callback = StockDragManagerAdapter(adapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(binding.rvStocks)
        }
    }
}

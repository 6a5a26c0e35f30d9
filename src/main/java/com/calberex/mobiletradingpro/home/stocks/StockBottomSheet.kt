/*
 * Presents a searchable bottom sheet where the user adds stocks to, or removes them from, a
 * selection capped at 20. Each list from the view model fills the adapter, the cached list and the
 * selected count. Search text rebuilds the adapter from a filtered copy of that cache. Each tap
 * adjusts the count, flips the flag and passes the stock to the view model.
 */
package com.calberex.mobiletradingpro.home.stocks

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.AllStockResponse
import com.calberex.mobiletradingpro.databinding.BottomsheetStocksBinding
import com.calberex.mobiletradingpro.utils.NetworkUtils
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockBottomSheet(
) : BaseBottomSheetFragment<BottomsheetStocksBinding>(R.layout.bottomsheet_stocks) {

    var callBack: Callbacks? = null
    private val viewModel: StockViewModel by viewModels()
    private lateinit var stocks: List<AllStockResponse>
    /**
     * Stocks currently flagged selected; recounted from each delivered list and adjusted per tap
     * in setAdapter.
     */
    private var selectedStocksCount = 0

    override fun setupViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The stock list arrives asynchronously; ignore input until it is loaded
                if (this@StockBottomSheet::stocks.isInitialized) {
                    // Filtering starts at two characters and matches case-sensitively within the
                    // name. A single character leaves the current list shown, and an emptied field
                    // restores the full list.
                    if (s?.length!! > 1) {
                        val list = stocks.filter {
                            it.name.contains(s!!)
                        }
                        setAdapter(list)
                    } else if (s?.length == 0) {
                        setAdapter(stocks)
                    }
                }
            }
        })
        binding.searchButton.setOnClickListener {
            hideSoftKeyboard(it)
        }
    }

    private fun hideSoftKeyboard(v: View) {
        val input = view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
        input?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun observe() {
        // This only warns; observation still goes ahead, so the spinner stays until a list
        // arrives.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            CustomToasts.showNetworkError(requireContext())
        }
        viewModel.getStocks.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            setAdapter(it)
            stocks = it
            // Recounting from the delivered list keeps the cap in step with selections already
            // saved; for example, 3 preselected stocks leave room for 17 more.
            selectedStocksCount = stocks.filter { stock ->
                stock.selected
            }.size
        }
    }

    private fun setAdapter(stocks: List<AllStockResponse>) {
        val adapter = StockAdapter(stocks) {
            if (it.selected) {
                selectedStocksCount -= 1
            } else {
                // At 20 an add is refused before the flag or the view model is touched. At 19, one
                // add succeeds and raises the count to 20, and the next add only shows the limit
                // toast.
                if (selectedStocksCount >= 20) {
                    CustomToasts.showPortfolioLimit(requireContext())
                    return@StockAdapter
                } else {
                    selectedStocksCount++
                }
            }
            it.selected = !it.selected
            viewModel.update(it)
        }
        binding.rvBrokers.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A sheet rebuilt after a rotation or a process restore has no callBack and only closes.
        callBack?.onClose()
    }

    interface Callbacks {
        fun onClose()
    }
}

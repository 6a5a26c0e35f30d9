/*
 * Shows the stocks loaded by StockViewModel in a bottom sheet, lets the user filter them from a
 * search field, and toggles each stock's selected flag with a cap of 20. observe() supplies the
 * list and sets the starting count, the search watcher filters that cached list, and setAdapter()
 * builds a new adapter and click handler for each list it is given. Closing the sheet runs the
 * onClose callback passed to the constructor.
 */
package com.calberex.mobiletradingpro.views.home

import android.content.DialogInterface
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.BottomsheetStocksBinding
import com.calberex.mobiletradingpro.utils.NetworkUtils
import com.calberex.mobiletradingpro.utils.arabicToPersian
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockBottomSheet(private val onClose: () -> Unit = {}) :
    Hilt_StockBottomSheet<BottomsheetStocksBinding>(R.layout.bottomsheet_stocks) {

    private val viewModel by viewModels<StockViewModel>()

    private var stocks: List<StockListResponse>? = null

    // Counts selections over the whole loaded list, not the filtered view, so the cap of 20 holds
    // across searches.
    private var selectedStocksCount = 0

    override fun setupViews() {
        val height = Resources.getSystem().displayMetrics.heightPixels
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

            override fun afterTextChanged(s: Editable?) {
                // Keeps the list at least three quarters of the screen tall, e.g. 1800 px on a
                // 2400 px display.
                binding.rvBrokers.minimumHeight = height * 3 / 4
                // Searching does nothing until observe() has stored a list.
                if (stocks != null) {
                    if (s!!.isNotEmpty()) {
                        // Converts names to Persian script in place on the cached items before
                        // matching, so the typed text is compared with those forms.
                        stocks!!.forEach {
                            it.fullName = it.fullName.arabicToPersian()
                        }
                        stocks!!.forEach { stock ->
                            stock.name = stock.name?.arabicToPersian()
                        }
                        val filtered = stocks!!.filter { stock ->
                            (stock.name?.contains(s) == true || stock.fullName.contains(s))
                        }
                        setAdapter(filtered)

                    } else if (s.isEmpty()) {
                        // An empty query restores the full list, minus entries whose name is the
                        // literal text "null" or "undefined".
                        setAdapter(stocks!!.filter { it.name != "null" && it.name != "undefined" })
                    }
                }
            }
        })

        binding.searchButton.setOnClickListener {
            hideSoftKeyboard(it)
        }
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setTabletFullScreen()
            }
        }

        binding.searchButton.setOnClickListener {
            hideSoftKeyboard(it)
        }

    }

    private fun hideSoftKeyboard(v: View) {
        view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun observe() {

        // Only warns; the list is still observed without a network.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            CustomToasts.showNetworkError(requireContext())
        }
        viewModel.getStocks.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            val list = it.filter {
                it.name != "null" && it.name != "undefined"
            }
            setAdapter(list)
            // Keeps the unfiltered list for searching and counting.
            stocks = it
            selectedStocksCount = stocks!!.count { it.selected }
        }
    }

    private fun setAdapter(data: List<StockListResponse>) {
        val adapter = StockAdapter(data) {
            // Deselecting always goes through; selecting when the count is already 20 shows a
            // toast and returns before the flag or the view model changes.
            if (it.selected) {
                selectedStocksCount--
            } else {
                if (selectedStocksCount >= 20) {
                    CustomToasts.showPortfolioLimit(requireContext())
                    return@StockAdapter
                } else selectedStocksCount++
            }
            // Flips the flag on the item itself, then hands it to the view model.
            it.selected = !it.selected
            viewModel.update(it)
        }
        binding.rvBrokers.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal so the caller is told once the sheet has closed.
        onClose()
    }

}

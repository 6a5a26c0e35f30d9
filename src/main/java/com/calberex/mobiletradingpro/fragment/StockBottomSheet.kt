/*
 * Shows a searchable bottom sheet of stocks that the user can toggle into a selection capped at
 * 20. observe() subscribes to the view model's stock list, stores it, counts the selected entries
 * and fills the list. The search watcher then filters that stored list and rebuilds the adapter.
 * Each tap flips an item's selected flag, adjusts the shared count and passes the item to
 * viewModel.update, and dismissal notifies the optional callBack.
 */
package com.calberex.mobiletradingpro.fragment

import android.content.DialogInterface
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel
import com.calberex.mobiletradingpro.utils.NetworkUtils
import com.calberex.mobiletradingpro.utils.arabicToPersian
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockBottomSheet : BaseBottomSheet(R.layout.bottomsheet_stocks) {

    private val viewModel: StockViewModel by viewModels()
    /**
     * Set only when getStocks first emits; until then typing in the search field changes nothing
     * but the list height.
     */
    private lateinit var stocks: List<StockListResponse>
    /**
     * Reset from the full list on each emission, then kept in step by the tap handler in
     * setAdapter.
     */
    private var selectedStocksCount = 0
    var callBack: Callbacks? = null

    override fun setupViews() {
        val h = Resources.getSystem().displayMetrics.heightPixels

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Grows the list to three quarters of the device screen height, e.g. 1800 px on a
                // 2400 px screen.
                binding.rvBrokers.minimumHeight = 3 * h / 4
                if (::stocks.isInitialized) {
                    // Two or more characters filter the list, a single character leaves the
                    // current list shown, and an empty field restores the full list.
                    if (s!!.length > 1) {
                        // Names are converted in place on the stored objects before matching, so
                        // later displays also show the converted text.
                        stocks.forEach { it.fullName = arabicToPersian(it.fullName) }
                        stocks.forEach { it.name = arabicToPersian(it.name) }

                        val filtered = stocks.filter {
                            (it.name.contains(s) || it.fullName.contains(s))
                        }
                        setAdapter(filtered)
                    } else if (s.isEmpty())
                        setAdapter(stocks)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.searchButton.setOnClickListener {
            hideSoftKeyboard(it)
        }

        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) setTabletFullScreen()
        }
        binding.searchButton.setOnClickListener { hideSoftKeyboard(it) }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    // Hides the keyboard using the fragment's root view, not the clicked view
    private fun hideSoftKeyboard(v: View) {
        val inputMethodManager = view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun observe() {
        val activity = requireActivity()
        // Only warns; the observation below still starts.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            CustomToasts.showNetworkError(requireContext())
        }
        viewModel.getStocks.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            setAdapter(it)
            stocks = it
            // Counted over the whole list, not the filtered view.
            selectedStocksCount = stocks.filter { it.selected }.size
        }
    }

    private fun setAdapter(data: List<StockListResponse>) {
        binding.rvBrokers.adapter = StockAdapter(data) {
            if (it.selected)
                selectedStocksCount--
            else {
                // With 20 selected, tapping an unselected stock shows the limit toast and leaves
                // both the stock and the count unchanged, while tapping a selected one drops the
                // count to 19.
                if (selectedStocksCount >= 20) {
                    CustomToasts.showPortfolioLimit(requireContext())
                    return@StockAdapter
                }
                selectedStocksCount++
            }
            // The flag flips after the count changes, so both agree before the item goes to the
            // view model.
            it.selected = !it.selected
            viewModel.update(it)
        }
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

/*
 * Shows the holdings summary and trade history for one stock or crypto symbol in a basket.
 * setupViews reads the pager arguments, then observes the basket list. When the matching basket
 * and symbol are found, it replaces the history with that symbol's list and derives quantity, cost
 * and current value. It then calls setAdapters, which fills the summary fields and installs a
 * HistoryAdapter. subscribe starts the basket load and handles errors and delete results. A
 * successful delete reloads the baskets, which reruns the observer, unless the deleted entry was
 * the last one; then it pops back. A delete shows the loading overlay, and setAdapters or an error
 * hides it.
 */
package com.calberex.mobiletradingpro.views.history

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.HistoryTabLayoutBinding
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Argument keys shared with the pager adapter and the edit screen. The reads and navigation
 * bundles here use literal strings with the same values.
 */
const val HISTORY = "history"
const val EDIT_ICON_SELECTED = "editIconSelected"
const val IS_LAST_HISTORY = "isLastHistory"
const val FROM_HISTORY_TAB = "fromHistoryTab"
const val STOCK_NAME = "stock_name"
const val CRYPTO_NAME = "crypto_name"
const val IS_STOCK = "isStock"

@AndroidEntryPoint
class HistoryTabFragment : Hilt_HistoryTabFragment() {

    /**
     * viewModels() scopes both view models to this fragment.
     */
    private val basketViewModel by viewModels<BasketViewModel>()
    private val stockViewModel by viewModels<StockViewModel>()

    /**
     * Starts as the argument list and is replaced by the matching symbol's history each time
     * baskets arrive.
     */
    private var historyList: ArrayList<History>? = ArrayList()
    private var stock: StockInfo? = null
    private var crypto: Crypto? = null
    private var isStock = true
    /**
     * amount, finalPriceCalculated and currentValue are derived in the basket observer and read by
     * setAdapters.
     */
    private var amount = 0.0
    private var finalPriceCalculated = 0.0
    private var currentValue = 0.0
    /**
     * "0" makes the observer skip basket matching and keep the argument history.
     */
    private var basketID = "0"
    /**
     * True when the matching symbol has exactly one history entry. It decides whether a successful
     * delete reloads or leaves the screen, and it is passed to the edit screen.
     */
    private var isLastHistory = false
    override fun setupViews() {
        arguments?.let {
            this@HistoryTabFragment.historyList = it.run {
                if (containsKey("history")) {
                    getParcelableArrayList("history")
                } else
                    null
            }
            this@HistoryTabFragment.stock = it.run {
                if (containsKey("stockInfo")) {
                    getParcelable<StockInfo>("stockInfo")
                } else
                    null
            }
            this@HistoryTabFragment.crypto = it.run {
                if (containsKey("cryptoInfo")) {
                    getParcelable<Crypto>("cryptoInfo")
                } else
                    null
            }
            // The isStock key must be present; otherwise the null fails the cast to Boolean with
            // an exception.
            isStock = it.run {
                if (containsKey("isStock")) {
                    getBoolean("isStock")
                } else
                    null
            } as Boolean
            // A missing key turns into the text "null" through toString, not "0", so the basket
            // matching still runs.
            basketID = it.run {
                if (containsKey("basketId")) {
                    getString("basketId")
                } else
                    null
            }.toString()
        }
        // Runs on every emission, including the reload after a delete. A symbol matches by the
        // stock's instanceCode or the crypto's symbol, and a match refreshes both historyList and
        // isLastHistory.
        basketViewModel.allBaskets.observe(viewLifecycleOwner) { baskets ->
            if (baskets != null && basketID != "0") {
                for (basket in baskets) {
                    if (basket.id == basketID) {
                        for (symbol in basket.symbols) {
                            if (symbol.symbolCode == stock?.instanceCode || symbol.symbolCode == crypto?.symbol) {
                                isLastHistory = symbol.history.size == 1
                                // The cast requires symbol.history to be an ArrayList at runtime.
                                historyList = symbol.history as ArrayList<History>
                            }
                        }
                    }
                }
            }
            if (historyList != null) {
                // The list is hidden while there is no current price to value the holdings with
                if ((!isStock || stock?.finalPrice == null) && (isStock || crypto?.price == null)) {
                    // For example, a stock whose finalPrice is null ends here, and so does a
                    // crypto whose price is null. The summary texts keep whatever they last
                    // showed.
                    binding.historyRv.visibility = View.INVISIBLE
                } else {
                    binding.historyRv.visibility = View.VISIBLE
                    // The result is indexed up to 2. Index 0 is the held amount, and index 1 minus
                    // index 2 becomes finalPriceCalculated, which setAdapters subtracts from the
                    // current value to get profit.
                    basketViewModel.calculateAmountAndAllPrice(historyList!!).let {
                        amount = it[0]
                        finalPriceCalculated = it[1] - it[2]
                    }
                    if (isStock) {
                        // Amount times the latest price; for example 100 units at 2500 give
                        // 250000. The !! is covered by the price check above.
                        currentValue = (amount * stock?.finalPrice!!.toDouble())
                    } else {
                        currentValue = (amount * crypto?.price!!.toDouble())
                    }
                    // Must run before the color check because it writes tvProfit. Any minus sign
                    // in the formatted profit then turns it red, otherwise green.
                    setAdapters()
                    if (binding.tvProfit.text.contains("-"))
                        binding.tvProfit.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.red,
                                null
                            )
                        )
                    else
                        binding.tvProfit.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.green,
                                null
                            )
                        )
                }
            } else {
                // With no history list the list stays hidden and no totals are computed.
                binding.historyRv.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Starts the first basket load; its result reaches the observer registered in setupViews.
     */
    override fun subscribe() {
        basketViewModel.loadAllBaskets()
        basketViewModel.message.observe(viewLifecycleOwner) { error ->
            CustomToasts.customError(
                requireContext(),
                extractError(
                    error,
                    requireContext()
                ), false
            )
            // A failed reload doesn't reach setAdapters, so the delete's overlay is hidden here.
            binding.frameLoading.visibility = View.GONE
        }
        // A failed delete doesn't reload either; its error is shown and the overlay hidden.
        stockViewModel.message.observe(viewLifecycleOwner) { error ->
            CustomToasts.customError(requireContext(), extractError(error, requireContext()), false)
            binding.frameLoading.visibility = View.GONE
        }
        // Shows the returned description. It then reloads baskets to rebuild the list, or leaves
        // the screen when the removed entry was the symbol's only one.
        stockViewModel.deleteSymbolHistory.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            if (!isLastHistory) {
                basketViewModel.loadAllBaskets()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Writes quantity, current value and profit (current value minus finalPriceCalculated) to the
     * summary and installs a fresh HistoryAdapter. For example, 250000 minus 260000 shows -10000.
     * The stock branch strips decimals from all three figures, and the crypto branch keeps them.
     * Each call replaces the adapter, so a reload rebuilds the whole list.
     */
    fun setAdapters() {
        if (isStock) {
            binding.tvQuantity.text =
                StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(roundToTwoDecimals(amount).bigDecimalComma())
                )
            binding.tvCurrentValue.text =
                StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(roundToTwoDecimals(currentValue).bigDecimalComma())
                )
            binding.tvProfit.text =
                StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(
                        roundToTwoDecimals(currentValue - finalPriceCalculated).bigDecimalComma()
                    )
                )
            // The edit callback navigates with the history, the stock name under stock_name,
            // isLastHistory and isStock. The delete callback sends the record id.
            binding.historyRv.adapter = historyList?.let { list ->
                HistoryAdapter(
                    list,
                    { history ->
                        findNavController().navigate(
                            R.id.editSymbolFragment, bundleOf(
                                "history" to history,
                                "stock_name" to stock?.name,
                                "isLastHistory" to isLastHistory,
                                "isStock" to isStock
                            )
                        )
                    },
                    {
                        // The loading overlay stays visible until the reload after the delete runs
                        // setAdapters again, or a failure message arrives.
                        stockViewModel.deleteSymbolHistory(it.id)
                        binding.frameLoading.visibility = View.VISIBLE
                    },
                    stock?.name ?: "نماد",
                    isStock
                )
            }
        } else {
            binding.tvQuantity.text =
                StringUtil.reformatNegativeFarsiNum(roundToTwoDecimals(amount).bigDecimalComma())
            binding.tvCurrentValue.text =
                StringUtil.reformatNegativeFarsiNum(roundToTwoDecimals(currentValue).bigDecimalComma())
            binding.tvProfit.text =
                StringUtil.reformatNegativeFarsiNum(
                    roundToTwoDecimals(currentValue - finalPriceCalculated).bigDecimalComma()
                )
            // The crypto variant passes the name under crypto_name instead of stock_name.
            binding.historyRv.adapter = historyList?.let { list ->
                HistoryAdapter(
                    list,
                    { history ->
                        findNavController().navigate(
                            R.id.editSymbolFragment, bundleOf(
                                "history" to history,
                                "crypto_name" to crypto?.name,
                                "isLastHistory" to isLastHistory,
                                "isStock" to isStock
                            )
                        )
                    },
                    {
                        stockViewModel.deleteSymbolHistory(it.id)
                        binding.frameLoading.visibility = View.VISIBLE
                    },
                    crypto?.name ?: "ارز دیجیتال",
                    isStock
                )
            }
        }
        // Hidden last, so a delete's overlay clears only after the rebuilt list is installed.
        binding.frameLoading.visibility = View.GONE
    }

    override fun getLayoutRes(): Int = R.layout.history_tab_layout

}

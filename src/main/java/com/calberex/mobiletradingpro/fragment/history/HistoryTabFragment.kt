/*
 * Shows the entries recorded for one stock or crypto symbol inside a basket, with totals for
 * quantity, current value and profit. subscribe asks for all baskets; when they arrive, the
 * observer in setupViews finds this basket and symbol, replaces the history list, computes the
 * totals and calls setAdapters to render them. The list's edit and delete callbacks and the add
 * button lead to other screens or to a delete request. After a successful delete, the baskets are
 * reloaded, which runs the same path again, or the screen closes if no entries are left.
 */
package com.calberex.mobiletradingpro.fragment.history

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.HistoryTabLayoutBinding
import com.calberex.mobiletradingpro.fragment.myportfolio.basket.BasketViewModel
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

/**
 * Argument keys. The navigation bundles below spell some of these values as literal strings, so
 * renaming a constant here does not change those bundles.
 */
const val HISTORY = "history"
const val IS_LAST_HISTORY = "isLastHistory"
const val FROM_HISTORY_TAB = "fromHistoryTab"
const val EDIT_ICON_SELECTED = "editIconSelected"
const val CRYPTO_NAME = "crypto_name"
const val STOCK_NAME = "stock_name"
const val IS_STOCK = "isStock"

/**
 * The defaults ("0", true, nulls) also apply when the fragment manager rebuilds the page, but init
 * then overwrites the arguments with them before the saved arguments are put back.
 */
@AndroidEntryPoint
class HistoryTabFragment(
    historyList: ArrayList<History>? = null,
    stock: StockInfo? = null,
    crypto: Crypto? = null,
    isStock: Boolean = true,
    basketID: String = "0",
) : BFragment<HistoryTabLayoutBinding>() {

    // Kept in the arguments, which the fragment manager gives back to the page it rebuilds
    // (through the no-argument constructor) after a rotation or a process restore.
    init {
        arguments = bundleOf(HISTORY to historyList, "stockInfo" to stock, "cryptoInfo" to crypto,
            IS_STOCK to isStock, "basketId" to basketID)
    }
    /**
     * Reads and writes go through the arguments, so a list found in the basket observer is saved
     * along with the page.
     */
    private var historyList: ArrayList<History>?
        get() = requireArguments().getParcelableArrayList(HISTORY)
        set(value) = requireArguments().putParcelableArrayList(HISTORY, value)
    private val stock: StockInfo? get() = requireArguments().getParcelable("stockInfo")
    private val crypto: Crypto? get() = requireArguments().getParcelable("cryptoInfo")
    private val isStock: Boolean get() = requireArguments().getBoolean(IS_STOCK)
    /**
     * The non-null assertion relies on init always storing a String under this key.
     */
    private val basketID: String get() = requireArguments().getString("basketId")!!

    /**
     * True when the matching symbol has exactly one entry. It decides whether a successful delete
     * reloads the baskets or closes the screen.
     */
    private var isLastHistory = false
    private var currentValue: Double = 0.0
    private var finalPriceCalculated: Double = 0.0
    private var amount: Double = 0.0

    private val basketViewModel by viewModels<BasketViewModel>()
    private val stockViewModel by viewModels<StockViewModel>()

    override fun getLayoutRes() = R.layout.history_tab_layout

    override fun setupViews() {
        // When no basket and symbol match, historyList keeps whatever the arguments already held.
        basketViewModel.allBaskets.observe(viewLifecycleOwner) {
            it?.forEach { basket ->
                if (basket.id == basketID) {

                    basket.symbols.forEach { symbol ->
                        if (symbol.symbolCode == stock?.instanceCode || symbol.symbolCode == crypto?.symbol) {
                            isLastHistory = symbol.history.size == 1
                            historyList = symbol.history as ArrayList<History>
                        }
                    }
                }
            }
            // Indexes 0 to 2 are read next, so the result must hold at least three values.
            val amountAndAllPrice: List<Double> = historyList?.let { history ->
                basketViewModel.calculateAmountAndAllPrice(history)
            } ?: emptyList()
            amount = amountAndAllPrice[0]
            // For example, if the second value is 1000 and the third is 200, finalPriceCalculated
            // is 800.
            finalPriceCalculated = amountAndAllPrice[1] - amountAndAllPrice[2]
            if (isStock) {
                // For example, an amount of 10 at a finalPrice of 25.5 gives a currentValue of
                // 255.0.
                currentValue = amount * stock?.finalPrice?.toDouble()!!
            } else {
                currentValue = amount * crypto?.price?.toDouble()!!
            }
            setAdapters()
        }

        // Opens the add screen with the same basket id and the stock or crypto object, so it can
        // add to this symbol.
        binding.addHistory.setOnClickListener {
            if (isStock) {
                findNavController().navigate(R.id.addSymbolFragment,
                    bundleOf(
                        "stock_name" to stock?.name,
                        "fromHistoryTab" to true,
                        "isStock" to isStock,
                        "basketId" to basketID,
                        "stockInfo" to stock,
                    ))
            } else {
                findNavController().navigate(R.id.addSymbolFragment,
                    bundleOf("crypto_name" to crypto?.name,
                        "fromHistoryTab" to true,
                        "isStock" to isStock,
                        "basketId" to basketID,
                        "cryptoInfo" to crypto))
            }
        }
    }

    override fun subscribe() {

        // Starts the first load. Its result reaches the allBaskets observer, which is what first
        // calls setAdapters.
        basketViewModel.getAllBaskets()

        basketViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
            // A failed reload doesn't reach setAdapters, so the delete's overlay is hidden here.
            binding.frameLoading.visibility = View.GONE
        }
        // A failed delete doesn't reload either; its error is shown and the overlay hidden.
        stockViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
            binding.frameLoading.visibility = View.GONE
        }
        stockViewModel.deleteSymbolHistory.observe(viewLifecycleOwner) { response ->
            CustomToasts.customSuccess(requireContext(), response.description, false)
            // When the deleted entry was the only one, the screen pops back and does not reload.
            if (!isLastHistory) {
                basketViewModel.getAllBaskets()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Stock figures also go through removeDecimalFromString, while crypto figures keep their two
     * rounded decimals. In both branches, profit is currentValue minus finalPriceCalculated; with
     * the numbers above, 255.0 - 800 gives -545.0.
     */
    fun setAdapters() {
        if (isStock) {
            binding.tvQuantity.text = StringUtil.reformatNegativeFarsiNum(
                StringUtil.removeDecimalFromString(amount.roundToTwoDecimals().bigDecimalComma())
            )

            binding.tvCurrentValue.text = StringUtil.reformatNegativeFarsiNum(
                StringUtil.removeDecimalFromString(
                    currentValue.roundToTwoDecimals().bigDecimalComma()
                )
            )

            binding.tvProfit.text = StringUtil.reformatNegativeFarsiNum(
                StringUtil.removeDecimalFromString(
                    (currentValue.minus(finalPriceCalculated)).roundToTwoDecimals().bigDecimalComma()
                )
            )

            // When historyList is null, the adapter is set to null. Each row's edit callback opens
            // editSymbolFragment with that entry and isLastHistory. Its delete callback sends the
            // entry id to stockViewModel.
            binding.historyRv.adapter = historyList?.let {
                HistoryAdapter(it, { history ->
                    findNavController().navigate(R.id.editSymbolFragment,
                        bundleOf(
                            "history" to history,
                            "stock_name" to stock?.name,
                            "isLastHistory" to isLastHistory,
                            "isStock" to isStock,
                        ))
                }, { history ->
                    stockViewModel.deleteSymbolHistory(history.id)
                    // The overlay stays visible until the reload triggered by the delete reaches
                    // setAdapters, or a failure message arrives.
                    binding.frameLoading.visibility = View.VISIBLE
                }, stock?.name ?: "نماد", isStock)
            }
        } else {
            // Crypto branch: same layout as the stock branch, but the crypto name is passed and
            // the fallback title differs.
            binding.tvQuantity.text =
                StringUtil.reformatNegativeFarsiNum(amount.roundToTwoDecimals().bigDecimalComma())

            binding.tvCurrentValue.text =
                StringUtil.reformatNegativeFarsiNum(currentValue.roundToTwoDecimals().bigDecimalComma())

            binding.tvProfit.text = StringUtil.reformatNegativeFarsiNum(
                currentValue.minus(finalPriceCalculated).roundToTwoDecimals().bigDecimalComma()
            )

            binding.historyRv.adapter = historyList?.let {
                HistoryAdapter(it, { history ->
                    findNavController().navigate(R.id.editSymbolFragment,
                        bundleOf(
                            "history" to history,
                            "crypto_name" to crypto?.name,
                            "isLastHistory" to isLastHistory,
                            "isStock" to isStock,
                        ))
                }, { history ->
                    stockViewModel.deleteSymbolHistory(history.id)
                    binding.frameLoading.visibility = View.VISIBLE
                }, crypto?.name ?: "ارز دیجیتال", isStock)
            }
        }
        // Runs after every render, which ends the loading overlay shown by a delete once the
        // reload arrives.
        binding.frameLoading.visibility = View.GONE

    }
}

/*
 * Shows one StockInfo record in a titleless dialog with a close button. The record travels in the
 * arguments bundle and is read back through the stockInfo getter on each access. onCreate sets the
 * style, then onCreateView inflates the binding, wires the close button and fills the fields in
 * one pass. Numeric strings are formatted by checkData; signed changes go through StringUtil, and
 * the sign of each percent string picks a negative or positive background.
 */
package com.calberex.mobiletradingpro.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.DialogStockInfoBinding
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.StringUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockInfoDialog(stockInfo: StockInfo? = null) : Hilt_StockInfoDialog() {

    // The stock is kept in the arguments, which the fragment manager gives back to the dialog it
    // rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("stockInfo" to stockInfo) }
    /**
     * The dialog must be given a non-null stock, because this getter throws on a missing value the
     * first time bindData reads it.
     */
    private val stockInfo: StockInfo get() = requireArguments().getParcelable("stockInfo")!!

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: DialogStockInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which onCreate
        // precedes.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStockInfoBinding.inflate(inflater, container, false)

        // Both calls need binding, so they must stay after the inflate.
        setupViews()
        bindData()

        return binding.root
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
    // Formats a numeric string; yields an empty string when it cannot be parsed
    fun checkData(data:String):String{
        return try {
            data.toDouble().appendMBT()
        }catch (e:Exception){
            ""
        }
    }
    private fun bindData() {
        binding.tvState.text = stockInfo.state ?: ""
        // The loading frame is hidden here, and scMain is made visible only on the last line,
        // after the fields are filled.
        binding.frameLoading.visibility = View.GONE

        binding.tvState.text = stockInfo.state ?: ""
        binding.tvName.text = stockInfo.name
        binding.tvFullName.text = stockInfo.fullName
        binding.tvType.text = stockInfo.industry

        // A null price leaves the text null, which TextView shows as empty.
        binding.tvLastPrice.text = stockInfo.closePrice?.let { checkData(it) }
        binding.tvLastPriceChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.closePriceChange.toString())
        // The dash is searched anywhere in the string: "-2.5" gets the negative background, while
        // "0" or "3.1" gets the positive one.
        if (stockInfo.closePriceChangePercent!!.contains("-")) {
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)

        } else {
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)

        }
        binding.tvLastPricePercentChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.closePriceChangePercent)

        binding.tvClosingPrice.text = stockInfo.finalPrice?.let { checkData(it) }
        binding.tvClosingPriceChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.finalPriceChange.toString())
        // Same sign rule as for the close price.
        if (stockInfo.finalPriceChangePercent!!.contains("-")) {
            binding.tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)

        } else {
            binding.tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
        }
        binding.tvClosingPricePercentChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.finalPriceChangePercent)

        binding.tvEps.text = stockInfo.eps
        binding.tvPe.text = stockInfo.pE.toString()

        binding.tvRealBuyVolume.text = stockInfo.realBuyVolume?.let { checkData(it) }
        binding.tvRealSellVolume.text = stockInfo.realSellVolume?.let { checkData(it) }
        binding.tvCoBuyVolume.text = stockInfo.coBuyVolume?.let { checkData(it) }
        binding.tvCoSellVolume.text = stockInfo.coSellVolume?.let { checkData(it) }

        // These values are converted with toString before checkData parses them back to a double.
        binding.tvRealBuyValue.text = stockInfo.realBuyValue?.let { checkData(it.toString()) }
        binding.tvCoBuyValue.text = stockInfo.coBuyValue?.let { checkData(it.toString()) }
        binding.tvRealSellValue.text = stockInfo.realSellValue?.let { checkData(it.toString()) }
        binding.tvCoSellValue.text = stockInfo.coSellValue?.let { checkData(it.toString()) }

        binding.tvTradeNumber.text = stockInfo.tradeNumber?.let { checkData(it) }
        binding.tvTradeVolume.text = stockInfo.tradeVolume?.let { checkData(it) }
        binding.tvTradeValue.text = stockInfo.tradeValue?.let { checkData(it) }
        binding.tvAllStock.text = stockInfo.allStocks?.let { checkData(it) }

        // Reached only if every earlier line ran without throwing.
        binding.scMain.visibility = View.VISIBLE
    }
}

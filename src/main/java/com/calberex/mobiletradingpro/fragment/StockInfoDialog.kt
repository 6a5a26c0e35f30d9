/*
 * Shows a read-only dialog with the details of one stock. The stock given to the constructor is
 * stored in the fragment arguments, and a getter reads it back on each access. onCreate sets a
 * title-less style; onCreateView inflates the binding, wires the close icon and fills every view
 * in one pass before returning the root. Numeric strings go through checkData, which formats
 * values that parse as numbers with appendMBT and turns anything else into an empty string.
 */
package com.calberex.mobiletradingpro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.DialogStockInfoBinding
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.StringUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockInfoDialog(stockInfo: StockInfo? = null) : DialogFragment() {
    // The stock is kept in the arguments, which the fragment manager gives back to the dialog it
    // rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("stockInfo" to stockInfo) }
    /**
     * Each access unpacks the bundle again, and the `!!` throws if the dialog was built with the
     * default null stock.
     */
    private val stockInfo: StockInfo get() = requireArguments().getParcelable("stockInfo")!!
    private lateinit var binding: DialogStockInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog window is created, or the style is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStockInfoBinding.inflate(inflater, container, false)
        // Both helpers use binding, so they must run only after the inflate above assigns it.
        setupViews()
        bindData()
        return binding.root
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener { this.dismiss() }
    }

    fun checkData(data: String): String {
        return try {
            appendMBT(data.toDouble())
        } catch (e: Exception) {
            ""
        }
    }

    private fun bindData() {
        binding.apply {
            // The loading frame is hidden and the scroll content is shown only at the end, so all
            // fields are filled in the same synchronous pass.
            frameLoading.visibility = View.GONE
            tvName.text = stockInfo.name
            tvFullName.text = stockInfo.fullName
            tvType.text = stockInfo.industry
            // A null price leaves the text null, so the view is blank; a non-numeric price gives
            // an empty string through checkData.
            tvLastPrice.text = stockInfo.finalPrice?.let { checkData(it) }
            tvLastPriceChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo.finalPriceChange.toString())
            // The colour depends only on a minus sign anywhere in the string, so "-2.5" gets the
            // negative background and "0" gets the positive one. A null percent throws here.
            if (stockInfo.finalPriceChangePercent!!.contains("-")) {
                tvLastPricePercentChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
            } else
                tvLastPricePercentChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
            tvLastPricePercentChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo.finalPriceChangePercent)

            tvClosingPrice.text = stockInfo.closePrice?.let { checkData(it) }
            tvClosingPriceChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo.closePriceChange.toString())
            // This uses the same minus-sign rule as the last price.
            if (stockInfo.closePriceChangePercent!!.contains("-"))
                tvClosingPricePercentChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
            else
                tvClosingPricePercentChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
            tvClosingPricePercentChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo.closePriceChangePercent)

            tvEps.text = stockInfo.eps
            tvPe.text = stockInfo.PE.toString()
            tvRealBuyVolume.text = stockInfo.realBuyVolume?.let { checkData(it) }
            tvRealSellVolume.text = stockInfo.realSellVolume?.let { checkData(it) }
            tvCoBuyVolume.text = stockInfo.coBuyVolume?.let { checkData(it) }
            tvCoSellVolume.text = stockInfo.coSellVolume?.let { checkData(it) }
            // These values are turned into text first, and checkData then parses that text back as
            // a Double.
            tvRealBuyValue.text = stockInfo.realBuyValue?.let {
                checkData(it.toString())
            }
            tvCoBuyValue.text = stockInfo.coBuyValue?.let { checkData(it.toString()) }
            tvRealSellValue.text = stockInfo.realSellValue?.let {
                checkData(it.toString())
            }
            tvCoSellValue.text = stockInfo.coSellValue?.let { checkData(it.toString()) }
            tvTradeNumber.text = stockInfo.tradeNumber?.let { checkData(it) }
            tvTradeVolume.text = stockInfo.tradeVolume?.let { checkData(it) }
            tvTradeValue.text = stockInfo.tradeValue?.let { checkData(it) }
            tvAllStock.text = stockInfo.allStocks?.let { checkData(it) }
            scMain.visibility = View.VISIBLE
        }
    }
}

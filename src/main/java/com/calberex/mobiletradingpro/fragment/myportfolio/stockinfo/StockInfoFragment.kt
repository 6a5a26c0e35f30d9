/*
 * Shows a read-only detail screen for one StockInfo passed in through the fragment's arguments.
 * setupViews reads that object first, wires the back and share buttons, then calls bindData.
 * bindData copies each field into the layout, formats numeric strings through checkData, and picks
 * a negative or positive background drawable from the sign of each percent change. The loading
 * frame is hidden at the start of bindData, and scMain is made visible only after every field is
 * filled.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.stockinfo

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.StockInfoFragmentLayoutBinding
import com.calberex.mobiletradingpro.home.WarningDialog
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.appendMBT
import dagger.hilt.android.AndroidEntryPoint

/**
 * Its value equals the literal key that setupViews reads the parcelable from.
 */
const val STOCK_INFO = "stockInfo"
const val CRYPTO_INFO = "cryptoInfo"

@AndroidEntryPoint
class StockInfoFragment : BaseFragment<StockInfoFragmentLayoutBinding>() {
    override fun getLayoutRes() = R.layout.stock_info_fragment_layout

    fun setClickableText() {}

    override fun subscribe() {}

    /**
     * Assigned in setupViews before bindData reads it, so bindData must not run earlier.
     */
    private lateinit var stockInfo: StockInfo

    override fun setupViews() {
        // The !! throws if the arguments are missing or hold nothing under this key, so the caller
        // must always supply a StockInfo.
        stockInfo = this.arguments?.getParcelable("stockInfo")!!

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        bindData()

        binding.shareIc.setOnClickListener {
            val message = resources.getString(R.string.share_warning)
            // The share icon only shows a warning dialog with the share_warning text; no sharing
            // happens here.
            val warningDialog = WarningDialog(message, false)
            warningDialog.show(parentFragmentManager, null)
        }
    }

    // Formats a numeric string; returns an empty string when it cannot be parsed
    fun checkData(data: String): String {
        return try {
            appendMBT(data.toDouble())
        } catch (_: Exception) {
            ""
        }
    }

    private fun bindData() {

        binding.frameLoading.visibility = View.GONE
        // When the name is null, the header shows a fixed Persian title, while tvName below stays
        // empty.
        binding.stockName.text = stockInfo.name ?: "اطلاعات نماد"
        binding.tvName.text = stockInfo.name ?: ""
        binding.tvFullName.text = stockInfo.fullName ?: ""
        // Industry is assigned with no null fallback, unlike the fields around it.
        binding.tvType.text = stockInfo.industry

        binding.tvLastPrice.text =
            checkData(stockInfo.finalPrice ?: "")
        binding.tvLastPriceChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.finalPriceChange.toString())

        // The sign test only looks for "-" anywhere in the string: "-1.5" gets the negative
        // drawable, while "2.3" or a null value gets the positive one.
        if (stockInfo.finalPriceChangePercent?.contains("-") == true) {
            binding.tvLastPricePercentChange.background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.main_bg_change_negative
            )
        } else {
            binding.tvLastPricePercentChange.background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.main_bg_change_positive
            )
        }
        // The percent sign is added before reformatting, so "-1.5" becomes "-1.5%" and null gives
        // "".
        binding.tvLastPricePercentChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.finalPriceChangePercent?.let { "$it%" } ?: "")


        binding.tvClosingPrice.text =
            checkData(stockInfo.closePrice ?: "")
        binding.tvClosingPriceChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.closePriceChange?.toString() ?: "")

        // Uses the same "-" rule as the final-price percent above.
        if (stockInfo.closePriceChangePercent?.contains("-") == true) {
            binding.tvClosingPricePercentChange.background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.main_bg_change_negative
            )
        } else {
            binding.tvClosingPricePercentChange.background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.main_bg_change_positive
            )
        }
        binding.tvClosingPricePercentChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo.closePriceChangePercent?.let { "$it%" } ?: "")

        binding.tvEps.text = stockInfo.eps ?: ""
        binding.tvPe.text = stockInfo.PE.toString()

        binding.tvTradeNumber.text =
            checkData(stockInfo.tradeNumber ?: "")
        binding.tvTradeVolume.text =
            checkData(stockInfo.tradeVolume ?: "")
        binding.tvTradeValue.text =
            checkData(stockInfo.tradeValue ?: "")

        binding.tvRealBuyVolume.text =
            checkData(stockInfo.realBuyVolume ?: "")
        binding.tvRealSellVolume.text =
            checkData(stockInfo.realSellVolume ?: "")
        binding.tvCoBuyVolume.text =
            checkData(stockInfo.coBuyVolume ?: "")
        binding.tvCoSellVolume.text =
            checkData(stockInfo.coSellVolume ?: "")
        // These value fields are not strings, so they are converted with toString and then parsed
        // again by checkData.
        binding.tvRealBuyValue.text =
            checkData(stockInfo.realBuyValue?.toString() ?: "")
        binding.tvCoBuyValue.text =
            checkData(stockInfo.coBuyValue?.toString() ?: "")
        binding.tvRealSellValue.text =
            checkData(stockInfo.realSellValue?.toString() ?: "")
        binding.tvCoSellValue.text =
            checkData(stockInfo.coSellValue?.toString() ?: "")
        binding.tvAllStock.text =
            checkData(stockInfo.allStocks ?: "")

        // Shown only after all fields are bound.
        binding.scMain.visibility = View.VISIBLE
    }
}

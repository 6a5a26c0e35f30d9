package com.calberex.mobiletradingpro.home.stockinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockInfoResponse
import com.calberex.mobiletradingpro.databinding.DialogStockInfoBinding
import com.calberex.mobiletradingpro.utils.appendMBT
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockInfoDialog(name: String = "") : Hilt_StockInfoDialog() {

    // The name is kept in the arguments, which the fragment manager gives back to the dialog it
    // rebuilds (through the no-argument constructor) after a rotation or a process restore.
    init { arguments = bundleOf("name" to name) }
    /**
     * Read fresh from the arguments on every access; the non-null assertion holds because init
     * always stores a string under "name", even when the no-argument constructor leaves it empty.
     */
    private val name: String get() = requireArguments().getString("name")!!

    private lateinit var binding: DialogStockInfoBinding
    /**
     * Scoped to this fragment, so the ViewModel and its LiveData outlive view recreation, while
     * the binding is replaced each time onCreateView runs.
     */
    private val viewModel by viewModels<StockInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate because the dialog takes its style when it is created, which
        // happens after onCreate and before the view exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStockInfoBinding.inflate(inflater, container, false)
        // Wires the close button as soon as the binding exists, before the view is handed back to
        // the fragment.
        setupViews()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onViewCreated, so the observer is in place before the request; it also
        // runs on each restart, so the request repeats whenever the dialog becomes visible again.
        viewModel.getInfo(name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop reaching a destroyed view and its stale
        // binding.
        viewModel.stockInfoLiveData.observe(viewLifecycleOwner) { response ->
            bindData(response)
        }
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Any text that does not parse as a double, such as "" or "abc", gives an empty string instead
     * of an exception; "1500" becomes 1500.0 before appendMBT formats it.
     */
    fun checkData(data: String): String {
        return try {
            val double = data.toDouble()
            double.appendMBT()
        } catch (e: Exception) {
            ""
        }
    }

    private fun bindData(stock: StockInfoResponse) {
        // The loading frame is hidden here and scMain is shown only at the end, so content appears
        // after every field is filled.
        binding.frameLoading.visibility = View.GONE
        binding.tvName.text = name
        binding.tvFullName.text = stock.fullName
        binding.tvType.text = stock.type
        // A null price leaves the text null, which a TextView shows as empty.
        binding.tvLastPrice.text = stock.finalPrice?.let { checkData(it) }
        // A negative change is shown with its minus sign at the end
        if (stock.finalPriceChange.toString().contains("-"))
            // For example -12.5 is shown as "12.5-".
            binding.tvLastPriceChange.text = "${stock.finalPriceChange.toString().replace("-", "")}-"
        else
            binding.tvLastPriceChange.text = stock.finalPriceChange.toString()
        // Only a minus sign picks the negative background, so "0" or "3.2" get the positive one;
        // the percent text itself is shown unchanged.
        if (stock.finalPriceChangePercent.toString().contains("-"))
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
        else
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
        binding.tvLastPricePercentChange.text = stock.finalPriceChangePercent
        binding.tvClosingPrice.text = stock.closePrice?.let { checkData(it) }
        // Same trailing-minus display as the last price change.
        if (stock.closePriceChange.toString().contains("-"))
            binding.tvClosingPriceChange.text =
                "${stock.closePriceChange.toString().replace("-", "")}-"
        else
            binding.tvClosingPriceChange.text = stock.closePriceChange.toString()
        if (stock.closePriceChangePercent.toString().contains("-"))
            binding.tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
        else
            binding.tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
        binding.tvClosingPricePercentChange.text = stock.closePriceChangePercent
        binding.tvEps.text = stock.eps
        binding.tvPe.text = stock.PE
        // Volumes, values, trade counts and the total stock count all go through checkData, so
        // unparseable values show as blank.
        binding.tvRealBuyVolume.text = stock.realBuyVolume?.let { checkData(it) }
        binding.tvRealSellVolume.text = stock.realSellVolume?.let { checkData(it) }
        binding.tvCoBuyVolume.text = stock.coBuyVolume?.let { checkData(it) }
        binding.tvCoSellVolume.text = stock.coSellVolume?.let { checkData(it) }
        binding.tvRealBuyValue.text = stock.realBuyValue?.let { checkData(it) }
        binding.tvCoBuyValue.text = stock.coBuyValue?.let { checkData(it) }
        binding.tvRealSellValue.text = stock.realSellValue?.let { checkData(it) }
        binding.tvCoSellValue.text = stock.coSellValue?.let { checkData(it) }
        binding.tvTradeNumber.text = stock.tradeNumber?.let { checkData(it) }
        binding.tvTradeVolume.text = stock.tradeVolume?.let { checkData(it) }
        binding.tvTradeValue.text = stock.tradeValue?.let { checkData(it) }
        binding.tvAllStock.text = stock.allStocks?.let { checkData(it) }

        binding.scMain.visibility = View.VISIBLE
    }

}

/*
 * A RecyclerView adapter that shows one portfolio row per SymbolsInfoModel, with formatted
 * quantity, price, value, profit and profit percent, plus colors for state and sign. Each row's
 * more-options icon opens a popup with two entries, and this adapter receives the popup's taps
 * through ClickCallBacks.onItemClick. Two shared fields link those steps: the icon listener stores
 * the row's model and its popup window, and onItemClick later reads them to call the edit or
 * delete callback. onCreateViewHolder must run before bind, because bind builds the popup with the
 * inflater that onCreateViewHolder stores.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.PopupMenuItem
import com.calberex.mobiletradingpro.data.SymbolsInfoModel
import com.calberex.mobiletradingpro.databinding.ItemProPortfolioBinding
import com.calberex.mobiletradingpro.databinding.PopupMenuWindowBinding
import com.calberex.mobiletradingpro.interfaces.ClickCallBacks
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.dpToPx
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.views.PopUpMenuAdapter
import kotlin.math.abs

/**
 * Magnitude threshold for money-like values: below it they get comma grouping, at or above it they
 * go through appendMBT. For example, 99,999,999 and -99,999,999 use commas, and 250,000,000 uses
 * appendMBT.
 */
const val NUMBER_LIMIT = 100_000_000

/**
 * The edit callback's Boolean is true when the edit comes from the popup menu and false when the
 * row card is tapped. Delete is reached both from the popup and from a long press on the card.
 */
class StockProPortfolioAdapter(
    private var items: List<SymbolsInfoModel>,
    private val onEditItemClicked: (SymbolsInfoModel, Boolean) -> Unit,
    private val onDeleteClicked: (SymbolsInfoModel) -> Unit
) : RecyclerView.Adapter<StockProPortfolioAdapter.AssetViewHolder>(), ClickCallBacks {

    private var fontSize: Float = 0f
    /**
     * This is one field shared by all rows. Each tap on a row's more-options icon sets it, so the
     * field holds the window that is being shown.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Assigned in onCreateViewHolder and reused by setUpPopupWindow for every row's popup.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Written by the more-options listener just before its popup is shown, so onItemClick can only
     * run after this is set. Reading a lateinit earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedSymbolsInfoModel: SymbolsInfoModel


    fun setFontSize(size: Float) {
        fontSize = size
    }


    /**
     * Keeping the inflater here is what lets bind call setUpPopupWindow, since RecyclerView
     * creates a holder before it binds one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val binding = ItemProPortfolioBinding.inflate(inflater)
        items = items.filterNotNull() // drop null entries
        return AssetViewHolder(binding)
    }


    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // Skips binding when the list is empty, so items[position] is never read on an empty list.
        if (items.size != 0) holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * Each call builds a new window holding a two-entry menu. Setting this adapter as
     * menuItemClick routes the menu's taps to onItemClick.
     */
    private fun setUpPopupWindow(): PopupWindow {
        val binding: PopupMenuWindowBinding =
            PopupMenuWindowBinding.inflate(inflater)
        val adapter =
            PopUpMenuAdapter(
                listOf(
                    PopupMenuItem(
                        icon = R.drawable.edit_pen_dark,
                        title = "ویرایش نماد",
                        menuItemType = "EDIT"
                    ),

                    PopupMenuItem(
                        icon = R.drawable.bin_ic,
                        title = "حذف نماد",
                        menuItemType = "DELETE"
                    )
                )
            )
        binding.menuOptionsRv.adapter = adapter
        adapter.menuItemClick = this
        // WRAP_CONTENT for both sides sizes the window to its menu content.
        return PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * These keys must equal the menuItemType strings given in setUpPopupWindow. Any other string is
     * ignored and leaves the popup open.
     */
    override fun <T> onItemClick(item: T) {
        when (item as String) {
            "EDIT" -> {
                onEditItemClicked(selectedSymbolsInfoModel, true)
                popupWindow.dismiss()
            }

            "DELETE" -> {
                onDeleteClicked(selectedSymbolsInfoModel)
                popupWindow.dismiss()
            }

        }
    }

    inner class AssetViewHolder(private val binding: ItemProPortfolioBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(symbolsInfoModel: SymbolsInfoModel, position: Int) {

        // Compares the state text with the available string resource. A match shows the green
        // spot, and any other value, null included, shows the red one.
        val isAvailable = symbolsInfoModel.stockInfoList.state == binding.root.context.resources.getString(R.string.available);

        binding.stocksState.background=
            if(isAvailable)
                ContextCompat.getDrawable(binding.root.context,R.drawable.icon_green_spot) else
                    ContextCompat.getDrawable(binding.root.context,R.drawable.icon_red_spot)


            // The listener below stores this row's window in the shared field at tap time.
            val rowPopupWindow = setUpPopupWindow()


            // Profit as a percentage of finalPriceCalculated. For example, profit 50 over 1000
            // gives 100 * 0.05 = 5.0.
            val profitPct = 100 * (symbolsInfoModel.profit / symbolsInfoModel.finalPriceCalculated)

            // Storing the row's model and window at tap time makes onItemClick act on the row
            // tapped last. The window is then shown below the icon, shifted 15 dp left and 125 dp
            // up.
            binding.iconMoreOptions.setOnClickListener {
                selectedSymbolsInfoModel = symbolsInfoModel
                popupWindow = rowPopupWindow
                popupWindow.isOutsideTouchable=true
                popupWindow.isFocusable=true
                popupWindow.setBackgroundDrawable(null)
                popupWindow.showAsDropDown(binding.iconMoreOptions, dpToPx(-15), dpToPx(-125))
            }
            // Change background color:
            if (position % 2 != 0) binding.main.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.bg_grey)
            ) else binding.main.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )


            // Returning true consumes the long press, so the card's click listener does not also
            // fire and open the edit.
            binding.symbolInfoCard.setOnLongClickListener {
                onDeleteClicked(symbolsInfoModel)
                return@setOnLongClickListener true
            }
            binding.symbolInfoCard.setOnClickListener {
                onEditItemClicked(symbolsInfoModel, false)
            }

                // If quantity is null, the whole chain receives null, and "0" is used whenever
                // removeDecimalFromString returns null.
                binding.tvSymbolQuantity.text =
                    StringUtil.reformatNegativeFarsiNum(
                        StringUtil.removeDecimalFromString(
                            symbolsInfoModel.quantity?.appendMBT()
                        ) ?: "0"
                    )
                // Falls back to a fixed label when the name is null.
                binding.symbolName.text = symbolsInfoModel.name ?: "نماد"
                binding.tvPctChange.text =
                    StringUtil.reformatNegativeFarsiNum("${symbolsInfoModel.marketFinalPriceChangePercent ?: "?"}%")
                // A percent text containing "-" picks the negative background. A null percent
                // makes the safe call yield null, which is not == true, so it falls to the
                // positive background.
                if (symbolsInfoModel.marketFinalPriceChangePercent?.contains("-") == true) binding.tvPctChange.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.main_bg_change_negative
                    ) else binding.tvPctChange.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.main_bg_change_positive
                    )
                // A null marketFinalPrice short-circuits the chain to null before formatting, and
                // "?" shows only if reformatNegativeFarsiNum returns null.
                binding.tvLastPrice.text = StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(symbolsInfoModel.marketFinalPrice?.toDouble()?.roundToTwoDecimals()?.appendMBT())
                ) ?: "?"
                // Uses the magnitude against NUMBER_LIMIT, so large losses switch format the same
                // way as large gains.
                binding.tvSymbolValue.text = if (abs(symbolsInfoModel.sellValue) < NUMBER_LIMIT) StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(symbolsInfoModel.sellValue.roundToTwoDecimals().bigDecimalComma())
                ) ?: "?" else StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(symbolsInfoModel.sellValue.roundToTwoDecimals().appendMBT())
                ) ?: "?"
                // Unlike sellValue and profit, this value always goes through appendMBT, whatever
                // its size.
                binding.finalPriceCalculated.text =
                    StringUtil.reformatNegativeFarsiNum(
                        StringUtil.removeDecimalFromString(
                            symbolsInfoModel.finalPriceCalculated.roundToTwoDecimals().appendMBT()
                        )
                    )
                binding.profit.text = if (abs(symbolsInfoModel.profit) < NUMBER_LIMIT) StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(symbolsInfoModel.profit.roundToTwoDecimals().bigDecimalComma())
                ) ?: "?" else StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(symbolsInfoModel.profit.roundToTwoDecimals().appendMBT())
                ) ?: "?"

                // Always formatted with appendMBT, and the percent sign is appended before the
                // Farsi reformatting.
                binding.profitPct.text =
                    StringUtil.reformatNegativeFarsiNum((profitPct.roundToTwoDecimals().appendMBT() + "%") ?: "?")


            // coloring profit/loss...
            if (symbolsInfoModel.profit.toString().contains("-")) binding.profit.setTextColor(
                binding.root.resources.getColor(
                    R.color.red
                )
            )
            else binding.profit.setTextColor(
                binding.root.resources.getColor(
                    R.color.secondary
                )
            )

            // profitPct is colored separately from profit but by the same minus-sign test on its
            // printed form.
            if (profitPct.toString().contains("-")) binding.profitPct.setTextColor(
                binding.root.resources.getColor(
                    R.color.red
                )
            )
            else binding.profitPct.setTextColor(
                binding.root.resources.getColor(
                    R.color.secondary
                )
            )
        }
    }
}

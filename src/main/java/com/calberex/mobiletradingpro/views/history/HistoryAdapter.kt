/*
 * Lists one symbol's trade history in a RecyclerView, one row per record. Each row shows the trade
 * type, a colored side marker, amount, unit price, date and a computed total, with alternating row
 * backgrounds. A tap on a row's card calls the edit callback directly. A tap on its three-dot icon
 * shows a popup menu whose clicks come back through onItemClick, which acts on the history and
 * popup that the latest icon tap stored in shared fields. Both fields are lateinit, so a menu
 * click only works after an icon tap. Stock rows strip decimals from the formatted numbers; other
 * rows keep them.
 */
package com.calberex.mobiletradingpro.views.history

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.PopupMenuItem
import com.calberex.mobiletradingpro.databinding.ItemHistoryBinding
import com.calberex.mobiletradingpro.databinding.PopupMenuWindowBinding
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.interfaces.ClickCallBacks
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.dpToPx
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.views.PopUpMenuAdapter

/**
 * items is reassigned only in onCreateViewHolder. stockName fills the name field of every row, and
 * isStock picks the number format in bind.
 */
class HistoryAdapter(
    private var items: List<History>,
    private val onEditItemClicked: (History) -> Unit,
    private val onDeleteItemClicked: (History) -> Unit,
    private val stockName: String,
    private val isStock: Boolean
) :
    RecyclerView.Adapter<HistoryAdapter.AssetViewHolder>(), ClickCallBacks {
    private var fontSize = 0f
    /**
     * Set by a tap on a row's three-dot icon, so it holds the popup being shown.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * The history of the row whose three-dot icon was tapped last; onItemClick hands it to the
     * edit or delete callback.
     */
    private lateinit var historyInfo: History
    /**
     * Captured from the parent in onCreateViewHolder and reused by setUpPopupWindow, so popups can
     * only be built once a holder has been created.
     */
    private lateinit var inflater: LayoutInflater

    fun setFontSize(fontSize: Float) {
        this.fontSize = fontSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val binding = ItemHistoryBinding.inflate(inflater, parent, false)
        items = items.filterNotNull()
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        if (items.size != 0) {
            val item = items[position]
            item?.let { holder.bind(it, position) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds a fresh popup holding an edit entry and a delete entry keyed "EDIT" and "DELETE".
     * onItemClick matches on these keys, not on the Persian labels.
     */
    private fun setUpPopupWindow(): PopupWindow {
        val binding = PopupMenuWindowBinding.inflate(inflater)
        val adapter: PopUpMenuAdapter = PopUpMenuAdapter(
            listOf(
                PopupMenuItem(R.drawable.edit_pen_dark, "ویرایش تاریخچه", "EDIT"),
                PopupMenuItem(R.drawable.bin_ic, "حذف تاریخچه", "DELETE")
            )
        )
        binding.menuOptionsRv.setAdapter(adapter)
        // Registers this adapter as the menu's click target, so a menu tap lands in onItemClick.
        adapter.menuItemClick = this

        return PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    inner class AssetViewHolder(private val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(history: History, position: Int) = with(binding) {
            // A new popup is built on every bind, including rebinds of recycled holders; the icon
            // listener below captures this instance.
            val rowPopupWindow = setUpPopupWindow()


            tvName.setText(stockName)

            // set color of item list
            if (position % 2 != 0) {
                // Odd positions get grey and even ones white; for example position 3 is grey and
                // position 4 is white.
                main.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.bg_grey
                    )
                )
            } else {
                main.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }

            // Three dot menu item
            iconMoreOptions.setOnClickListener { moreOption ->
                historyInfo = history
                // Stores this row's popup in the shared field so onItemClick dismisses the one
                // actually on screen.
                popupWindow = rowPopupWindow
                popupWindow.setOutsideTouchable(true)
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(null)
                // Anchored to the icon and shifted 15 dp left and 125 dp up; dpToPx converts the
                // negative offsets to pixels.
                popupWindow.showAsDropDown(
                    binding.iconMoreOptions,
                    (-15).dpToPx(),
                    (-125).dpToPx()
                )
            }

            // Set Type And Color Accordingly
            if (history.type == OrderTypeEnum.SELL.name) {
                tvType.setText("فروش")
            } else if (history.type == OrderTypeEnum.BUY.name) {
                tvType.setText("خرید")
            } else if (history.type == OrderTypeEnum.CONVERT_PRIORITY_TO_SHARE.name) {
                tvType.setText("تبدیل حق تقدم به سهم")
            } else {
                // Every type other than SELL, BUY or CONVERT_PRIORITY_TO_SHARE falls here, so an
                // unrecognised type also gets this label.
                tvType.setText("سهام جایزه")
            }

            // Red for SELL, green for BUY and yellow for everything else, so a conversion row
            // shares the yellow marker with the fallback type.
            if (history.type == OrderTypeEnum.SELL.name) {
                cardSideColor.setBackgroundResource(R.drawable.ic_side_red_rectangle)
            } else if (history.type == OrderTypeEnum.BUY.name) {
                cardSideColor.setBackgroundResource(R.drawable.ic_side_green_rectangle)
            } else {
                cardSideColor.setBackgroundResource(R.drawable.ic_side_yellow_rectangle)
            }

            if (isStock) {
                // Stock amounts are rounded to two decimals and comma-grouped, then stripped of
                // their decimal part by removeDecimalFromString.
                tvAmount.setText(
                    StringUtil.removeDecimalFromString(
                        history.amount.toDouble().roundToTwoDecimals()
                            .bigDecimalComma()
                    )
                )

                tvPrice.setText(
                    StringUtil.removeDecimalFromString(
                        history.unitPrice.toDouble().roundToTwoDecimals().appendMBT()
                    )
                )

                tvDate.setText(history.tradeDate)

                // The total is computed here rather than read from the record; for example amount
                // 100 at unit price 2500 gives 250000 before formatting.
                tvTotal.setText(
                    StringUtil.removeDecimalFromString(
                        (history.amount.toDouble() * history.unitPrice.toDouble()).roundToTwoDecimals()
                            .appendMBT()
                    )
                )
            } else {
                // Non-stock rows show the rounded, grouped value without stripping decimals.
                tvAmount.setText(
                    history.amount.toDouble().roundToTwoDecimals()
                        .bigDecimalComma()
                )
                tvPrice.setText(
                    history.unitPrice.toDouble().roundToTwoDecimals().appendMBT()
                )
                tvDate.setText(history.tradeDate)
                tvTotal.setText(
                    (history.amount.toDouble() * history.unitPrice.toDouble()).roundToTwoDecimals()
                        .appendMBT()
                )
            }

            // Call Edit Dialog
            historyInfoCard.setOnClickListener {
                // A card tap edits directly and touches neither historyInfo nor popupWindow.
                onEditItemClicked(history)
            }
        }
    }

    /**
     * Receives the menu key from PopUpMenuAdapter and casts it to String. Each branch calls back
     * with the last-tapped history and then dismisses that row's popup. Any other key does
     * nothing.
     */
    override fun <T> onItemClick(item: T) {
        when (item as String) {
            "EDIT" -> {
                onEditItemClicked(historyInfo)
                popupWindow.dismiss()
            }
            "DELETE" -> {
                onDeleteItemClicked(historyInfo)
                popupWindow.dismiss()
            }

        }
    }
}

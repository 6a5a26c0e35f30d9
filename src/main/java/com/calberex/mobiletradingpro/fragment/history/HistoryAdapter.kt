/*
 * Binds a list of History records to item_history rows in a RecyclerView. Each row shows the
 * adapter's fixed stock name, a type label, a side colour, the amount, the unit price, the trade
 * date and the total. Taps on a row and on its edit and delete icons call back to the caller with
 * that row's History. The isStock flag decides whether the formatted numbers pass through
 * StringUtil.removeDecimalFromString.
 */
package com.calberex.mobiletradingpro.fragment.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.databinding.ItemHistoryBinding
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil

class HistoryAdapter(
    private var items: List<History>,
    val onEditItemClicked: ((History) -> Unit),
    val onDeleteItemClicked: ((History) -> Unit),
    private val stockName: String,
    private val isStock: Boolean
) : RecyclerView.Adapter<HistoryAdapter.AssetViewHolder>() {

    private var fontSize: Float = 0.0f
    fun setFontSize(size: Float) {
        fontSize = size
    }

    inner class AssetViewHolder(private val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(history: History) {
            binding.apply {
                binding.tvName.text = stockName

                // type is compared against enum names as strings, so any value that matches none
                // of SELL, BUY or CONVERT_PRIORITY_TO_SHARE falls into the last label.
                if (history.type == OrderTypeEnum.SELL.name) {
                    tvType.text = "فروش"
                } else if (history.type == OrderTypeEnum.BUY.name) {
                    tvType.text = "خرید"
                } else if (history.type == OrderTypeEnum.CONVERT_PRIORITY_TO_SHARE.name) {
                    tvType.text = "تبدیل حق تقدم به سهم"
                } else
                    tvType.text = "سهام جایزه"

                // Only SELL and BUY get coloured side strips; every other type, the conversion
                // included, is grey.
                if (history.type == OrderTypeEnum.SELL.name) {
                    binding.cardSideColor.setBackgroundResource(R.drawable.ic_side_red)
                } else if (history.type == OrderTypeEnum.BUY.name) {
                    binding.cardSideColor.setBackgroundResource(R.drawable.ic_side_green)
                } else {
                    binding.cardSideColor.setBackgroundResource(R.drawable.ic_side_grey)
                }

                // Stock rows strip decimals after rounding and formatting; the other branch keeps
                // the two-decimal result.
                if (isStock) {
                    tvAmount.text = StringUtil.removeDecimalFromString((history.amount.toDouble().roundToTwoDecimals().bigDecimalComma()))

                    tvPrice.text =  StringUtil.removeDecimalFromString(history.unitPrice.toDouble().roundToTwoDecimals().appendMBT())

                    tvDate.text = history.tradeDate

                    // Total is amount times unit price in Double before rounding, e.g. amount 3
                    // and price 1250.5 give 3751.5.
                    tvTotal.text = StringUtil.removeDecimalFromString((history.amount.toDouble() * history.unitPrice.toDouble()).roundToTwoDecimals().appendMBT())
                } else {
                    tvAmount.text =
                        (history.amount.toDouble().roundToTwoDecimals())
                            .bigDecimalComma()

                    tvPrice.text =
                        (history.unitPrice.toDouble()
                            .roundToTwoDecimals())
                            .appendMBT()

                    tvDate.text = history.tradeDate

                    tvTotal.text =
                        (((history.amount.toDouble() * history.unitPrice.toDouble())
                            .roundToTwoDecimals())
                            .appendMBT())
                }

                // Listeners are set again on each bind so a recycled holder reports the History it
                // now shows.
                editSymbol.setOnClickListener { onEditItemClicked(history) }
                deleteSymbol.setOnClickListener { onDeleteItemClicked(history) }
                // Tapping the card does the same as the edit icon.
                historyInfoCard.setOnClickListener{ onEditItemClicked(history)}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        // Drops null entries from items each time a holder is created; getItemCount reads this
        // same list.
        items = items.filterNotNull()
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // Binding is skipped when the list is empty, and a null entry is not bound.
        if (items.size != 0) {
            val item = items[position]
            if (item != null)
                holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

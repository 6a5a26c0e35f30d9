/*
 * Shows a fixed list of AllStockResponse rows in a RecyclerView. Each row shows the name, a
 * comma-formatted close price, the change and the percent change, and a tap is reported through
 * the callback. The list is taken once in the constructor and read by position; the adapter never
 * changes it. An optional font size set on the adapter is read by each view holder at bind time,
 * which is why the holder is an inner class.
 */
package com.calberex.mobiletradingpro.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.AllStockResponse
import com.calberex.mobiletradingpro.databinding.ItemPortfolioBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class PortfolioAdapter(
    private val items: List<AllStockResponse>,
    private val onItemClicked: (AllStockResponse) -> Unit
) : RecyclerView.Adapter<PortfolioAdapter.AssetViewHolder>() {

    /**
     * 0 means no size was set, so the layout's own text sizes are kept. setFontSize does not
     * rebind rows, so a new size only shows on rows bound after the call.
     */
    private var fontSize = 0f
    fun setFontSize(fontSize: Float) {
        this.fontSize = fontSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = ItemPortfolioBinding.inflate(LayoutInflater.from(parent.context))
        return AssetViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class AssetViewHolder(
        private val binding: ItemPortfolioBinding,
        val onItemClicked: (AllStockResponse) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(stock: AllStockResponse) {
            // Sizes are offsets from the base value, passed to setTextSize in sp. With fontSize
            // 10, the name, change and percent become 16 and the last price becomes 17.
            if (fontSize != 0f) {
                binding.tvName.setTextSize(fontSize + 6f)
                binding.tvLastPrice.setTextSize(fontSize + 7)
                binding.tvChange.setTextSize(fontSize + 6f)
                binding.tvPctChange.setTextSize(fontSize + 6f)
            }
            binding.tvName.text = stock.name
            binding.tvLastPrice.text = StringUtil.insertComma(stock.closePrice)
            // Moves a minus sign to the end of the text, so a change of -250 shows as "250-" while
            // 250 stays "250".
            if (stock.closePriceChange.toString().contains("-")) {
                binding.tvChange.text = "${stock.closePriceChange.toString().replace("-", "")}-"
            } else {
                binding.tvChange.text = stock.closePriceChange.toString()
            }
            // A minus anywhere in the percent string picks the negative background. The minus is
            // then removed from the text, so "-1.5" shows "1.5" on the negative background.
            if (stock.closePriceChangePercent.contains("-")) {
                binding.tvPctChange.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
            } else {
                binding.tvPctChange.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
            }
            binding.tvPctChange.text = stock.closePriceChangePercent.replace("-", "")
            binding.root.setOnClickListener { onItemClicked(stock) }
        }
    }

}

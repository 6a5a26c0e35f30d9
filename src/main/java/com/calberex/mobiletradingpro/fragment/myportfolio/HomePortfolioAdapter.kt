/*
 * Binds a fixed list of StockInfo into portfolio rows and passes the tapped row's stock to
 * onItemClicked. The view holder is an inner class, so each bind reads the adapter's current
 * fontSize. setFontSize triggers no refresh, so a new size only shows on rows bound after it is
 * set. The sign of the price change decides both how the change is written and which background
 * the percent gets.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.ItemPortfolioHomeBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class HomePortfolioAdapter(
    private val items: List<StockInfo>,
    private val onItemClicked: (item: StockInfo) -> Unit
) : RecyclerView.Adapter<HomePortfolioAdapter.AssetViewHolder>() {

    /**
     * Zero means the text sizes from the layout are kept.
     */
    private var fontSize: Float = 0f

    fun setFontSize(fontSize: Float) {
        this@HomePortfolioAdapter.fontSize = fontSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = ItemPortfolioHomeBinding.inflate(LayoutInflater.from(parent.context))
        return AssetViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class AssetViewHolder(
        private val binding: ItemPortfolioHomeBinding,
        private val onItemClicked: (item: StockInfo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(stock: StockInfo) {
            // Sizes are offsets from fontSize in sp: with fontSize 10, the name, change and
            // percent get 16 and the last price gets 17.
            if (fontSize != 0f) {
                binding.tvName.textSize = fontSize + 6f
                binding.tvLastPrice.textSize = fontSize + 7f
                binding.tvChange.textSize = fontSize + 6f
                binding.tvPctChange.textSize = fontSize + 6f
            }
            binding.tvName.text = stock.name
            binding.tvLastPrice.text = StringUtil.insertComma(stock.finalPrice)

            // Negative changes are shown with the minus sign after the number
            if (stock.finalPriceChange.toString().contains("-")) {
                // Every minus is removed and one is added at the end, so -12.5 is shown as
                // "12.5-".
                binding.tvChange.text = stock.finalPriceChange.toString().replace("-", "") + "-"
            } else {
                binding.tvChange.text = stock.finalPriceChange.toString()
            }

            // finalPriceChangePercent must not be null here, or the !! throws. The same string
            // picks the negative or positive background and is then shown reformatted.
            if (stock.finalPriceChangePercent!!.contains("-")) {
                binding.tvPctChange.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_negative
                )
            } else {
                binding.tvPctChange.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_positive
                )
            }
            binding.tvPctChange.text =
                StringUtil.reformatNegativeFarsiNum(stock.finalPriceChangePercent)

            // The listener is set on every bind, so a recycled row reports the stock it now shows.
            binding.root.setOnClickListener { onItemClicked(stock) }
        }

    }
}

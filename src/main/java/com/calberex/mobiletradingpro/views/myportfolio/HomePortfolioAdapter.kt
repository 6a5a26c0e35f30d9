/*
 * Shows stock holdings in home-screen rows with name, a price, its absolute change and percent
 * change, and passes the row's stock to onItemClicked when the row is tapped. Which price set is
 * shown depends on the UTC hour read at bind time, so rows bound at different moments can show
 * different fields. A nonzero size given to setFontSize takes effect at each row's next bind.
 */
package com.calberex.mobiletradingpro.views.myportfolio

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
    private val onItemClicked: (StockInfo) -> Unit
) : RecyclerView.Adapter<HomePortfolioAdapter.AssetViewHolder>() {

    private var fontSize: Float = 0f
    fun setFontSize(size: Float) {
        fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without attaching it, since RecyclerView attaches rows itself.
        val binding = ItemPortfolioHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AssetViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AssetViewHolder(private val binding: ItemPortfolioHomeBinding, private val onItemClicked: (StockInfo) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(stock: StockInfo) {
            // Zero means no size was set, so the layout's own sizes are kept; otherwise the sizes
            // are offsets from fontSize, e.g. 10 gives 16 for the name and 17 for the price.
            if(fontSize != 0f) {
                binding.tvName.textSize = fontSize + 6f
                binding.tvLastPrice.textSize = fontSize + 7f
                binding.tvChange.textSize = fontSize + 6f
                binding.tvPctChange.textSize = fontSize + 6f
            }

            var pctChange = ""
            var change = 0L


            binding.tvName.text = stock.name

            // Before 08:00 UTC the closing price is shown, afterwards the final price
            val h = StringUtil.getCurrentUTCHour()
            if (  h < 8 ) {
                binding.lasPriceTitle.text = "آخرین قیمت:"
                binding.tvLastPrice.text = StringUtil.insertComma(stock.closePrice)
                // A null change defaults to 0, and a null percent leaves the empty string, which
                // later counts as non-negative and gets the positive background.
                change = stock.closePriceChange ?: 0
                stock.closePriceChangePercent?.let {
                    pctChange = it
                }

            } else {
                binding.lasPriceTitle.text = "قیمت پایانی:"
                binding.tvLastPrice.text = StringUtil.insertComma(stock.finalPrice)
                change = stock.finalPriceChange ?: 0
                stock.finalPriceChangePercent?.let {
                    pctChange = it
                }
            }
            // Moves the minus sign to the end for display, so -250 is shown as 250-.
            if (change.toString().contains("-")) {
                binding.tvChange.text = change.toString().replace("-", "") + "-"
            } else {
                binding.tvChange.text = change.toString()
            }

            if (pctChange.contains("-")) {
                binding.tvPctChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
            } else {
                binding.tvPctChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
            }
            binding.tvPctChange.text = StringUtil.reformatNegativeFarsiNum(pctChange)

            // The listener is replaced on every bind, so a recycled row reports the stock it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClicked(stock)
            }

        }


    }
}

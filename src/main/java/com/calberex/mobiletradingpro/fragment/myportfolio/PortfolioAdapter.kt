/*
 * Binds StockInfo rows for a RecyclerView, and each row shows name, price, change, percent change
 * and a state signal. Row taps are reported through onItemClicked. A font offset given to
 * setFontSize enlarges the text of rows bound after it is set.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.ItemPortfolioBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class PortfolioAdapter(
    private var items: List<StockInfo>,
    private val onItemClicked: (StockInfo) -> Unit
) : RecyclerView.Adapter<PortfolioAdapter.AssetViewHolder>() {

    /**
     * Zero keeps the layout's text sizes, and any other value is added to the base sizes in bind.
     */
    private var fontSize: Float = 0f

    /**
     * Affects only rows bound after the call, because the adapter is not notified.
     */
    fun setFontSize(fs: Float) {
        this.fontSize = fs
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = ItemPortfolioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Drops null entries from items each time a holder is created.
        items = items.filterNotNull()
        return AssetViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // Skips binding when the list is empty or the entry is null, which leaves the holder's
        // earlier content in place.
        if (items.size != 0 && items[position] != null) holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AssetViewHolder(private val binding: ItemPortfolioBinding, val onItemClicked: (StockInfo) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StockInfo) {
            // Size is base plus offset, so fontSize 2 gives 8 for the name and change fields and 9
            // for the last price.
            if (fontSize != 0f) {
                binding.tvName.textSize = 6f + fontSize
                binding.tvLastPrice.textSize = 7 + fontSize
                binding.tvChange.textSize = 6f + fontSize
                binding.tvPctChange.textSize = 6f + fontSize
            }
            binding.tvName.text = item.name
            binding.tvLastPrice.text = StringUtil.insertComma(item.finalPrice)
            binding.tvChange.text = StringUtil.reformatNegativeFarsiNum(item.finalPriceChange.toString())
            // A percent change that contains a minus sign gets the negative background, and null
            // or unsigned values get the positive one.
            if (item.finalPriceChangePercent?.contains("-") == true) binding.tvPctChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
            else binding.tvPctChange.background = ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
            // Appends % before reformatting, and a null percentage shows as empty text.
            binding.tvPctChange.text = item.finalPriceChangePercent?.let { StringUtil.reformatNegativeFarsiNum(it + "%") } ?: ""
            binding.root.setOnClickListener { onItemClicked(item) }
            // The bullet is green only when state equals this exact literal, and any other state,
            // including null, shows red.
            if (item.state == "مجاز") binding.signal.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_bullet_green))
            else binding.signal.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_bullet_red))
        }
    }
}

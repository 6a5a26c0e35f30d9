/*
 * Shows a fixed list of metals, one row per element, each with its name and a comma-formatted
 * price. setFontSize changes the text size used by rows bound after the call.
 */
package com.calberex.mobiletradingpro.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.response.Metal
import com.calberex.mobiletradingpro.databinding.ItemCurrencyFarsiBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class MetalAdapter(private val data: List<Metal>) :
    RecyclerView.Adapter<MetalAdapter.CurrencyViewHolder>() {

    /**
     * Zero keeps the text sizes set by the layout.
     */
    private var fontSize : Float = 0.0f

    fun setFontSize(size: Float) {
        fontSize = size
    }

    inner class CurrencyViewHolder(private val binding: ItemCurrencyFarsiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metal: Metal) {
            // A nonzero size is added to a 7sp base, so setFontSize(5f) gives 12sp for both title
            // and price.
            if (fontSize != 0.0f){
                binding.title.textSize = 7f + fontSize
                binding.price.textSize = 7f + fontSize
            }
            binding.title.text = metal.name
            binding.price.text = StringUtil.insertComma(metal.price)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val view = ItemCurrencyFarsiBinding.inflate(LayoutInflater.from(parent.context))
        return CurrencyViewHolder(view)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}

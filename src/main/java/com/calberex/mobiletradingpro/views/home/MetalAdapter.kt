/*
 * Shows a fixed list of metals in a RecyclerView, one row per item, with each row's name and
 * comma-formatted price. An optional font size from setFontSize is read only when a row is bound.
 * Rows already on screen keep their old size until they are bound again.
 */
package com.calberex.mobiletradingpro.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.response.Metal
import com.calberex.mobiletradingpro.databinding.ItemCurrencyFarsiBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class MetalAdapter(private val data: List<Metal>) :
    RecyclerView.Adapter<MetalAdapter.CurrencyViewHolder>() {
    /**
     * The value 0 means no size has been set.
     */
    private var fontSize = 0f

    fun setFontSize(size: Float) {
        fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding = ItemCurrencyFarsiBinding.inflate(
            LayoutInflater.from(
                parent.context
            )
        )
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        // The row count follows the list given at construction, and this adapter never changes
        // that list.
        return data.size
    }

    inner class CurrencyViewHolder(private val binding: ItemCurrencyFarsiBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(metal: Metal) {
            // A font size of 0 keeps the layout's own text sizes
            if (fontSize != 0f) {
                // Both texts get the set size plus 7, so a size of 12 shows them at 19.
                binding.title.textSize = fontSize + 7
                binding.price.textSize = fontSize + 7
            }
            binding.title.text = metal.name
            binding.price.text = StringUtil.insertComma(metal.price)
        }
    }
}

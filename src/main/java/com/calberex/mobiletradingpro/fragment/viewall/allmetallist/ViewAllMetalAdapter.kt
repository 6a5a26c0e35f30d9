/*
 * Shows a fixed list of Metal items in a RecyclerView, with each row holding a name and one price
 * passed through StringUtil.insertComma. It follows the same pattern as ViewAllCurrencyAdapter:
 * the list is set once in the constructor, so ViewAllMetalFragment swaps in a new adapter whenever
 * new data arrives.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allmetallist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.response.Metal
import com.calberex.mobiletradingpro.databinding.ItemCoinAndGoldInfoBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class ViewAllMetalAdapter(private val data: List<Metal>) : RecyclerView.Adapter<ViewAllMetalAdapter.MetalInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetalInfoViewHolder {
        val binding = ItemCoinAndGoldInfoBinding.inflate(LayoutInflater.from(parent.context))
        return MetalInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MetalInfoViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class MetalInfoViewHolder(
        private val binding: ItemCoinAndGoldInfoBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both fields are set on every call, so a reused row shows nothing left over from the
         * metal it showed before.
         */
        fun bind(metal: Metal) {
            binding.coinName.text = metal.name
            binding.coinPrice.text = StringUtil.insertComma(metal.price)
        }
    }
}

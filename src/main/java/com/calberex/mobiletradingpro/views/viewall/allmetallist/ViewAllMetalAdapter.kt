/*
 * Shows a list of Metal entries in a RecyclerView, one row per entry with its name and its price
 * passed through StringUtil.insertComma. The list is taken once at construction.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder looks up the entry at the given
 * position and hands it to the holder's bind.
 */
package com.calberex.mobiletradingpro.views.viewall.allmetallist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.response.Metal
import com.calberex.mobiletradingpro.databinding.ItemCoinAndGoldInfoBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class ViewAllMetalAdapter(private val data: List<Metal>) : RecyclerView.Adapter<ViewAllMetalAdapter.MetalInfoViewHolder>() {
    inner class MetalInfoViewHolder(private val binding: ItemCoinAndGoldInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(metal: Metal) {
            binding.coinName.text = metal.name
            binding.coinPrice.text = StringUtil.insertComma(metal.price)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetalInfoViewHolder =
        MetalInfoViewHolder(ItemCoinAndGoldInfoBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: MetalInfoViewHolder, position: Int) {
        val metal = data[position]
        holder.bind(metal)
    }

    /**
     * The count equals the list size, so every position passed to onBindViewHolder indexes within
     * data.
     */
    override fun getItemCount(): Int = data.size
}

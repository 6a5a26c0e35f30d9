/*
 * Shows a fixed list of Currency items in a RecyclerView, one row per item with a name and three
 * prices. The list is set in the constructor and never changes, so showing new data means building
 * a new adapter, which is what ViewAllCurrencyFragment does on each update. Each row's binding is
 * created once per view holder and then refilled by bind whenever RecyclerView reuses that holder
 * for another position.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allcurrencylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.response.Currency
import com.calberex.mobiletradingpro.databinding.ItemCurrencyInfoBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class ViewAllCurrencyAdapter(private val data: List<Currency>) : RecyclerView.Adapter<ViewAllCurrencyAdapter.CurrencyInfoViewHolder>() {

    /**
     * RecyclerView calls this only when it has no spare holder to reuse.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyInfoViewHolder {
        val binding = ItemCurrencyInfoBinding.inflate(LayoutInflater.from(parent.context))
        return CurrencyInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyInfoViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class CurrencyInfoViewHolder(
        private val binding: ItemCurrencyInfoBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * All four fields are written on every call, so a reused row never keeps text from a
         * previous currency.
         */
        fun bind(currency: Currency) {
            binding.currencyName.text = currency.name
            binding.currencyCurrentPrice.text = StringUtil.insertComma(currency.price)
            binding.currencyMaxPrice.text = StringUtil.insertComma(currency.maxPrice)
            binding.currencyMinPrice.text = StringUtil.insertComma(currency.minPrice)
        }
    }
}

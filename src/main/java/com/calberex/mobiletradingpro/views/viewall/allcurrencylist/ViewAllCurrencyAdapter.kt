/*
 * Shows a fixed list of Currency items in a RecyclerView, one row each, filling the row's name and
 * three prices formatted through StringUtil.insertComma. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the item at each position to the holder's bind. The list is
 * given once at construction, so showing new data takes a new adapter.
 */
package com.calberex.mobiletradingpro.views.viewall.allcurrencylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.response.Currency
import com.calberex.mobiletradingpro.databinding.ItemCurrencyInfoBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class ViewAllCurrencyAdapter(private val data: List<Currency>) :
    RecyclerView.Adapter<ViewAllCurrencyAdapter.CurrencyInfoViewHolder>() {

    inner class CurrencyInfoViewHolder(private val binding: ItemCurrencyInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(currency: Currency) {
            binding.apply {
                currencyName.text = currency.name
                currencyCurrentPrice.text = StringUtil.insertComma(currency.price)
                currencyMaxPrice.text = StringUtil.insertComma(currency.maxPrice)
                currencyMinPrice.text = StringUtil.insertComma(currency.minPrice)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyInfoViewHolder {
        // No parent is passed to inflate, so the row root's layout params from its XML are not
        // resolved against the RecyclerView.
        val binding = ItemCurrencyInfoBinding.inflate(LayoutInflater.from(parent.context))
        return CurrencyInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyInfoViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index stays within data.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}

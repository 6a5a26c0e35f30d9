/*
 * Shows a fixed list of Currency items as name and price rows; the inner holder reads the
 * adapter's font size each time it binds a row.
 */
package com.calberex.mobiletradingpro.views.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.response.Currency
import com.calberex.mobiletradingpro.databinding.ItemCurrencyFarsiBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class CurrencyAdapter(private val data: List<Currency>) :
    RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {
    /**
     * Zero leaves the layout's text size; any other value is raised by 7 sp, so 12 gives 19 sp, in
     * rows bound after it is set.
     */
    private var fontSize: Float = 0F
    fun setFontSize(size: Float) {
        fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        return CurrencyViewHolder(
            ItemCurrencyFarsiBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CurrencyViewHolder(private val binding: ItemCurrencyFarsiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(currency: Currency) {
            if (fontSize != 0F) {
                binding.title.textSize = fontSize + 7
                binding.price.textSize = fontSize + 7
            }
            binding.title.text = currency.name
            // Unlike the crypto rows, the price goes to insertComma as given, with no rounding,
            // currency sign or checkResponse, and the name is shown unchecked.
            binding.price.text = StringUtil.insertComma(currency.price)

        }

    }
}

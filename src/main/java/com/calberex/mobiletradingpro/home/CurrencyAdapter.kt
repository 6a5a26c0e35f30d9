/*
 * Lists currency entries from a fixed list, using the Farsi item layout. Rows show the name as
 * given and the price with commas inserted. Its font-size handling matches CryptoCurrencyAdapter:
 * a stored size, zero meaning the layout default.
 */
package com.calberex.mobiletradingpro.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.response.Currency
import com.calberex.mobiletradingpro.databinding.ItemCurrencyFarsiBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class CurrencyAdapter(private val data: List<Currency>) :
    RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    private var fontSize = 0f

    /**
     * Only rows bound after this call pick up the new size, because nothing notifies the adapter.
     */
    fun setFontSize(fontSizeInput: Float) {
        fontSize = fontSizeInput
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding =
            ItemCurrencyFarsiBinding.inflate(LayoutInflater.from(parent.context))
        return CurrencyViewHolder(binding)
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
            // For example, setFontSize(10f) makes both texts 17 sp. At 0 the layout sizes stay.
            if (fontSize!= 0f) {
                binding.title.textSize =  fontSize+7
                binding.price.textSize = fontSize+7
            }
            binding.title.text = currency.name
            // Unlike the crypto adapter, the price gets no rounding, no "$" sign and no
            // checkResponse pass.
            binding.price.text = StringUtil.insertComma(currency.price)
        }

    }

}

/*
 * Shows a fixed list of Crypto items as rows of a name and a dollar price; the inner holder reads
 * the adapter's font size at each bind.
 */
package com.calberex.mobiletradingpro.views.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.databinding.ItemCurrencyEnglishBinding
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil

class CryptoCurrencyAdapter(private val data: List<Crypto>) :
    RecyclerView.Adapter<CryptoCurrencyAdapter.CurrencyViewHolder>() {
    /**
     * Zero means unset, so rows keep the layout's size; a new value reaches only rows bound
     * afterwards.
     */
    private var fontSize: Float = 0F
    fun setFontSize(size: Float) {
        fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        return CurrencyViewHolder(
            ItemCurrencyEnglishBinding.inflate(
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

    inner class CurrencyViewHolder(private val binding: ItemCurrencyEnglishBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(crypto: Crypto) {
            if (fontSize != 0F) {
                // The setter takes sp units, so a font size of 14 gives 21 sp.
                binding.title.textSize = fontSize + 7
                binding.price.textSize = fontSize + 7
            }
            binding.title.text = StringUtil.checkResponse(crypto.name)
            // A null price turns into the text "null" through the nullable toString, still
            // prefixed with a dollar sign.
            binding.price.text =
                StringUtil.checkResponse('$'+StringUtil.insertComma(crypto.price?.toDouble()?.let { roundToTwoDecimals(it) }.toString()))

        }

    }
}

/*
 * Lists crypto entries from a fixed list, showing each name and a dollar price with optional
 * enlarged text. The list is never replaced, so the row count equals data.size. setFontSize stores
 * a size that bind reads on every later bind.
 */
package com.calberex.mobiletradingpro.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.databinding.ItemCurrencyEnglishBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals

class CryptoCurrencyAdapter(private val data: List<Crypto>) :
    RecyclerView.Adapter<CryptoCurrencyAdapter.CurrencyViewHolder>() {

    /**
     * Zero means keep the sizes from the item layout.
     */
    private var fontSize = 0f

    /**
     * Triggers no refresh, so rows already on screen keep their old size until they are bound
     * again.
     */
    fun setFontSize(fontSizeInput: Float) {
        fontSize = fontSizeInput
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding =
            ItemCurrencyEnglishBinding.inflate(LayoutInflater.from(parent.context))
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CurrencyViewHolder(private val binding: ItemCurrencyEnglishBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(broker: Crypto) {
            // A nonzero base is raised by 7 sp for both texts. For example, setFontSize(9f) gives
            // 16 sp.
            if (fontSize!= 0f) {
                binding.title.textSize =  fontSize+7
                binding.price.textSize = fontSize+7
            }
            binding.title.text = StringUtil.checkResponse(broker.name)
            // If price is null, the safe-call chain yields null, and toString turns it into the
            // text "null" before insertComma. The "$" sign is prepended before checkResponse sees
            // the value.
            binding.price.text = StringUtil. checkResponse("$" + StringUtil.insertComma(broker.price?.toDouble()?.roundToTwoDecimals().toString()))
        }

    }

}

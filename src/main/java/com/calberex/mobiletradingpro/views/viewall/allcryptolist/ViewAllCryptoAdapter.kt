/*
 * Shows a fixed list of Crypto items in a RecyclerView with one ItemCryptoInfoBinding row per
 * item. onBindViewHolder passes the item at each position to the holder's bind. bind writes the
 * name, symbol, price, market cap and 24-hour change into the row, passing each text through
 * StringUtil.checkResponse.
 */
package com.calberex.mobiletradingpro.views.viewall.allcryptolist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.databinding.ItemCryptoInfoBinding
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil

class ViewAllCryptoAdapter(private val data: List<Crypto>) :
    RecyclerView.Adapter<ViewAllCryptoAdapter.CryptoInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CryptoInfoViewHolder {
        val binding = ItemCryptoInfoBinding.inflate(LayoutInflater.from(parent.context))
        return CryptoInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CryptoInfoViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class CryptoInfoViewHolder(private val binding: ItemCryptoInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(crypto: Crypto) = with(binding) {
            cryptoName.text = StringUtil.checkResponse(crypto.name)
            cryptoSymbol.text = StringUtil.checkResponse(crypto.symbol)
            // Price and market cap are converted to Double, passed to roundToTwoDecimals and then
            // to appendMBT, and prefixed with a dollar sign.
            cryptoPrice.text = StringUtil.checkResponse(
                "$${crypto.price?.let { appendMBT(roundToTwoDecimals(it.toDouble())) }}"
            )
            cryptoCapPrice.text =
                StringUtil.checkResponse(
                    "$${crypto.marketCap?.let { appendMBT(roundToTwoDecimals(it.toDouble())) }}"
                )

            // The sign is judged by a minus in the raw string: "-1.5" picks the negative drawable,
            // while "2.1" and null pick the positive one, because null?.contains gives null, not
            // true. A value of "?" sets no background.
            if (crypto.changePercent24h != "?") {
                if (crypto.changePercent24h?.contains("-") == true) {
                    cryptoPctchange.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.main_bg_change_negative
                    )
                } else {
                    cryptoPctchange.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.main_bg_change_positive
                    )
                }
            }

            // A numeric string is rounded, a non-numeric one is kept as it is, and null becomes
            // "?". Then "%" is appended, so null shows "?%".
            cryptoPctchange.text =
                StringUtil.checkResponse(
                    "${crypto.changePercent24h?.let { it.toDoubleOrNull()?.let { pct -> roundToTwoDecimals(pct) } ?: it } ?: "?"}%"
                )
        }
    }

}

/*
 * Shows a fixed list of Crypto records as RecyclerView rows. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the item at that position to the holder's bind, which writes
 * formatted text and picks a background for the change badge. The list is given to the
 * constructor, and the adapter has no way to replace it, so new data needs a new adapter.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allcryptolist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.databinding.ItemCryptoInfoBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals

class ViewAllCryptoAdapter(
    private val data: List<Crypto>,
) : RecyclerView.Adapter<ViewAllCryptoAdapter.CryptoInfoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CryptoInfoViewHolder(
            ItemCryptoInfoBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )

    override fun onBindViewHolder(holder: CryptoInfoViewHolder, position: Int) =
        holder.bind(data[position])

    override fun getItemCount() = data.size

    inner class CryptoInfoViewHolder(private val binding: ItemCryptoInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(crypto: Crypto) {
            binding.cryptoName.text = StringUtil.checkResponse(crypto.name)
            binding.cryptoSymbol.text = StringUtil.checkResponse(crypto.symbol)
            binding.cryptoPrice.text =
                StringUtil.checkResponse("$" + crypto.price?.toDouble()?.roundToTwoDecimals()?.appendMBT())
            binding.cryptoCapPrice.text =
                StringUtil.checkResponse("$" + crypto.marketCap?.toDouble()?.roundToTwoDecimals()?.appendMBT())
            // When the value is "?", neither drawable is set, so a recycled holder keeps whatever
            // background an earlier bind gave it.
            if (crypto.changePercent24h != "?") {
                // Any "-" in the string picks the negative drawable, for example "-1.5". A null
                // value makes contains yield null, which is not true, so it falls to the positive
                // branch.
                if (crypto.changePercent24h?.contains("-") == true) {
                    binding.cryptoPctchange.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.main_bg_change_negative
                        )
                } else {
                    binding.cryptoPctchange.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.main_bg_change_positive
                        )
                }
            }
            binding.cryptoPctchange.text =
                StringUtil.checkResponse("${crypto.changePercent24h?.let { it.toDoubleOrNull()?.roundToTwoDecimals() ?: it }}%")
        }
    }
}

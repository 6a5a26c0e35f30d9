/*
 * Shows portfolio holdings as RecyclerView rows, with each row's view holder filling name,
 * quantity, last price, change percent, value and profit from one CryptoSymbolsInfoModel. Numbers
 * are rounded, formatted and then passed through StringUtil.reformatNegativeFarsiNum before
 * display. Taps on the card and on the edit button both go to onItemClicked, with a flag to tell
 * them apart, while long-press and the delete button both go to onLongItemClick. The list is fixed
 * at construction, and getItemCount counts only the non-null models kept there.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.ItemProPortfolioBinding
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil

class CryptoProPortfolioAdapter(
    private var items: List<CryptoSymbolsInfoModel?>,
    private val onItemClicked: (cryptoSymbolsInfoModel: CryptoSymbolsInfoModel?, isEditButtonClick: Boolean) -> Unit,
    private val onLongItemClick: (cryptoSymbolsInfoModel: CryptoSymbolsInfoModel?) -> Unit
) : RecyclerView.Adapter<CryptoProPortfolioAdapter.AssetViewHolder>() {

    private var fontSize: Float = 0f

    init {
        // Nulls are dropped once here, so positions index only real models: for example, [a, null,
        // b] becomes [a, b] and getItemCount returns 2.
        items = items.filterNotNull()
    }


    fun setFontSize(size: Float) {
        fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CryptoProPortfolioAdapter.AssetViewHolder {
        val root = ItemProPortfolioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Null entries are already dropped at construction, so the count does not change here.
        items = items.filterNotNull()
        return AssetViewHolder(root, onItemClicked)
    }

    override fun onBindViewHolder(holder: CryptoProPortfolioAdapter.AssetViewHolder, position: Int) {
        // Each entry is checked before binding.
        if (items.size != 0) {
            val cryptoItem = items[position]
            if (cryptoItem != null) {
                holder.bind(cryptoItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The class is inner so that bind can reach the adapter's onLongItemClick, while onItemClicked
     * is passed in explicitly.
     */
    inner class AssetViewHolder(
        private val binding: ItemProPortfolioBinding,
        val onItemClicked: (cryptoSymbolsInfoModel: CryptoSymbolsInfoModel?, isEditButtonClick: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cryptoSymbolsInfoModel: CryptoSymbolsInfoModel) {
            binding.apply {

                // Returning true consumes the long press, so the card's click listener does not
                // also fire after it.
                symbolInfoCard.setOnLongClickListener {
                    onLongItemClick(cryptoSymbolsInfoModel)
                    true
                }

                symbolInfoCard.setOnClickListener {
                    onItemClicked(cryptoSymbolsInfoModel, false)
                }

                // The card and the edit button share one callback, and the boolean tells the
                // receiver whether this was an edit request (true) or a plain open (false).
                editSymbol.setOnClickListener {
                    onItemClicked(cryptoSymbolsInfoModel, true)
                }

                // Delete reuses the long-press callback, so both gestures lead to the same
                // handling.
                deleteSymbol.setOnClickListener {
                    onLongItemClick(cryptoSymbolsInfoModel)
                }

                // A null name falls back to a fixed label.
                symbolName.text = cryptoSymbolsInfoModel.name ?: "ارز دیجیتال"
                // A missing quantity shows "0" instead of leaving the field blank.
                tvSymbolQuantity.text = StringUtil.reformatNegativeFarsiNum(cryptoSymbolsInfoModel.quantity?.roundToTwoDecimals()
                    ?.appendMBT() ?: "0")
                // The percent sign is appended before reformatting, so "-1.5" is passed as
                // "-1.5%". A null value leaves the text empty.
                tvPctChange.text = cryptoSymbolsInfoModel.changePercent?.let { StringUtil.reformatNegativeFarsiNum(it + "%") } ?: ""

                // The sign is read from the raw string, so a null percent gets the positive
                // background. Both branches set a drawable because recycled rows would otherwise
                // keep the previous item's background.
                if (cryptoSymbolsInfoModel.changePercent?.contains("-") == true) {
                    tvPctChange.background = ContextCompat.getDrawable(
                        binding.root.context, R.drawable.main_bg_change_negative
                    )
                } else {
                    tvPctChange.background = ContextCompat.getDrawable(
                        binding.root.context, R.drawable.main_bg_change_positive
                    )
                }

                // A null price shows "?".
                tvLastPrice.text = StringUtil.reformatNegativeFarsiNum(
                    cryptoSymbolsInfoModel.price?.toDouble()?.roundToTwoDecimals()
                        ?.appendMBT() ?: "?"
                )
                tvSymbolValue.text = StringUtil.reformatNegativeFarsiNum(
                    cryptoSymbolsInfoModel.sellValue.roundToTwoDecimals()
                        .bigDecimalComma() ?: "?"
                )
                // These views are made invisible rather than gone, so they still keep their space
                // in the row layout.
                profitPct.visibility = View.INVISIBLE
                finalPriceCalculated.visibility = View.INVISIBLE
                profit.text = StringUtil.reformatNegativeFarsiNum(
                    cryptoSymbolsInfoModel.profit.roundToTwoDecimals()
                        .bigDecimalComma()
                ) ?: "?"

                // The sign is taken from the Double's text: -3.2 turns red, while 0.0 uses the
                // secondary color.
                if (cryptoSymbolsInfoModel.profit.toString().contains("-")) {
                    profit.setTextColor(binding.root.resources.getColor(R.color.red))
                } else {
                    profit.setTextColor(binding.root.resources.getColor(R.color.secondary))
                }
            }
        }
    }
}

/*
 * Shows portfolio holdings in a RecyclerView, one card per SymbolsInfoModel. Each holder's bind
 * formats quantity, last price, daily change, value, final price and profit as text through
 * StringUtil, and colours the change badge and profit figures by sign. A tap on the card calls
 * onItemClicked with false and a tap on the edit button calls it with true, while a long press and
 * the delete button both go to onLongItemClick.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.ItemProPortfolioBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals

class StockProPortfolioAdapter(
    private var items: List<SymbolsInfoModel>,
    private val onItemClicked: (SymbolsInfoModel, Boolean) -> Unit,
    private val onLongItemClick: (SymbolsInfoModel) -> Unit
) : RecyclerView.Adapter<StockProPortfolioAdapter.AssetViewHolder>() {
    private var fontSize = 0F
    fun setFontSize(fontSize: Float) {
        this.fontSize = fontSize
    }

    inner class AssetViewHolder(private val binding: ItemProPortfolioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(symbolsInfoModel: SymbolsInfoModel) {
            // Profit as a percentage of finalPriceCalculated, e.g. profit 50 on 200 gives 25.0; a
            // zero finalPriceCalculated yields Infinity or NaN under Double division rather than
            // throwing, and that value still reaches the text and colour below.
            val profitPercentageChange =
                100.0 * (symbolsInfoModel.profit / symbolsInfoModel.finalPriceCalculated)

            // Returning true consumes the long press, so the plain click listener does not also
            // fire for that gesture.
            binding.symbolInfoCard.setOnLongClickListener {
                onLongItemClick.invoke(symbolsInfoModel)
                true
            }

            binding.symbolInfoCard.setOnClickListener {
                onItemClicked.invoke(symbolsInfoModel, false)
            }

            // Edit and plain card taps share one callback; the Boolean (true here, false on the
            // card) tells them apart.
            binding.editSymbol.setOnClickListener {
                onItemClicked.invoke(symbolsInfoModel, true)
            }

            // Delete reuses the long-press callback, so both gestures lead to the same handling.
            binding.deleteSymbol.setOnClickListener {
                onLongItemClick.invoke(symbolsInfoModel)
            }

            // When quantity is null, null is passed to removeDecimalFromString, and the "0"
            // fallback applies only if that call returns null.
            binding.tvSymbolQuantity.text =
                StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(
                        symbolsInfoModel.quantity?.appendMBT()
                    ) ?: "0"
                )
            binding.symbolName.text = symbolsInfoModel.name ?: "نماد"


            //set bg change
            binding.tvPctChange.text = StringUtil.reformatNegativeFarsiNum(
                "${symbolsInfoModel.marketFinalPriceChangePercent}%"
            )

            // The sign is read from the raw string: any "-" selects the negative drawable, while a
            // null or unsigned value gets the positive one.
            when {
                symbolsInfoModel.marketFinalPriceChangePercent?.contains("-") == true -> {
                    binding.tvPctChange.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.main_bg_change_negative
                    )
                }

                else -> {
                    binding.tvPctChange.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.main_bg_change_positive
                    )
                }
            }


            binding.tvLastPrice.text =
                StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(
                        symbolsInfoModel.marketFinalPrice?.toDouble()?.roundToTwoDecimals()
                            ?.appendMBT()
                    )
                )
                    ?: "?"

            // Value and profit are grouped with bigDecimalComma, while quantity, last price and
            // final price go through appendMBT.
            binding.tvSymbolValue.text =
                StringUtil.reformatNegativeFarsiNum(
                    StringUtil.removeDecimalFromString(
                        symbolsInfoModel.sellValue.roundToTwoDecimals().bigDecimalComma()
                    )
                ) ?: "?"


            binding.finalPriceCalculated.text = StringUtil.reformatNegativeFarsiNum(
                StringUtil.removeDecimalFromString(
                    symbolsInfoModel.finalPriceCalculated.roundToTwoDecimals()
                        .appendMBT()
                )
            )
            binding.profit.text = StringUtil.reformatNegativeFarsiNum(
                StringUtil.removeDecimalFromString(
                    symbolsInfoModel.profit.roundToTwoDecimals().bigDecimalComma()
                )
            )

            binding.profitPct.text = StringUtil.reformatNegativeFarsiNum(
                (profitPercentageChange.roundToTwoDecimals()
                    .bigDecimalComma() + "%") ?: "?"
            )

            // The colour follows the Double's text form: a "-" gives red, and positive values and
            // 0.0 get the secondary colour.
            if (symbolsInfoModel.profit.toString().contains("-"))
                binding.profit.setTextColor(binding.root.resources.getColor(R.color.red))
            else
                binding.profit.setTextColor(binding.root.resources.getColor(R.color.secondary))

            // The percentage uses the same sign test, so it is red whenever profit and
            // finalPriceCalculated have opposite signs.
            if (profitPercentageChange.toString().contains("-"))
                binding.profitPct.setTextColor(binding.root.resources.getColor(R.color.red))
            else
                binding.profitPct.setTextColor(binding.root.resources.getColor(R.color.secondary))
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = ItemProPortfolioBinding.inflate(LayoutInflater.from(parent.context))
        // Each time a holder is created, items is reassigned to a filterNotNull copy, and
        // getItemCount then reads that copy.
        return AssetViewHolder(binding).also {
            items = items.filterNotNull()
        }
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // The size check skips binding when the list is empty.
        if (items.size != 0) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}

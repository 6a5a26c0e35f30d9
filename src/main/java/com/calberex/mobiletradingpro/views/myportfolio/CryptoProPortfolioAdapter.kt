/*
 * Binds a list of crypto holdings to RecyclerView rows, each showing name, quantity, percent
 * change, last price, sell value and profit as Farsi-formatted numbers on alternating backgrounds.
 * Tapping a row's card calls onEditItemClicked with false, a long press calls onDeleteClicked, and
 * the more-options icon opens a popup whose EDIT and DELETE entries come back through onItemClick.
 * The adapter shares two fields, selectedCrypto and popupWindow, across all rows; the icon's tap
 * fills both before showing the popup, and onItemClick depends on that order, since reading either
 * lateinit field earlier throws. The inflater field is set in onCreateViewHolder and must exist
 * before bind builds a popup.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.CryptoSymbolsInfoModel
import com.calberex.mobiletradingpro.data.PopupMenuItem
import com.calberex.mobiletradingpro.databinding.ItemProPortfolioBinding
import com.calberex.mobiletradingpro.databinding.PopupMenuWindowBinding
import com.calberex.mobiletradingpro.interfaces.ClickCallBacks
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.dpToPx
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.views.PopUpMenuAdapter
import kotlin.math.abs

class CryptoProPortfolioAdapter(
    private var items: List<CryptoSymbolsInfoModel?>,
    private val onEditItemClicked: (CryptoSymbolsInfoModel, Boolean) -> Unit,
    private val onDeleteClicked: (CryptoSymbolsInfoModel?) -> Unit
) : RecyclerView.Adapter<CryptoProPortfolioAdapter.AssetViewHolder>(), ClickCallBacks {

    /**
     * Drops null entries once at construction, so getItemCount and bind positions count only real
     * models; for example, [a, null, b] becomes two rows.
     */
    init {
        items = items.filterNotNull()
    }

    private var fontSize: Float = 0f
    fun setFontSize(size: Float) {
        fontSize = size
    }

    private lateinit var inflater: LayoutInflater
    private lateinit var popupWindow: PopupWindow
    private lateinit var selectedCrypto: CryptoSymbolsInfoModel

    /**
     * Keeps the inflater in a field because setUpPopupWindow, which every bind calls, inflates its
     * menu layout with it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        inflater = LayoutInflater.from(parent.context)
        return AssetViewHolder(ItemProPortfolioBinding.inflate(inflater)).apply {
            items = items.filterNotNull()
        }
    }

    /**
     * If an entry were null, the emptiness guard and the null check would leave the row unbound
     * rather than crash; after the init filtering, every entry is non-null.
     */
    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        if (items.isEmpty().not()) {
            items.get(position)?.let { holder.bind(items.get(position)!!, position) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds a new popup with a two-entry menu on every call, so each bind creates one;
     * onItemClick matches the menuItemType strings given here.
     */
    private fun setUpPopupWindow(): PopupWindow {
        val binding = PopupMenuWindowBinding.inflate(inflater)
        val popupMenuItems = listOf(
            PopupMenuItem(
                icon = R.drawable.edit_pen_dark,
                title = "ویرایش نماد",
                menuItemType = "EDIT"
            ),
            PopupMenuItem(
                icon = R.drawable.bin_ic,
                title = "حذف نماد",
                menuItemType = "DELETE"
            )
        )
        val moreOptionsAdapter = PopUpMenuAdapter(popupMenuItems)
        binding.menuOptionsRv.adapter = moreOptionsAdapter
        moreOptionsAdapter.menuItemClick = this@CryptoProPortfolioAdapter
        return PopupWindow(
            binding.root,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The item is cast to String, so any other type throws ClassCastException. Unmatched strings
     * do nothing and leave the popup open. EDIT passes true to onEditItemClicked, whereas the card
     * tap passes false.
     */
    override fun <T> onItemClick(item: T) {
        when ((item as String)) {
            "EDIT" -> {
                onEditItemClicked(selectedCrypto, true)
                popupWindow.dismiss()
            }

            "DELETE" -> {
                onDeleteClicked(selectedCrypto)
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Inner so that bind can reach the adapter's shared popupWindow and selectedCrypto fields and
     * its setUpPopupWindow.
     */
    inner class AssetViewHolder(private val binding: ItemProPortfolioBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cryptoSymbolsInfoModel: CryptoSymbolsInfoModel, position: Int) {
            // popupWindow is one field shared by all rows. The tap below stores this row's popup
            // in it, so the menu's clicks dismiss the popup being shown.
            val rowPopupWindow = setUpPopupWindow()
            // Odd positions get grey and even ones white, giving striped rows: position 0 is white
            // and position 1 is grey.
            if (position % 2 != 0) {
                binding.main.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.bg_grey)
                )
            } else {
                binding.main.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.white)
                )
            }

            binding.iconMoreOptions.setOnClickListener {
                selectedCrypto = cryptoSymbolsInfoModel
                popupWindow = rowPopupWindow
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(null)
                // The negative dp offsets move the popup left and upward from its default place
                // below the icon's bottom-left corner.
                popupWindow.showAsDropDown(binding.iconMoreOptions, dpToPx(-15), dpToPx(-125))
            }

            // Returning true consumes the long press, so the card's click listener does not also
            // fire and open editing.
            binding.symbolInfoCard.setOnLongClickListener {
                onDeleteClicked(cryptoSymbolsInfoModel)
                true
            }

            binding.symbolInfoCard.setOnClickListener {
                onEditItemClicked(cryptoSymbolsInfoModel, false)
            }

            binding.symbolName.text = cryptoSymbolsInfoModel.name ?: "ارز دیجیتال"


            // A null quantity shows "0", whereas a null price or change percent shows "?".
            val quantityAvailable =
                cryptoSymbolsInfoModel.quantity?.let {
                    appendMBT(roundToTwoDecimals(it))
                } ?: "0"

            binding.tvSymbolQuantity.text = StringUtil.reformatNegativeFarsiNum(quantityAvailable)
            binding.tvPctChange.text =
                cryptoSymbolsInfoModel.changePercent?.let { StringUtil.reformatNegativeFarsiNum(it.plus("%")) } ?: "?"

            // The sign is read from the raw string, so a '-' anywhere selects the negative
            // background, and a null change gets the positive one.
            if (cryptoSymbolsInfoModel.changePercent?.contains("-") == true) {
                binding.tvPctChange.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_negative
                )
            } else {
                binding.tvPctChange.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_positive
                )
            }

            val column =
                cryptoSymbolsInfoModel.price?.let {
                    appendMBT(roundToTwoDecimals(it.toDouble()))
                } ?: "?"
            binding.tvLastPrice.text = StringUtil.reformatNegativeFarsiNum(column)

            // Values up to 1E8 are shown with separators, larger ones abbreviated
            binding.tvSymbolValue.text =
                if (abs(cryptoSymbolsInfoModel.sellValue) < NUMBER_LIMIT) {
                    // Both branches round to two decimals and pass the result through
                    // removeDecimalFromString; they differ only in comma grouping versus the
                    // appendMBT form.
                    StringUtil.reformatNegativeFarsiNum(
                        StringUtil.removeDecimalFromString(
                            bigDecimalComma(roundToTwoDecimals(cryptoSymbolsInfoModel.sellValue))
                        )
                    ) ?: "?"
                } else {
                    StringUtil.reformatNegativeFarsiNum(
                        StringUtil.removeDecimalFromString(
                            appendMBT(roundToTwoDecimals(cryptoSymbolsInfoModel.sellValue))
                        )
                    ) ?: "?"
                }

            // INVISIBLE, unlike GONE, keeps both fields' space in the layout, so the row's
            // alignment stays the same while they are hidden.
            binding.profitPct.visibility = View.INVISIBLE
            binding.finalPriceCalculated.visibility = View.INVISIBLE

            binding.profit.text =
                if (abs(cryptoSymbolsInfoModel.profit) < NUMBER_LIMIT) {
                    StringUtil.reformatNegativeFarsiNum(
                        StringUtil.removeDecimalFromString(
                            bigDecimalComma(roundToTwoDecimals(cryptoSymbolsInfoModel.profit))
                        )
                    ) ?: "?"
                } else {
                    StringUtil.reformatNegativeFarsiNum(
                        StringUtil.removeDecimalFromString(
                            appendMBT(roundToTwoDecimals(cryptoSymbolsInfoModel.profit))
                        )
                    ) ?: "?"
                }

            // The colour follows the sign in the number's text form, so a value printing as -0.0
            // is also shown in red.
            if (
                cryptoSymbolsInfoModel.profit.toString().contains("-")
            ) {
                binding.profit.setTextColor(
                    binding.root.resources.getColor(R.color.red)
                )
            } else {
                binding.profit.setTextColor(
                    binding.root.resources.getColor(R.color.secondary)
                )
            }
        }
    }
}

/*
 * Edits or deletes one trade history entry of a stock or digital-currency holding, which arrives
 * as a History parcelable plus boolean flags in the fragment arguments. setupViews fills price,
 * quantity and value from the entry, picks the order-type list and wires the buttons.
 * defineTextWatchers cleans typed numbers and recomputes value as quantity times price whenever
 * either field changes. The spinner listener keeps typeSelectedItem in step with the chosen label,
 * and the update click sends the comma-free fields with that type to StockViewModel. Results come
 * back through LiveData observed in subscribe, which shows a toast and pops the back stack.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.editsymbol

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.fragment.myportfolio.addsymbol.SpinnerCustomAdapter
import com.calberex.mobiletradingpro.fragment.myportfolio.addsymbol.onListViewSelectItem
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.insertComma
import com.calberex.mobiletradingpro.utils.removeComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.math.BigDecimal
import bravetia.com.hamrahbanksepah.utils.NumberTextWatcherForThousand

@AndroidEntryPoint
class EditSymbolFragment : Hilt_EditSymbolFragment(), onListViewSelectItem {
    override fun getLayoutRes() = R.layout.edit_symbol_fragment_layout

    /**
     * Scoped to this fragment; the update and delete requests go through it, and their results
     * arrive on the LiveData observed in subscribe.
     */
    private val stockViewModel by viewModels<StockViewModel>()
    /**
     * Holds the OrderTypeEnum name of the chosen spinner label. Only the spinner listener writes
     * it; the price watcher checks isInitialized before reading it, while sendUpdateSymbolRequest
     * reads it directly.
     */
    private lateinit var typeSelectedItem: String
    /**
     * Built in setDatePicker, which setupViews calls first, so the picker exists before the date
     * icon's click listener can show it.
     */
    private lateinit var picker: PersianDatePickerDialog

    override fun setupViews() {
        // The watchers are attached before the fields are filled, so the setText calls below
        // already run them. The explicit etValue text set afterwards then replaces whatever
        // afterTextChanged computed.
        setDatePicker()
        defineTextWatchers()
        // May be null if the argument is missing; the fields are then left empty, the update click
        // does nothing and the delete click does nothing.
        val history = arguments?.getParcelable<History>("history")
        // Tapping any empty part of the layout closes the keyboard.
        binding.root.setOnClickListener { v ->
            hideSoftKeyboard(v)
        }
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.imgDatePicker.setOnClickListener {
            picker.show()
        }
        // Default list with buy, sell and award share. It is replaced below for crypto and for the
        // last stock entry, so it stays only for the remaining stock cases.
        var sellOrBuyAdapter = SpinnerCustomAdapter(requireContext(),
            mutableListOf("خرید", "فروش", "سهم جایزه")
        )
        if (arguments?.getBoolean("isStock") == true) {
            // Falls back to a fixed label when no stock name was passed, so the symbol field is
            // never empty here.
            binding.symbolSpinner.text = arguments?.getString("stock_name") ?: "نماد"
            binding.currencyName.text = "ریال"
            binding.currencyName1.text = "ریال"
            // Going through BigDecimal.toPlainString keeps large values out of exponent form. For
            // example, a unit price of 12500000 becomes "1.25E7" as a Double string, and the
            // BigDecimal turns it back into "12500000" before insertComma.
            binding.etPrice.setText(
                StringUtil.removeDecimalFromString(
                    history?.unitPrice?.let {
                        insertComma(BigDecimal(it.toDouble().toString()).toPlainString())
                    }
                )
            )
            // The amount goes through roundToTwoDecimals before the same BigDecimal step as the
            // price. For stocks the result also passes through StringUtil.removeDecimalFromString.
            binding.etQuantity.setText(
                StringUtil.removeDecimalFromString(
                    history?.amount?.let {
                        insertComma(
                            BigDecimal(roundToTwoDecimals(it.toDouble()).toString()).toPlainString()
                        )
                    }
                )
            )
            // The value is computed in Double as amount times unitPrice, then rounded and
            // formatted. A null amount leaves the field empty rather than showing zero.
            binding.etValue.setText(
                StringUtil.removeDecimalFromString(
                    history?.let {
                        history.amount?.let { amount ->
                            bigDecimalComma(
                                roundToTwoDecimals(
                                    amount.toDouble() * history.unitPrice.toDouble()
                                )
                            )
                        }
                    }
                )
            )
            // The last history entry of a stock cannot be turned into an award share, so only buy
            // and sell are offered, unless the entry is an award share itself.
            if (arguments?.getBoolean("isLastHistory") == true && history?.type != OrderTypeEnum.AWARD_SHARE.name) {
                sellOrBuyAdapter = SpinnerCustomAdapter(requireContext(),
                    mutableListOf("خرید", "فروش")
                )
            }
        } else {
            // The crypto branch labels amounts in dollars and skips removeDecimalFromString, so
            // fractional prices and quantities stay visible.
            binding.symbolSpinner.text = arguments?.getString("crypto_name") ?: "ارز دیجیتال"
            binding.currencyName.text = "$"
            binding.currencyName1.text = "$"
            binding.etPrice.setText(
                history?.unitPrice?.let {
                    insertComma(BigDecimal(it.toDouble().toString()).toPlainString())
                }
            )
            binding.etQuantity.setText(
                history?.amount?.let {
                    insertComma(BigDecimal(roundToTwoDecimals(it.toDouble()).toString()).toPlainString())
                }
            )
            binding.etValue.setText(
                history?.let {
                    history.amount?.let { amount ->
                        bigDecimalComma(roundToTwoDecimals(amount.toDouble() * history.unitPrice.toDouble()))
                    }
                }
            )
            // Crypto entries are never offered the award-share choice, whatever the isLastHistory
            // flag says.
            sellOrBuyAdapter = SpinnerCustomAdapter(requireContext(),
                mutableListOf("خرید", "فروش")
            )
        }
        binding.typeSpinner.apply {
            adapter = sellOrBuyAdapter
            // The indexes follow the order of the adapter lists: 0 buy, 1 sell, 2 award share.
            // Index 2 exists only in the three-item list, which is used for a stock that is not
            // the last history entry or is an award share. An unknown or missing type falls back
            // to buy.
            setSelection(
                when (history?.type) {
                    OrderTypeEnum.BUY.name -> {
                        0
                    }

                    OrderTypeEnum.SELL.name -> {
                        1
                    }

                    OrderTypeEnum.AWARD_SHARE.name -> {
                        2
                    }

                    else -> {
                        0
                    }
                }
            )
        }
        // Shows the stored trade date as it is; picking a new date in the picker overwrites it.
        binding.tvDatePicker.text = history?.tradeDate
        // Maps the shown label back to an OrderTypeEnum name. Any label other than sell or buy is
        // taken as award share.
        binding.typeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent?.getItemAtPosition(position).toString() == "فروش") {
                    typeSelectedItem = OrderTypeEnum.SELL.name
                } else if (parent?.getItemAtPosition(position).toString() == "خرید") {
                    typeSelectedItem = OrderTypeEnum.BUY.name
                } else {
                    // The type is stored before the price is set, so the price watcher triggered
                    // by the next line already sees award share and keeps the leading zero of
                    // "0.0".
                    typeSelectedItem = OrderTypeEnum.AWARD_SHARE.name
                    binding.etPrice.setText("0.0")
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Price, quantity and date must be non-blank and the symbol label non-empty; otherwise an
        // error toast is shown and nothing is sent.
        binding.btnUpdate.setOnClickListener {
            if (binding.etPrice.text.isNullOrBlank() ||
                binding.etQuantity.text.isNullOrBlank() ||
                binding.tvDatePicker.text.isNullOrBlank() ||
                binding.symbolSpinner.text.isNullOrEmpty()
            ) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_symbol_info),
                    false
                )
            } else {
                // With no history entry there is no id to update, so the click is ignored without
                // any message.
                if (history != null) {
                    sendUpdateSymbolRequest(history)
                }
            }
        }

        // Only entries with an id can be deleted. The outcome is handled by the
        // deleteSymbolHistory observer in subscribe, not here.
        binding.btnRemoveSymbolHistory.setOnClickListener {
            history?.id?.let {
                stockViewModel.deleteSymbolHistory(
                    it
                )
            }
        }
    }

    /**
     * Each of etPrice and etQuantity gets two watchers: NumberTextWatcherForThousand and a custom
     * one that cleans dots and zeros and recomputes the value.
     */
    private fun defineTextWatchers() {
        binding.etPrice.addTextChangedListener(NumberTextWatcherForThousand(binding.etPrice))
        binding.etQuantity.addTextChangedListener(NumberTextWatcherForThousand(binding.etQuantity))
        binding.etPrice.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, n: Int, after: Int) {
                //sequence parameter is string sequence before change

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                n: Int
            ) {
                // Setting the text from inside onTextChanged re-enters this watcher, so each pass
                // strips one leading zero until none is left, e.g. "005" becomes "05", then "5".
                // A zero before a dot, as in "0.5" or the award share's "0.0", stays, and so does
                // any leading zero while award share is selected. Because of the && the selected
                // type is read only when a digit follows the leading zero.
                if (binding.etPrice.text.toString().contains(Regex("^0\\d")) &&
                    (!::typeSelectedItem.isInitialized ||
                            typeSelectedItem != OrderTypeEnum.AWARD_SHARE.name)
                ) {
                    binding.etPrice.setText(
                        binding.etPrice.text.replace(
                            "^0".toRegex(), ""
                        )
                    )
                }
                // The pattern's unescaped dot matches any character, but this branch runs only
                // when the first character is a dot, so only that dot is removed. For example,
                // ".5" becomes "5".
                if (binding.etPrice.text.toString()
                        .startsWith(".")
                ) {
                    binding.etPrice.setText(
                        binding.etPrice.text.replace(
                            "^.".toRegex(), ""
                        )
                    )
                }
                // Collapses each run of dots to one, for example "1..5" becomes "1.5". Single dots
                // scattered through the text are handled by the next check.
                if ("\\.{2,}".toRegex().containsMatchIn(binding.etPrice.text.toString())) {
                    binding.etPrice.setText(
                        binding.etPrice.text.replace(
                            "\\.{2,}".toRegex(),
                            "."
                        )
                    )
                }
                // Only the first dot is kept, wherever the others were typed or pasted, e.g.
                // "1.5." becomes "1.5" and "1.2.5" becomes "1.25".
                if (binding.etPrice.text.toString().toCharArray()
                        .filter { it == '.' }.size >= 2
                ) {
                    val priceText = binding.etPrice.text.toString()
                    val firstDot = priceText.indexOf('.')
                    binding.etPrice.setText(
                        priceText.substring(0, firstDot + 1) +
                                priceText.substring(firstDot + 1).replace(".", "")
                    )
                }
            }

            // Clears the value while either field is blank or starts with a dot. Otherwise it
            // strips commas, multiplies quantity by price in Double, and formats the product. For
            // example, quantity "1,000" and price "2.5" give 1000.0 × 2.5 = 2500.0 before
            // roundToTwoDecimals and bigDecimalComma. Stocks additionally pass the result through
            // removeDecimalFromString.
            override fun afterTextChanged(editable: Editable?) {
                if (binding.etPrice.text.isNullOrBlank() ||
                    binding.etQuantity.text.isNullOrBlank() ||
                    binding.etPrice.text.startsWith(".") ||
                    binding.etQuantity.text.startsWith(".")
                ) {
                    binding.etValue.setText("")
                } else {
                    binding.etValue.setText(
                        (if (arguments?.getBoolean("isStock") == true)
                            StringUtil.removeDecimalFromString(
                                bigDecimalComma(
                                    roundToTwoDecimals(
                                        removeComma(binding.etQuantity.text.toString())
                                            .toDouble() *
                                                removeComma(binding.etPrice.text.toString())
                                            .toDouble()
                                    )
                                )
                            )
                        else
                            bigDecimalComma(
                                roundToTwoDecimals(
                                    removeComma(binding.etQuantity.text.toString())
                                        .toDouble() *
                                            removeComma(binding.etPrice.text.toString())
                                        .toDouble()
                                )
                            )
                                )
                    )
                }
            }
        })

        // This mirrors the price watcher so the value updates when either field changes. Here
        // a leading zero before a digit is stripped for every order type, since no order type
        // needs a zero quantity.
        binding.etQuantity.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, n: Int, after: Int) {
                //sequence parameter is string sequence before change

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                n: Int
            ) {
                // Like the price watcher, each re-entry removes one more leading zero, so "007"
                // ends as "7"; a zero before a dot, as in "0.5", is kept.
                if (binding.etQuantity.text.toString().contains(Regex("^0\\d"))) {
                    binding.etQuantity.setText(
                        binding.etQuantity.text.replace(
                            "^0".toRegex(), ""
                        )
                    )
                }
                if (binding.etQuantity.text.toString()
                        .startsWith(".")
                ) {
                    binding.etQuantity.setText(
                        binding.etQuantity.text.replace(
                            "^.".toRegex(), ""
                        )
                    )
                }
                if ("\\.{2,}".toRegex().containsMatchIn(binding.etQuantity.text.toString())) {
                    binding.etQuantity.setText(
                        binding.etQuantity.text.replace(
                            "\\.{2,}".toRegex(),
                            "."
                        )
                    )
                }
                if (binding.etQuantity.text.toString().toCharArray()
                        .filter { it == '.' }.size >= 2
                ) {
                    val quantityText = binding.etQuantity.text.toString()
                    val firstDot = quantityText.indexOf('.')
                    binding.etQuantity.setText(
                        quantityText.substring(0, firstDot + 1) +
                                quantityText.substring(firstDot + 1).replace(".", "")
                    )
                }
            }

            // Same computation as the price watcher's afterTextChanged. The value therefore
            // follows whichever of the two fields changed last.
            override fun afterTextChanged(editable: Editable?) {
                if (binding.etPrice.text.isNullOrBlank() ||
                    binding.etQuantity.text.isNullOrBlank() ||
                    binding.etPrice.text.startsWith(".") ||
                    binding.etQuantity.text.startsWith(".")
                ) {
                    binding.etValue.setText("")
                } else {
                    binding.etValue.setText(
                        (if (arguments?.getBoolean("isStock") == true)
                            StringUtil.removeDecimalFromString(
                                bigDecimalComma(
                                    roundToTwoDecimals(
                                        removeComma(binding.etQuantity.text.toString())
                                            .toDouble() *
                                                removeComma(binding.etPrice.text.toString())
                                            .toDouble()
                                    )
                                )
                            )
                        else
                            bigDecimalComma(
                                roundToTwoDecimals(
                                    removeComma(binding.etQuantity.text.toString())
                                        .toDouble() *
                                            removeComma(binding.etPrice.text.toString())
                                        .toDouble()
                                )
                            )
                                )
                    )
                }
            }
        })
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
     * destroyed.
     */
    override fun subscribe() {
        // Any message from the view model is shown as an error toast; the fragment stays open.
        stockViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it, false)
        }
        // A successful update shows the server description and returns to the previous screen.
        stockViewModel.updateSymbol.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            findNavController().popBackStack()
        }
        stockViewModel.deleteSymbolHistory.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            // When the deleted entry was the last one, the back stack is popped up to and
            // including historyBaseFragment, so that screen is left too. Otherwise only this
            // fragment is closed.
            if (arguments?.getBoolean("isLastHistory") == true) {
                findNavController().popBackStack(R.id.historyBaseFragment, true)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun setDatePicker() {

        // Uses the nullable fragment context and resources, so it must run while the fragment is
        // attached. setupViews calls it first for that reason.
        picker = PersianDatePickerDialog(context)
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setMinYear(1300)
            .setMaxYear(-1)
            .setActionTextColor(resources.getColor(R.color.black))
            .setTitleColor(resources.getColor(R.color.text_grey))
            .setPickerBackgroundColor(resources.getColor(R.color.secondary))
            .setBackgroundColor(resources.getColor(R.color.white))
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setActionTextSize(16)
            .setTodayTextSize(12)
            .setAllButtonsTextSize(14)
            .setTypeFace(context?.let { ResourcesCompat.getFont(it, R.font.irainsansmobile_light_f) })
            .setListener(object : PersianPickerListener {
                // Writes the chosen date as day, month and year joined by " / ", without zero
                // padding; this text is what the update request sends as tradeDate.
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    binding.tvDatePicker.text =
                        persianPickerDate.persianDay.toString() + " / " +
                                persianPickerDate.persianMonth.toString() + " / " +
                                persianPickerDate.persianYear.toString()
                }

                // Dismissing the picker keeps whatever date text was already shown.
                override fun onDismissed() {
                }
            })
    }

    /**
     * Strips commas from price and quantity and sends them as strings with the entry id, the shown
     * date and the selected type. typeSelectedItem must already have been set by the spinner
     * listener, since reading an unset lateinit property throws.
     */
    fun sendUpdateSymbolRequest(history: History) {
        val price = removeComma(binding.etPrice.text.toString())
        val quantity = removeComma(binding.etQuantity.text.toString())
        val id = history.id
        val tradeDate = binding.tvDatePicker.text.toString()
        stockViewModel.updateSymbolHistory(price, quantity, id, tradeDate, typeSelectedItem)
    }

    private fun hideSoftKeyboard(v: View) {
        // Takes the input method service from the fragment's own view, not from the clicked view.
        // It does nothing when the fragment has no view.
        view?.let {
            ContextCompat.getSystemService(
                it.context,
                InputMethodManager::class.java
            )
        }?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Part of onListViewSelectItem; besides setupViews, this is the only place in the shown code
     * that changes the symbol label.
     */
    @SuppressLint("SetTextI18n")
    override fun selectedSymbolItem(name: String) {
        binding.symbolSpinner.text = name
    }
}

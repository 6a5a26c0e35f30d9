/*
 * Lets the user edit or delete one portfolio history entry, which arrives in the arguments as a
 * parcelable History, for either a stock or a crypto symbol depending on the isStock flag.
 * setupViews fills the price, quantity, value, date and trade-type fields from that entry. Two
 * text watchers keep the value field equal to quantity times price while the user types. The
 * update button sends the cleaned fields and typeSelectedItem through StockViewModel, and the
 * delete button asks it to remove the entry by id; subscribe turns the view model's results into
 * toasts and back-stack pops.
 */
package com.calberex.mobiletradingpro.views.myportfolio.editsymbol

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
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.databinding.EditSymbolFragmentLayoutBinding
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.interfaces.onListViewSelectItem
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.insertComma
import com.calberex.mobiletradingpro.utils.removeComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.views.myportfolio.addsymbol.SpinnerCustomAdapter
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import ir.hamsaa.persiandatepicker.date.PersianDateImpl
import bravetia.com.hamrahbanksepah.utils.NumberTextWatcherForThousand
import java.math.BigDecimal

@AndroidEntryPoint
class EditSymbolFragment : Hilt_EditSymbolFragment(),
    onListViewSelectItem {
    /**
     * Used by both setupViews and subscribe: requests go in through it, and their outcomes come
     * back through the streams observed in subscribe.
     */
    private val stockViewModel: StockViewModel by viewModels()
    private lateinit var picker: PersianDatePickerDialog
    /**
     * Holds an OrderTypeEnum name. Only the type spinner's selection listener writes it, and
     * sendUpdateSymbolRequest reads it.
     */
    private lateinit var typeSelectedItem: String


    override fun setupViews() {

        // Watchers are attached before the fields are filled, so the setText calls below already
        // pass through them and recompute the value field.
        setDatePicker()
        defineTextWatchers()

        val history = arguments?.getParcelable<History>("history")
        binding.root.setOnClickListener {
            hideSoftKeyboard(it)
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.imgDatePicker.setOnClickListener {
            picker.show()
        }

        val price = history?.unitPrice?.let { BigDecimal(it.toDouble().toString()).toPlainString().insertComma() }
        val quantity = history?.amount
            ?.let { BigDecimal(it.toDouble().toString()).toPlainString().insertComma() }
        // The initial value is amount × unit price, rounded to two decimals and comma-formatted;
        // it is null when there is no history.
        val value = history?.amount?.let {
            (it.toDouble() * history.unitPrice.toDouble()).roundToTwoDecimals().bigDecimalComma()
        }
        // A missing isStock flag counts as false, so the crypto branch runs.
        val adapter: SpinnerCustomAdapter = when (arguments?.getBoolean("isStock") == true) {
            true -> {
                binding.symbolSpinner.setText(
                    arguments?.getString("stock_name")?:"نماد"
                )
                binding.currencyName.setText("ریال")
                binding.currencyName1.setText("ریال")
                // For stocks, the decimal part is dropped from every field; the crypto branch
                // shows the numbers as formatted.
                binding.etPrice.setText(StringUtil.removeDecimalFromString(price))
                binding.etQuantity.setText(StringUtil.removeDecimalFromString(quantity))
                binding.etValue.setText(StringUtil.removeDecimalFromString(value))
                // When this is the last history entry, the award-share option is not offered,
                // unless the entry is an award share itself.
                if (arguments?.getBoolean("isLastHistory") == true && history?.type != OrderTypeEnum.AWARD_SHARE.name)
                    SpinnerCustomAdapter(requireContext(), mutableListOf("خرید", "فروش"))
                else
                    SpinnerCustomAdapter(
                        requireContext(),
                        mutableListOf("خرید", "فروش", "سهم جایزه")
                    )
            }
            else -> {
                binding.symbolSpinner.setText(arguments?.getString("crypto_name") ?: "ارز دیجیتال")
                binding.currencyName.setText("$")
                binding.currencyName1.setText("$")
                binding.etPrice.setText(price)
                binding.etQuantity.setText(quantity)
                binding.etValue.setText(value)

                SpinnerCustomAdapter(requireContext(), mutableListOf("خرید", "فروش"))
            }
        }

        binding.typeSpinner.adapter = adapter
        // Maps the stored type to a spinner index. A null or unrecognised type selects index 0,
        // the buy entry.
        binding.typeSpinner.setSelection(
            when (history?.type) {
                OrderTypeEnum.BUY.name -> 0
                OrderTypeEnum.SELL.name -> 1
                OrderTypeEnum.AWARD_SHARE.name -> 2
                else -> 0
            }
        )
        binding.tvDatePicker.setText(history?.tradeDate)
        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The sell and buy labels map to their enum names. Any other label (the
                // award-share entry) also forces the price to "0.0", which reruns the price
                // watcher and recomputes the value.
                val type = parent?.getItemAtPosition(position).toString()
                typeSelectedItem = if (type == "فروش") {
                    OrderTypeEnum.SELL.name
                } else if (type == "خرید") {
                    OrderTypeEnum.BUY.name
                } else {
                    binding.etPrice.setText("0.0")
                    OrderTypeEnum.AWARD_SHARE.name
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.btnUpdate.setOnClickListener {
            // Price, quantity, date and symbol must all be filled; value is not checked because it
            // is derived from the others. Without a history entry, the click does nothing.
            if (!(binding.etPrice.text.isNullOrBlank() || binding.etQuantity.text.isNullOrBlank() || binding.tvDatePicker.text.isNullOrBlank() || binding.symbolSpinner.text.isNullOrEmpty())) {
                history?.let { sendUpdateSymbolRequest(it) }
            } else {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_symbol_info),
                    false
                )
            }
        }

        binding.btnRemoveSymbolHistory.setOnClickListener {
            // Does nothing when there is no history or it has no id.
            history?.id?.let { it1 -> stockViewModel.deleteSymbolHistory(it1) }
        }
    }

    private fun defineTextWatchers() {
        // Price and quantity each get two watchers: this thousand-separator one and the
        // value-recomputing one added below.
        binding.etPrice.addTextChangedListener(NumberTextWatcherForThousand(binding.etPrice))
        binding.etQuantity.addTextChangedListener(NumberTextWatcherForThousand(binding.etQuantity))
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.etPrice.text.isBlank() || binding.etQuantity.text.isBlank() || binding.etPrice.text.startsWith(
                        "."
                    ) || binding.etQuantity.text.startsWith(".")
                ) {
                    binding.etValue.setText("")
                } else {
                    // A run of two dots is collapsed to one, for example "12..5" becomes "12.5".
                    val containsDoubleDot = s?.contains(Regex("""\.{2}"""))

                    if (containsDoubleDot == true) {
                        // Replacing the Editable's contents fires the watchers again, and the pass
                        // over the corrected text is what recomputes the value.
                        s!!.replace(0, s.length, s.replace(Regex("""\.{2}"""), "."))
                    } else {
                        val countDot = s?.count { it == '.' }

                        // Any dot after the first one is removed. For example, with "1.2.3",
                        // firstDot is 1 and the tail "2.3" becomes "23", giving "1.23".
                        if (countDot!! >= 2) {
                            val firstDot = s!!.indexOf('.')
                            s.replace(firstDot + 1, s.length, s.substring(firstDot + 1).replace(".", ""))
                        } else {
                            // Commas are stripped before parsing. For example, quantity "1,500"
                            // and price "2,000.5" give 1500 × 2000.5 = 3000750.0, which is then
                            // rounded and comma-formatted.
                            val value =
                                (binding.etQuantity.text.toString().removeComma()
                                    .toDouble() * binding.etPrice.text.toString().removeComma()
                                    .toDouble()).roundToTwoDecimals().bigDecimalComma()
                            binding.etValue.setText(
                                if (arguments?.getBoolean("isStock") == true)
                                    StringUtil.removeDecimalFromString(value)
                                else
                                    value
                            )
                        }
                    }
                }
            }
        })

        // Same logic as the price watcher, but s is the quantity text here, so the dot cleanup
        // applies to whichever field changed.
        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.etPrice.text.isBlank() || binding.etQuantity.text.isBlank() || binding.etPrice.text.startsWith(
                        "."
                    ) || binding.etQuantity.text.startsWith(".")
                ) {
                    binding.etValue.setText("")
                } else {
                    val containsDoubleDot = s?.contains(Regex("""\.{2}"""))

                    if (containsDoubleDot == true) {
                        s!!.replace(0, s.length, s.replace(Regex("""\.{2}"""), "."))
                    } else {
                        val countDot = s?.count { it == '.' }

                        if (countDot!! >= 2) {
                            val firstDot = s!!.indexOf('.')
                            s.replace(firstDot + 1, s.length, s.substring(firstDot + 1).replace(".", ""))
                        } else {
                            val value =
                                (binding.etQuantity.text.toString().removeComma()
                                    .toDouble() * binding.etPrice.text.toString().removeComma()
                                    .toDouble()).roundToTwoDecimals().bigDecimalComma()
                            binding.etValue.setText(
                                if (arguments?.getBoolean("isStock") == true)
                                    StringUtil.removeDecimalFromString(value)
                                else
                                    value
                            )
                        }
                    }
                }
            }
        })
    }

    override fun subscribe() {
        // Any error message from the view model is shown as an error toast; the screen stays open.
        stockViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it, false)
        }
        // A successful update shows the response description and returns to the previous screen.
        stockViewModel.updateSymbol.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            findNavController().popBackStack()
        }
        stockViewModel.deleteSymbolHistory.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            // After deleting the last history entry, the back stack is popped up to and including
            // historyBaseFragment, so that screen closes too; otherwise only this screen is
            // popped.
            if (arguments?.getBoolean("isLastHistory") == true)
                findNavController().popBackStack(R.id.historyBaseFragment, true)
            else
                findNavController().popBackStack()
        }
    }

    private fun setDatePicker() {
        // Builds the dialog once; the imgDatePicker click handler only calls show on the stored
        // picker.
        val datePicker = PersianDatePickerDialog(context)
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setMinYear(1300)
            .setMaxYear((PersianDateImpl().persianYear + 30))
            .setActionTextColor(resources.getColor(R.color.black))
            .setTitleColor(resources.getColor(R.color.text_grey))
            .setPickerBackgroundColor(resources.getColor(R.color.secondary))
            .setBackgroundColor(resources.getColor(R.color.white))
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setActionTextSize(16)
            .setTodayTextSize(12)
            .setAllButtonsTextSize(14)
        picker =
            datePicker
                .setTypeFace(context?.let {
                    ResourcesCompat.getFont(
                        it,
                        R.font.irainsansmobile_light_f
                    )
                })
                .setListener(object : PersianPickerListener {
                    // Writes the chosen date as day, month and year joined by " / ". The update
                    // request sends this text unchanged.
                    override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                        val date =
                            "${persianPickerDate.getPersianDay()} / ${persianPickerDate.getPersianMonth()} / ${persianPickerDate.getPersianYear()}"
                        binding.tvDatePicker.setText(date)
                    }

                    override fun onDismissed() {}
                })
    }

    /**
     * Commas are removed from price and quantity before sending. typeSelectedItem must already
     * have been set by the spinner listener when this runs.
     */
    fun sendUpdateSymbolRequest(history: History) {
        stockViewModel.updateSymbolHistory(
            binding.etPrice.text.toString().removeComma(),
            binding.etQuantity.text.toString().removeComma(),
            history.id,
            binding.tvDatePicker.text.toString(),
            typeSelectedItem
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.edit_symbol_fragment_layout
    }

    private fun hideSoftKeyboard(v: View) {
        val inputManager: InputMethodManager? =
            view?.context?.let {
                ContextCompat.getSystemService(
                    it,
                    InputMethodManager::class.java
                )
            }

        // Hides the keyboard using the fragment view's window token, whichever view was clicked.
        inputManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Callback from onListViewSelectItem; it only replaces the symbol label shown in the field.
     */
    override fun selectedSymbolItem(name: String) {
        binding.symbolSpinner.setText(name)
    }
}

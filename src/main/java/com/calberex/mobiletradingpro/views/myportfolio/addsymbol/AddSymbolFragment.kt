/*
 * Lets the user add a stock or crypto holding to a basket, either by picking a symbol from a
 * searchable list or with the symbol prefilled from a history screen. setupViews reads the
 * fragment arguments to choose one of two setup paths, then wires the date picker, the order-type
 * spinner and the add button; subscribe closes the screen once the view model reports the symbol
 * was added. The price and quantity fields each carry a thousand-separator watcher plus a watcher
 * that recomputes the total value. The search dialog reports its pick through selectedSymbolItem,
 * which resolves the name to a stock instance code or crypto symbol. The lateinit fields
 * instanceCode or cryptoCode, unit and typeSelectedItem are filled along these paths and must be
 * set before sendAddSymbolRequest reads them.
 */
package com.calberex.mobiletradingpro.views.myportfolio.addsymbol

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
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.AddSymbolFragmentLayoutBinding
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.enums.UnitEnum
import com.calberex.mobiletradingpro.interfaces.onListViewSelectItem
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.hideKeyboard
import com.calberex.mobiletradingpro.utils.removeComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.views.home.HomeViewModel
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import ir.hamsaa.persiandatepicker.date.PersianDateImpl
import java.math.BigDecimal
import java.text.Collator
import java.util.Collections
import java.util.Locale
import bravetia.com.hamrahbanksepah.utils.NumberTextWatcherForThousand

/**
 * Argument key strings; BASKET_ID equals the literal "basketId" key that sendAddSymbolRequest
 * reads.
 */
const val BASKET_NAME = "basketName"
const val BASKET_ID = "basketId"

/**
 * Hilt injects this fragment. It implements onListViewSelectItem so that SpinnerSearchDialog can
 * hand the chosen name back through selectedSymbolItem.
 */
@AndroidEntryPoint
class AddSymbolFragment : Hilt_AddSymbolFragment(),
    onListViewSelectItem {
    /**
     * Stock code sent as the symbol on the stock path. It is set from the first loaded stock, from
     * a name chosen in the dialog, or from the "stockInfo" argument.
     */
    private lateinit var instanceCode: String
    /**
     * Crypto symbol sent on the non-stock path. It stays unset if the first crypto has a null
     * symbol and the user picks nothing.
     */
    private lateinit var cryptoCode: String
    /**
     * Both view models are scoped to this fragment through viewModels(), so they are not shared
     * with other screens.
     */
    private val stockViewModel: StockViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var picker: PersianDatePickerDialog
    /**
     * Names shown in the search dialog. This field is reassigned, not mutated, once data arrives,
     * so a dialog opened before loading finishes keeps the earlier empty list.
     */
    private var listViewItems: List<String?> = mutableListOf()
    private var stockList = listOf<StockListResponse>()
    private var cryptosList = listOf<Crypto>()
    /**
     * Not assigned on the history path, which is why sendAddSymbolRequest checks isInitialized
     * before sending its analytics event.
     */
    private lateinit var symbolNameSelectedItem: String
    /**
     * Chooses whether the success handler flags "backFromAdd" for the previous screen.
     */
    private var isFromHistory: Boolean = false
    /**
     * Name of an OrderTypeEnum constant, written only by the type spinner's selection listener.
     */
    private lateinit var typeSelectedItem: String
    /**
     * This adapter is mutated at runtime: the symbol text watcher adds or removes the third order
     * type.
     */
    private lateinit var typeSpinnerAdapter: SpinnerCustomAdapter
    /**
     * UnitEnum name: rial for stocks, usd for crypto. It is sent unchanged with the request.
     */
    private lateinit var unit: String

    override fun getLayoutRes() = R.layout.add_symbol_fragment_layout

    /**
     * setDatePicker must run first because the date icon's click handler calls picker.show.
     */
    override fun setupViews() {
        setDatePicker()
        defineTextWatchers()

        // Only the presence of the "fromHistoryTab" key matters; its value is never read.
        if (arguments?.containsKey("fromHistoryTab") == true) {
            setAddSymbolPageFromHistoryPage()
            isFromHistory = true
        } else {
            setDefaultAddSymbolPage()
        }

        binding.apply {

            backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            imgDatePicker.setOnClickListener {
                picker.show()
                // Both the activity-level helper and the view-token helper are called to close the
                // keyboard before the picker appears.
                hideKeyboard(requireActivity())
                hideSoftKeyboard(it)
            }

            typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner labels are matched by their text. Any label other than the two
                    // matched ones becomes AWARD_SHARE. Setting the price to "0.0" in that case
                    // fires the price watchers, so the value becomes zero whenever a quantity is
                    // present.
                    if (parent?.getItemAtPosition(position).toString() == "فروش") {
                        typeSelectedItem = OrderTypeEnum.SELL.name
                    } else if (parent?.getItemAtPosition(position).toString() == "خرید") {
                        typeSelectedItem = OrderTypeEnum.BUY.name
                    } else {
                        typeSelectedItem = OrderTypeEnum.AWARD_SHARE.name
                        etPrice.setText("0.0")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            btnAdd.setOnClickListener {
                // Every field must be non-blank before a request is sent. Quantity is parsed again
                // later on the stock path.
                if (etPrice.text.isNullOrBlank()
                    || etQuantity.text.isNullOrBlank()
                    || tvDatePicker.text.isNullOrBlank()
                    || symbolSpinner.text.isNullOrEmpty()
                ) {
                    CustomToasts.customError(
                        requireContext(),
                        resources.getString(R.string.insert_symbol_info),
                        false
                    )
                } else
                    sendAddSymbolRequest()
            }
        }

    }

    /**
     * Registered with viewLifecycleOwner, so these observers stop when the view is destroyed.
     */
    override fun subscribe() {
        stockViewModel.apply {
            message.observe(viewLifecycleOwner) {
                CustomToasts.customError(
                    requireContext(), it.extractError(requireContext()), false
                )
            }
            addSymbolResponse.observe(viewLifecycleOwner) {
                if (isFromHistory) {
                    // The flag is written on the previous entry before popping; after the pop,
                    // previousBackStackEntry would point elsewhere.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set<Boolean>("backFromAdd", true)
                    findNavController().popBackStack()
                } else findNavController().popBackStack()
            }
        }
    }

    private fun defineTextWatchers() {
        binding.etPrice.addTextChangedListener(
            NumberTextWatcherForThousand(
                binding.etPrice
            )
        )
        binding.etQuantity.addTextChangedListener(
            NumberTextWatcherForThousand(
                binding.etQuantity
            )
        )
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A blank field or a leading dot clears the value instead of parsing. The check
                // looks at both fields, whichever one changed.
                if (binding.etPrice.text.isBlank() ||
                    binding.etQuantity.text.isBlank() ||
                    binding.etPrice.text.startsWith(".") ||
                    binding.etQuantity.text.startsWith(".")
                ) {
                    binding.etValue.text = ""
                } else if (s != null && "\\.{2}".toRegex().containsMatchIn(s)) {
                    s.replace(0, s.length, "\\.{2}".toRegex().replace(s, "."))
                    return
                } else if (s?.toString()?.toCharArray()?.filter { it == '.' }?.size!! >= 2) {
                    val firstDot = s!!.indexOf('.')
                    s.replace(firstDot + 1, s.length, s.substring(firstDot + 1).replace(".", ""))
                    return
                } else {
                    // Example: quantity "1,000" and price "2.5" give 1000.0 × 2.5 = 2500.0, which
                    // is passed to roundToTwoDecimals and then formatted with bigDecimalComma.
                    val totalPrice = roundToTwoDecimals(
                        binding.etQuantity.text.toString().removeComma().toDouble() *
                                binding.etPrice.text.toString().removeComma().toDouble()
                    )
                    binding.etValue.text =
                        if (arguments?.getInt("position_num") == 0)
                            StringUtil.removeDecimalFromString(totalPrice.bigDecimalComma())
                        else totalPrice.bigDecimalComma()
                }
            }
        })

        // Same logic as the price watcher. Either field's change recomputes the value from both
        // fields.
        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etPrice.text.isBlank() ||
                    binding.etQuantity.text.isBlank() ||
                    binding.etPrice.text.startsWith(".") ||
                    binding.etQuantity.text.startsWith(".")
                ) {
                    binding.etValue.text = ""
                } else if (s != null && "\\.{2}".toRegex().containsMatchIn(s)) {
                    s.replace(0, s.length, "\\.{2}".toRegex().replace(s, "."))
                    return
                } else if (s?.toString()?.toCharArray()?.filter { it == '.' }?.size!! >= 2) {
                    val firstDot = s!!.indexOf('.')
                    s.replace(firstDot + 1, s.length, s.substring(firstDot + 1).replace(".", ""))
                    return
                } else {
                    val totalPrice = roundToTwoDecimals(
                        binding.etQuantity.text.toString().removeComma().toDouble() *
                                binding.etPrice.text.toString().removeComma().toDouble()
                    )
                    binding.etValue.text =
                        if (arguments?.getInt("position_num") == 0)
                            StringUtil.removeDecimalFromString(totalPrice.bigDecimalComma())
                        else totalPrice.bigDecimalComma()
                }
            }
        })
    }

    /**
     * Persian-calendar picker, shown in a bottom sheet. Its range runs from year 1300 to 30 years
     * past the current Persian year.
     */
    private fun setDatePicker() {
        picker = PersianDatePickerDialog(context)
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setMinYear(1300)
            .setMaxYear(PersianDateImpl().persianYear + 30)
            .setActionTextColor(resources.getColor(R.color.black))
            .setTitleColor(resources.getColor(R.color.text_grey))
            .setPickerBackgroundColor(resources.getColor(R.color.secondary))
            .setBackgroundColor(resources.getColor(R.color.white))
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setActionTextSize(16)
            .setTodayTextSize(12)
            .setAllButtonsTextSize(14)
            .setCancelable(true)
            .setTypeFace(context?.let { ResourcesCompat.getFont(it, R.font.irainsansmobile_light_f) })
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    // The picked date is stored as display text, "day / month / year", and
                    // sendAddSymbolRequest later sends that text unchanged.
                    val date =
                        "${persianPickerDate.persianDay} / ${persianPickerDate.persianMonth} / ${persianPickerDate.persianYear}"
                    binding.tvDatePicker.text = date
                }

                // Dismissing without a pick leaves any earlier date text in place.
                override fun onDismissed() {

                }
            })
    }


    /**
     * Only observes getStocks; nothing here triggers the load. The PRIMARY-strength collator
     * compares base letters only, so case and accent differences do not affect the sort order.
     */
    fun setStockSpinners() {
        val farsi = Collator.getInstance(Locale("fa", "IR"))
        farsi.strength = Collator.PRIMARY
        stockViewModel.getStocks.observe(viewLifecycleOwner) {
            stockList = it
            if (stockList.isNotEmpty()) {
                val firstStock = stockList[0]
                // Preselects the first stock so that a request can be sent without opening the
                // dialog.
                instanceCode = firstStock.instanceCode
                binding.symbolSpinner.text = firstStock.name ?: "انتخاب کنید"
                if (firstStock.name != null) {
                    symbolNameSelectedItem = firstStock.name!!
                }
                // Drops null names as well as the literal strings "null" and "undefined" before
                // sorting.
                val names = it.map { result -> result.name }
                    .filter { list -> list != null && list != "null" && list != "undefined" }
                Collections.sort(names, farsi)
                listViewItems = names.toMutableList()
            }
            // The loading overlay is hidden after every emission, including an empty list.
            binding.frameLoading.visibility = View.GONE
        }

    }

    /**
     * Triggers the home-page load and then observes its result. Crypto names use natural string
     * order instead of the Persian collator.
     */
    fun setCryptoSpinners() {
        homeViewModel.loadHomePageData()
        homeViewModel.homePageData.observe(viewLifecycleOwner) {
            cryptosList = it.cryptos
            if (cryptosList.isNotEmpty()) {
                val firstCrypto = cryptosList[0]
                if (firstCrypto.symbol != null) {
                    // With a null symbol, cryptoCode keeps its earlier value, or stays unset.
                    cryptoCode = firstCrypto.symbol!!
                }
                binding.symbolSpinner.text = firstCrypto.name ?: "انتخاب کنید"
                if (firstCrypto.name != null) {
                    symbolNameSelectedItem = firstCrypto.name!!
                }
                // Names are sorted first and then the "null" and "undefined" strings are filtered
                // out.
                listViewItems = it.cryptos.map { result -> result.name }.sortedBy { it }
                    .filter { list -> list != "null" && list != "undefined" }.toMutableList()
            }
            binding.frameLoading.visibility = View.GONE
        }
    }

    fun sendAddSymbolRequest() {
        arguments!!.containsKey("basketId")
        val basketId = arguments?.getString("basketId")

        // Without a "basketId" argument nothing is sent and no message appears.
        basketId?.let {
            // A missing "isStock" flag falls through to the crypto branch.
            if (arguments?.getBoolean("isStock") == true) {
                // Example: "1,500" becomes 1500.0, and BigDecimal.valueOf(...).toPlainString()
                // sends "1500.0" without scientific notation. Text that cannot be parsed shows an
                // error and leaves the let block.
                val quantity = binding.etQuantity.text.toString().removeComma().toDoubleOrNull()
                if (quantity == null) {
                    CustomToasts.customError(
                        requireContext(),
                        resources.getString(R.string.insert_symbol_info),
                        false
                    )
                    return@let
                }
                // The analytics event is sent only when a symbol name is known; the request itself
                // is sent regardless.
                if (::symbolNameSelectedItem.isInitialized)
                    sendEvent(
                        event = getString(R.string.appmetrica_stock_basket_added_event),
                        attribute = Pair(
                            getString(R.string.appmetrica_stock_basket_added_event_key),
                            symbolNameSelectedItem
                        )
                    )
                stockViewModel.addSymbol(
                    basketId = basketId,
                    symbol = instanceCode,
                    price = binding.etPrice.text.toString().removeComma(),
                    amount = BigDecimal.valueOf(quantity).toPlainString(),
                    type = typeSelectedItem,
                    date = binding.tvDatePicker.text.toString(),
                    unit = unit
                )
            } else {
                if (::symbolNameSelectedItem.isInitialized)
                    sendEvent(
                        event = getString(R.string.appmetrica_crypto_basket_added_event),
                        attribute = Pair(
                            getString(R.string.appmetrica_crypto_basket_added_event_key),
                            symbolNameSelectedItem
                        )
                    )
                // The crypto amount is sent as comma-stripped text and is not parsed first, unlike
                // the stock amount.
                stockViewModel.addSymbol(
                    basketId = basketId,
                    symbol = cryptoCode,
                    price = binding.etPrice.text.toString().removeComma(),
                    amount = binding.etQuantity.text.toString().removeComma(),
                    type = typeSelectedItem,
                    date = binding.tvDatePicker.text.toString(),
                    unit = unit
                )
            }
        }

    }

    /**
     * Linear search by display name. When names repeat, the last match wins; when nothing matches,
     * the previous code stays in place.
     */
    private fun setChosenSymbolCode() {
        symbolNameSelectedItem = binding.symbolSpinner.text.toString()
        arguments?.containsKey("position_num")
        // position_num 0 means the stock list, matching the branch in setDefaultAddSymbolPage.
        if (arguments?.getInt("position_num") == 0) {
            if (stockList.isNotEmpty()) {
                for (i in stockList) {
                    if (i.name != null && i.name == symbolNameSelectedItem) {
                        instanceCode = i.instanceCode
                    }
                }
            }

        } else {
            if (cryptosList.isNotEmpty()) {
                for (i in cryptosList) {
                    if (i.name == symbolNameSelectedItem) {
                        cryptoCode = i.symbol!!
                    }
                }
            }

        }
    }

    /**
     * Uses the fragment's root view for both the context and the window token.
     */
    private fun hideSoftKeyboard(v: View) {
        view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Setting the text first fires the symbol watcher, which toggles the award-share type, and
     * only then resolves the code.
     */
    override fun selectedSymbolItem(name: String) {
        binding.symbolSpinner.text = name
        setChosenSymbolCode()
    }

    /**
     * Prefills the screen from arguments and loads no lists, so the loading overlay is hidden at
     * once. "stockInfo" gives rial pricing with three order types including award share;
     * "cryptoInfo" gives USD with buy and sell only.
     */
    @SuppressLint("SetTextI18n")
    private fun setAddSymbolPageFromHistoryPage() {
        binding.let {
            it.pageTitle.text = "افزودن تاریخچه"
            it.frameLoading.visibility = View.GONE
        }
        if (arguments?.getBoolean("isStock")!!) {
            binding.symbolSpinner.text = arguments?.getString("stock_name")
        } else binding.symbolSpinner.text = arguments?.getString("crypto_name")

        if (arguments?.containsKey("stockInfo") == true) {
            val stockInfo =
                arguments?.getParcelable<StockInfo>("stockInfo")
            instanceCode = stockInfo?.instanceCode.toString()
            unit = UnitEnum.rial.name
            binding.currencyName.text = "ریال"
            binding.currencyName1.text = "ریال"
            typeSpinnerAdapter = SpinnerCustomAdapter(
                requireContext(),
                mutableListOf("خرید", "فروش", "سهام جایزه")
            )
        } else if (arguments?.containsKey("cryptoInfo") == true) {
            val crypto = arguments?.getParcelable<Crypto>("cryptoInfo")
            cryptoCode = crypto?.symbol.toString()
            unit = UnitEnum.usd.name
            binding.currencyName.text = "$"
            binding.currencyName1.text = "$"
            typeSpinnerAdapter = SpinnerCustomAdapter(
                requireContext(),
                mutableListOf("خرید", "فروش")
            )
        }
        // The adapter is assigned only inside one of the two branches above, so one of those
        // arguments has to be present.
        binding.typeSpinner.adapter = typeSpinnerAdapter
    }

    /**
     * Puts a drop-down arrow on the left of the symbol field so it looks like a spinner.
     */
    private fun setDefaultAddSymbolPage() {
        binding.symbolSpinner.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.drawable.ic_baseline_arrow_drop_down_24),
            null,
            null,
            null
        )
        // The "position_num" argument has to be present here. A value of 0 loads stocks priced in
        // rial, and any other value loads cryptos priced in USD.
        if (arguments?.takeIf { it.containsKey("position_num") }!!.getInt("position_num") == 0) {
            setStockSpinners()
            unit = UnitEnum.rial.name
            binding.currencyName.text = "ریال"
            binding.currencyName1.text = "ریال"
        } else {
            setCryptoSpinners()
            unit = UnitEnum.usd.name
            binding.currencyName.text = "$"
            binding.currencyName1.text = "$"
        }

        // Starts with buy and sell only; the symbol watcher below adds or removes the third type.
        typeSpinnerAdapter = SpinnerCustomAdapter(
            requireContext(),
            mutableListOf("خرید", "فروش")
        )

        binding.typeSpinner.adapter = typeSpinnerAdapter

        binding.symbolSpinner.setOnClickListener {
            // The dialog receives whatever listViewItems holds at click time.
            val spinnerSearchDialog = SpinnerSearchDialog(listViewItems, this)
            spinnerSearchDialog.show(parentFragmentManager, null)
        }

        binding.symbolSpinner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The award-share type is offered only for symbols listed in "StockNames"
            override fun afterTextChanged(s: Editable?) {
                // With a missing or empty "StockNames" list, the type options stay as they are.
                // The count check of 3 stops the award-share entry from being added twice.
                arguments?.getStringArrayList("StockNames")?.let { array ->
                    if (array.isNotEmpty()) {
                        if (array.any { it == s.toString() }) {
                            if (typeSpinnerAdapter.count != 3)
                                typeSpinnerAdapter.add("سهام جایزه")
                            typeSpinnerAdapter.notifyDataSetChanged()
                        } else {
                            if (typeSpinnerAdapter.count == 3) {
                                typeSpinnerAdapter.remove("سهام جایزه")
                                typeSpinnerAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

            }

        })


    }

}

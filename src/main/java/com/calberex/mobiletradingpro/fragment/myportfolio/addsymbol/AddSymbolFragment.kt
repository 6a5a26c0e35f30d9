/*
 * Form for recording a buy, sell or award-share entry for a stock or a crypto symbol in a basket.
 * setupViews builds the date picker and the price and quantity watchers. It then picks one of two
 * setups. The history-tab setup fixes the symbol from arguments. The default setup loads symbol
 * names from StockViewModel (position_num 0) or from HomeViewModel's crypto list. Picking a name
 * in SpinnerSearchDialog calls selectedSymbolItem, which resolves it to instanceCode or
 * cryptoCode. The add button validates the fields and calls stockViewModel.addSymbol, and
 * subscribe closes the screen on a response or shows a toast on an error.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.addsymbol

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
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.AddSymbolFragmentLayoutBinding
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.enums.UnitEnum
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel
import com.calberex.mobiletradingpro.home.HomeViewModel
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.hideKeyboard
import com.calberex.mobiletradingpro.utils.removeComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.text.Collator
import java.util.Locale
import bravetia.com.hamrahbanksepah.utils.NumberTextWatcherForThousand

/**
 * Holds the same text as the "basketId" key that sendAddSymbolRequest reads from the arguments.
 */
const val BASKET_ID = "basketId"
const val BASKET_NAME = "basketName"

/**
 * Hilt entry point so the viewModels() delegates can be injected; the onListViewSelectItem
 * interface lets SpinnerSearchDialog report the chosen name back through selectedSymbolItem.
 */
@AndroidEntryPoint
class AddSymbolFragment : BaseFragment<AddSymbolFragmentLayoutBinding>(), onListViewSelectItem {

    /**
     * Both view models are scoped to this fragment, so loaded stock and home data live only as
     * long as this screen.
     */
    private val stockViewModel: StockViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Holds an OrderTypeEnum name and is set only by the type spinner's listener; the price
     * watcher and the add request both read it, so the spinner must have reported a selection
     * first.
     */
    private lateinit var typeSelectedItem: String
    private lateinit var symbolNameSelectedItem: String
    /**
     * instanceCode is used for stocks and cryptoCode for crypto; each is filled from the first
     * loaded item, from setChosenSymbolCode, or from history arguments.
     */
    private lateinit var instanceCode: String
    private lateinit var cryptoCode: String
    private lateinit var picker: PersianDatePickerDialog
    private lateinit var typeSpinnerAdapter: SpinnerCustomAdapter
    /**
     * Holds a UnitEnum name: rial on stock pages and usd on crypto pages, sent unchanged with the
     * request.
     */
    private lateinit var unit: String
    override fun getLayoutRes() = R.layout.add_symbol_fragment_layout

    /**
     * Sorted symbol names handed to the search dialog; replaced wholesale each time the observed
     * data arrives.
     */
    private var listViewItems: MutableList<String> = mutableListOf()
    private var stockList: List<StockListResponse> = listOf()
    private var cryptosList: List<Crypto> = listOf()

    /**
     * The picker and watchers are built before the page setup so they exist before any click or
     * text change; the branch tests only whether the fromHistoryTab key is present, not its value.
     */
    override fun setupViews() {
        setDatePicker()
        defineTextWatchers()
        if (arguments?.containsKey("fromHistoryTab") == true) setAddSymbolPageFromHistoryPage() else setDefaultAddSymbolPage()
        binding?.backButton?.setOnClickListener {
            findNavController().popBackStack()
        }
        // Hides the keyboard in two ways, through the shared helper and through the root view's
        // window token, while the bottom-sheet picker opens.
        binding?.imgDatePicker?.setOnClickListener {
            picker.show()
            hideKeyboard(requireActivity())
            hideSoftKeyboard(it)
        }
        binding?.typeSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Maps the chosen label text to an order type: the sell label gives SELL, the
                    // buy label gives BUY, and any other label (the award-share option) gives
                    // AWARD_SHARE with the price forced to "0.0".
                    if (parent?.getItemAtPosition(position).toString() == "فروش") {
                        typeSelectedItem = OrderTypeEnum.SELL.name
                    } else if (parent?.getItemAtPosition(position).toString() == "خرید") {
                        typeSelectedItem = OrderTypeEnum.BUY.name
                    } else {
                        typeSelectedItem = OrderTypeEnum.AWARD_SHARE.name
                        binding?.etPrice?.setText("0.0")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        binding?.btnAdd?.setOnClickListener {
            // Checks only presence: price, quantity and date must not be blank and the symbol text
            // must not be empty; numeric format is left to the watchers.
            if (binding?.etPrice?.text.isNullOrBlank()
                || binding?.etQuantity?.text.isNullOrBlank()
                || binding?.tvDatePicker?.text.isNullOrBlank()
                || binding?.symbolSpinner?.text.isNullOrEmpty()
            ) {
                CustomToasts.customError(
                    requireContext(),
                    resources.getString(R.string.insert_symbol_info),
                    false
                )
                return@setOnClickListener
            } else {
                sendAddSymbolRequest()
            }
        }
    }

    /**
     * Any error message becomes a toast, and any emission of addSymbolResponse is treated as
     * success and pops back to the previous screen.
     */
    override fun subscribe() {
        stockViewModel.message.observe(
            viewLifecycleOwner
        ) {
            CustomToasts.customError(
                requireContext(),
                it.extractError(
                    requireContext()
                ),
                false
            )
        }
        stockViewModel.addSymbolResponse.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * The thousand-separator watcher is registered before the clean-up watcher on each field, so
     * TextView calls it first on every change.
     */
    private fun defineTextWatchers() {
        binding?.etPrice?.addTextChangedListener(NumberTextWatcherForThousand(binding?.etPrice!!))
        binding?.etQuantity?.addTextChangedListener(NumberTextWatcherForThousand(binding?.etQuantity!!))
        binding?.etPrice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each setText inside this method re-enters every watcher on the field, so each rule
            // runs again on the rewritten text until nothing matches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remove leading zeros
                if (binding?.etPrice?.text.toString().contains(Regex("^0\\d"))
                    && typeSelectedItem != OrderTypeEnum.AWARD_SHARE.name
                ) {
                    // Drops a single leading zero before a digit, e.g. "05" becomes "5";
                    // award-share entries are exempt so their fixed zero price survives.
                    binding?.etPrice?.setText(Regex("^0").replace(binding?.etPrice!!.text, ""))
                }

                // Remove leading dots
                if (binding?.etPrice?.text.toString().startsWith(".")) {
                    // Only reached when the first character is a dot, so removing the first
                    // character removes exactly that dot, e.g. ".5" becomes "5".
                    binding?.etPrice?.setText(Regex("^.").replace(binding?.etPrice!!.text, ""))
                }

                // Collapse multiple consecutive dots
                if (binding?.etPrice?.text.toString().contains(Regex("\\.{2,}"))) {
                    binding?.etPrice?.setText(
                        Regex("\\.{2,}").replace(
                            binding?.etPrice!!.text,
                            "."
                        )
                    )
                }

                // Drop extra dots when the text already has two or more dots
                if (binding?.etPrice?.text.toString().toCharArray().filter { it == '.' }.size >= 2
                ) {
                    // This keeps the first dot and removes any later ones, for example "1.5."
                    // becomes "1.5" and "1.2.5" becomes "1.25".
                    val text = binding?.etPrice!!.text.toString()
                    val firstDot = text.indexOf('.')
                    binding?.etPrice?.setText(
                        text.substring(0, firstDot + 1) + text.substring(firstDot + 1).replace(".", "")
                    )
                }
            }

            // Recomputes etValue as price times quantity after commas are removed; it clears the
            // value and stops when either field is blank or starts with a dot, since those texts
            // cannot be parsed.
            override fun afterTextChanged(s: Editable?) {
                if (binding?.etPrice?.text.isNullOrBlank()) {
                    binding?.etValue?.setText("")
                    return
                }
                if (binding?.etQuantity?.text.isNullOrBlank()) {
                    binding?.etValue?.setText("")
                    return
                }
                if (binding?.etPrice?.text.toString().startsWith(".")) {
                    binding?.etValue?.setText("")
                    return
                }
                if (binding?.etQuantity?.text.toString().startsWith(".")) {
                    binding?.etValue?.setText("")
                    return
                }
                // A missing position_num reads as 0 from the Bundle, so that case also takes the
                // stock branch. For example, quantity 3 and price 1,200 give 3600.0, which is
                // rounded to two decimals and comma-formatted; stocks then pass through
                // removeDecimalFromString.
                val value = if (arguments?.getInt("position_num") == 0) {
                    val quantity = binding?.etQuantity?.text.toString().removeComma().toDouble()
                    StringUtil.removeDecimalFromString(
                        roundToTwoDecimals(
                            quantity * binding?.etPrice?.text.toString().removeComma().toDouble()
                        ).bigDecimalComma()
                    )
                } else {
                    val quantity = binding?.etQuantity?.text.toString().removeComma().toDouble()
                    roundToTwoDecimals(
                        quantity * binding?.etPrice?.text.toString().removeComma().toDouble()
                    ).bigDecimalComma()
                }

                binding?.etValue?.setText(value)
            }
        })
        // The quantity watcher mirrors the price watcher, so editing either field keeps etValue up
        // to date.
        binding?.etQuantity?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Same clean-up as the price field, but a leading zero before a digit is stripped
            // here with no award-share exception.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remove leading zeros
                if (binding?.etQuantity?.text.toString().contains(Regex("^0\\d"))) {
                    binding?.etQuantity?.setText(Regex("^0").replace(binding?.etQuantity!!.text, ""))
                }

                // Remove leading dots
                if (binding?.etQuantity?.text.toString().startsWith(".")) {
                    binding?.etQuantity?.setText(Regex("^.").replace(binding?.etQuantity!!.text, ""))
                }

                // Collapse multiple consecutive dots
                if (binding?.etQuantity?.text.toString().contains(Regex("\\.{2,}"))) {
                    binding?.etQuantity?.setText(
                        Regex("\\.{2,}").replace(
                            binding?.etQuantity!!.text,
                            "."
                        )
                    )
                }

                // Drop extra dots when the text already has two or more dots
                if (binding?.etQuantity?.text.toString().toCharArray()
                        .filter { it == '.' }.size >= 2
                ) {
                    val text = binding?.etQuantity!!.text.toString()
                    val firstDot = text.indexOf('.')
                    binding?.etQuantity?.setText(
                        text.substring(0, firstDot + 1) + text.substring(firstDot + 1).replace(".", "")
                    )
                }
            }

            // Same computation as the price field's afterTextChanged, run here so a quantity edit
            // also refreshes the total.
            override fun afterTextChanged(s: Editable?) {
                if (binding?.etPrice?.text.isNullOrBlank()) {
                    binding?.etValue?.setText("")
                    return
                }
                if (binding?.etQuantity?.text.isNullOrBlank()) {
                    binding?.etValue?.setText("")
                    return
                }
                if (binding?.etPrice?.text.toString().startsWith(".")) {
                    binding?.etValue?.setText("")
                    return
                }
                if (binding?.etQuantity?.text.toString().startsWith(".")) {
                    binding?.etValue?.setText("")
                    return
                }
                val value = if (arguments?.getInt("position_num") == 0) {
                    val quantity = binding?.etQuantity?.text.toString().removeComma().toDouble()
                    StringUtil.removeDecimalFromString(
                        roundToTwoDecimals(
                            quantity * binding?.etPrice?.text.toString().removeComma().toDouble()
                        ).bigDecimalComma()
                    )
                } else {
                    val quantity = binding?.etQuantity?.text.toString().removeComma().toDouble()
                    roundToTwoDecimals(
                        quantity * binding?.etPrice?.text.toString().removeComma().toDouble()
                    ).bigDecimalComma()
                }

                binding?.etValue?.setText(value)
            }
        })
    }

    /**
     * Built once per setup. The chosen date is written to tvDatePicker as "day / month / year" in
     * Persian calendar fields, and that text is sent as the date with no further parsing.
     */
    private fun setDatePicker() {
        picker = PersianDatePickerDialog(context).setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setMinYear(1300)
            .setMaxYear(-1)
            .setActionTextColor(resources.getColor(R.color.black))
            .setTitleColor(resources.getColor(R.color.text_grey))
            .setPickerBackgroundColor(resources.getColor(R.color.secondary))
            .setBackgroundColor(resources.getColor(R.color.white))
            .setTitleType(2).setShowInBottomSheet(true)
            .setActionTextSize(16)
            .setTodayTextSize(12).setAllButtonsTextSize(14).setCancelable(true)
            .setTypeFace(context?.let { ResourcesCompat.getFont(it, R.font.irainsansmobile_light_f) })
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    val date =
                        "${persianPickerDate.persianDay} / ${persianPickerDate.persianMonth} / ${persianPickerDate.persianYear}"
                    binding?.tvDatePicker?.text = date
                }

                override fun onDismissed() {

                }
            })
    }

    fun setStockSpinners() {
        // PRIMARY strength makes the Persian-locale comparison ignore accent and case differences
        // when ordering stock names.
        val persianCollator: Collator = Collator.getInstance(Locale("fa", "IR"))
        persianCollator.strength = Collator.PRIMARY

        // The first stock in the response is preselected, and the loading overlay is hidden only
        // when the list is non-empty; an empty response leaves it showing.
        stockViewModel.getStocks.observe(viewLifecycleOwner) { stockResp ->
            stockList = stockResp
            if (stockList.isNotEmpty()) {
                instanceCode = stockResp[0].instanceCode
                binding?.symbolSpinner?.text = stockResp[0].name
                listViewItems = stockResp.map { it.name }.sortedWith(persianCollator).toMutableList()
                binding?.frameLoading?.visibility = View.GONE
            }
        }
    }

    /**
     * Crypto names are sorted by plain String order rather than by the collator; a null name
     * becomes the text "null", and a null symbol on the first item throws at the !! check.
     */
    fun setCryptoSpinners() {
        homeViewModel.homePageData.observe(viewLifecycleOwner) { list ->
            cryptosList = list.cryptos
            if (cryptosList.isNotEmpty()) {
                cryptoCode = cryptosList[0].symbol!!
                binding?.symbolSpinner?.text = list.cryptos[0].name
                listViewItems =
                    list.cryptos.map { it.name.toString() }.sortedBy { it }.toMutableList()
                binding?.frameLoading?.visibility = View.GONE
            }
        }
    }

    /**
     * arguments!! throws when the fragment has no arguments, and nothing is sent unless basketId
     * is present and non-null. Stocks send the quantity re-parsed as a Double, so "5" is sent as
     * "5.0"; crypto sends the comma-free text unchanged.
     */
    fun sendAddSymbolRequest() {
        if (arguments!!.containsKey("basketId")) {
            arguments?.getString("basketId")?.let { basketId ->
                if (arguments?.getInt("position_num") == 0) {
                    val price = binding?.etPrice?.text.toString().removeComma()
                    val quantity =
                        binding?.etQuantity?.text.toString().removeComma().toDouble().toString()
                    val date = binding?.tvDatePicker?.text.toString()
                    stockViewModel.addSymbol(
                        basketId,
                        instanceCode,
                        price,
                        quantity,
                        typeSelectedItem,
                        date,
                        unit
                    )
                } else {
                    val price = binding?.etPrice?.text.toString().removeComma()
                    val quantity = binding?.etQuantity?.text.toString().removeComma()
                    val date = binding?.tvDatePicker?.text.toString()
                    stockViewModel.addSymbol(
                        basketId,
                        cryptoCode,
                        price,
                        quantity,
                        typeSelectedItem,
                        date,
                        unit
                    )
                }
            }
        }
    }

    /**
     * Scans the loaded list for an exact name match. With duplicate names the last match wins, and
     * with no match the previously chosen code is kept.
     */
    private fun setChosenSymbolCode() {
        symbolNameSelectedItem = binding?.symbolSpinner?.text.toString()
        if (arguments?.getInt("position_num") == 0) {
            if (stockList.isNotEmpty()) {
                for (stock in stockList) {
                    if (stock.name == symbolNameSelectedItem) {
                        instanceCode = stock.instanceCode
                    }
                }
            }
        } else {
            if (cryptosList.isNotEmpty()) {
                for (crypto in cryptosList) {
                    if (crypto.name == symbolNameSelectedItem) {
                        cryptoCode = crypto.symbol!!
                    }
                }
            }
        }
    }

    /**
     * Resolves InputMethodManager from the fragment's root view and hides the keyboard using that
     * view's window token.
     */
    private fun hideSoftKeyboard(v: View) {
        val imm = view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Called by the search dialog with the picked name; the code is resolved from the displayed
     * text, so the text must be set first.
     */
    override fun selectedSymbolItem(name: String) {
        binding?.symbolSpinner?.text = name
        setChosenSymbolCode()
    }

    /**
     * Arguments must hold isStock (read with !!) and either stockInfo or cryptoInfo; the latter
     * decides the code, unit, currency labels and type options, and typeSpinnerAdapter is assigned
     * only in those two branches.
     */
    private fun setAddSymbolPageFromHistoryPage() {
        binding?.frameLoading?.visibility = View.GONE
        if (arguments?.getBoolean("isStock")!!) {
            binding?.symbolSpinner?.text = arguments?.getString("stock_name")
        } else {
            binding?.symbolSpinner?.text = arguments?.getString("crypto_name")
        }
        if (arguments?.containsKey("stockInfo") == true) {
            // Calling toString on the nullable result yields "null" when the parcelable or its
            // code is absent.
            instanceCode = (arguments?.getParcelable<StockInfo>("stockInfo")?.instanceCode).toString()
            unit = UnitEnum.rial.name

            binding?.currencyName?.text = "ریال"
            binding?.currencyName1?.text = "ریال"
            // Stock history entries offer three types, including the award-share option; crypto
            // entries offer only buy and sell.
            val list: MutableList<String?> = ArrayList()
            list.add("خرید")
            list.add("فروش")
            list.add("سهام جایزه")
            typeSpinnerAdapter = SpinnerCustomAdapter(requireContext(), list)
        } else if (arguments?.containsKey("cryptoInfo") == true) {
            cryptoCode = (arguments?.getParcelable<Crypto>("cryptoInfo")?.symbol).toString()
            unit = UnitEnum.usd.name

            binding?.currencyName?.text = "$"
            binding?.currencyName1?.text = "$"
            val list: MutableList<String?> = ArrayList()
            list.add("خرید")
            list.add("فروش")
            typeSpinnerAdapter = SpinnerCustomAdapter(requireContext(), list)
        }
        binding?.typeSpinner?.adapter = typeSpinnerAdapter
    }

    private fun setDefaultAddSymbolPage() {
        binding?.symbolSpinner?.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(
                R.drawable.ic_baseline_arrow_drop_down_24
            ), null, null, null
        )
        // The !! requires position_num in the arguments; a 0 selects the stock source with rial,
        // and any other value selects crypto with usd.
        val bundle = arguments?.takeIf { it.containsKey("position_num") }
        if (bundle!!.getInt("position_num") == 0) {
            setStockSpinners()
            unit = UnitEnum.rial.name

            binding?.currencyName?.text = "ریال"
            binding?.currencyName1?.text = "ریال"
        } else {
            setCryptoSpinners()
            unit = UnitEnum.usd.name

            binding?.currencyName?.text = "$"
            binding?.currencyName1?.text = "$"
        }
        // The default type list starts with buy and sell only; the symbol watcher below adds or
        // removes the third award-share option.
        typeSpinnerAdapter =
            SpinnerCustomAdapter(requireContext(), mutableListOf("خرید", "فروش"))
        binding?.typeSpinner?.adapter = typeSpinnerAdapter

        // The dialog receives listViewItems as it is at click time, so before the data arrives it
        // shows an empty list.
        binding?.symbolSpinner?.setOnClickListener {
            SpinnerSearchDialog(listViewItems, this).show(parentFragmentManager, null)
        }
        binding?.symbolSpinner?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // StockNames is compared with the shown symbol text. A count of 3 means the
                // award-share option is present, which keeps repeated changes from adding it twice
                // or removing it when it is absent.
                val stockNames = arguments?.getStringArrayList("StockNames")
                if (stockNames?.isNotEmpty() == true) {
                    // The award-share option is offered only for symbols listed in StockNames
                    if (stockNames.contains(s.toString())) {
                        if (typeSpinnerAdapter.count != 3) {
                            typeSpinnerAdapter.add("سهام جایزه")
                        }
                        typeSpinnerAdapter.notifyDataSetChanged()
                    } else {
                        // Symbol not listed: drop the award-share option from the spinner
                        if (typeSpinnerAdapter.count == 3) {
                            typeSpinnerAdapter.remove("سهام جایزه")
                            typeSpinnerAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }
}

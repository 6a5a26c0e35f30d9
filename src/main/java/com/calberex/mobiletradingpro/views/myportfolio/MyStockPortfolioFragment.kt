/*
 * Shows one tab of the user's watch-list portfolio: tab 0 holds stock baskets and tab 1 crypto
 * baskets, chosen by the "position_num" argument. For pro users, subscribe loads all baskets, and
 * the allBaskets observer keeps this tab's type and selects one basket via setBasketAdapter and
 * selectBasket. The basket's symbol codes are then sent to PortfolioViewModel, whose stockInfo or
 * cryptoInfo result builds the symbol list. Every add, update or delete reloads all baskets, which
 * runs the chain again. The fragment's arguments Bundle carries the tab, basket id and name, and
 * symbol details to the dialogs and destinations it opens.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.ClickEvent
import com.calberex.mobiletradingpro.data.CryptoSymbolsInfoModel
import com.calberex.mobiletradingpro.data.SymbolsInfoModel
import com.calberex.mobiletradingpro.data.response.BasketInfo
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.MyStockPortfolioFragmentLayoutBinding
import com.calberex.mobiletradingpro.enums.BasKetTypeEnum
import com.calberex.mobiletradingpro.utils.NetworkUtils
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.views.brokers.DeleteDialog
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.basket.BasketNameAdapter
import com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel
import com.calberex.mobiletradingpro.views.myportfolio.basket.ChooseBasketWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.basket.MakeNewBasketDialog
import com.calberex.mobiletradingpro.views.myportfolio.basket.UpdateBasketDialog
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects userSharedPref when the fragment attaches, so it is ready before setupViews reads
 * it.
 */
@AndroidEntryPoint
class MyStockPortfolioFragment : Hilt_MyStockPortfolioFragment() {

    @Inject
    lateinit var userSharedPref: UserSharedPref
    /**
     * Internal rather than private, so code in the same module that holds this fragment, such as
     * the handlers built below with this, can reach the view models.
     */
    internal val basketViewModel: BasketViewModel by viewModels()
    internal val stockViewModel: StockViewModel by viewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Baskets of this tab's type only; editBasket, deleteBasket and addSymbol look here for a
     * basket whose isSelected flag is set.
     */
    private var basketFilteredList: List<BasketInfo> = ArrayList()
    /**
     * Set in setupViews and read in subscribe, so subscribe has to run after setupViews for pro
     * users to get their baskets loaded.
     */
    private var isUserPro = false
    /**
     * Name of the basket whose symbols are being fetched; it is handed to the view model when the
     * symbol rows are built.
     */
    private var basketName = ""
    /**
     * Stays true when there is no "position_num" argument; otherwise it is true only for tab 0.
     */
    private var isStock = true

    /**
     * The same toolbar event reaches every portfolio tab, so only the tab whose number matches
     * handles it. A missing arguments Bundle gives null, which never equals tabNum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(clickEvent: ClickEvent) {
        if (clickEvent.tabNum == arguments?.getInt("position_num")) {
            when (clickEvent.clickEvent) {
                "ADD" -> addSymbol()
                "EDIT" -> editBasket()
                "DELETE" -> deleteBasket()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.my_stock_portfolio_fragment_layout
    }

    override fun setupViews() {
        if (arguments?.containsKey("position_num") == true) {
            // Written back into the arguments so the dialogs and screens that receive this Bundle
            // can tell stock from crypto.
            isStock = arguments?.getInt("position_num") == 0
            arguments?.putBoolean("isStock", isStock)
        }
        setGuideStringSpannable()
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            binding.basketViewModel = this@MyStockPortfolioFragment.basketViewModel

            // The sign test uses the raw value rather than the reformatted text. A value such as
            // "-1200" turns the total red, and anything without a minus sign uses the secondary
            // color.
            this@MyStockPortfolioFragment.basketViewModel.totalValue.observe(viewLifecycleOwner) {
                binding.totalTv.text = StringUtil.reformatNegativeFarsiNum(it)
                if (it.contains("-")) {
                    binding.totalTv.setTextColor(resources.getColor(R.color.red))
                } else {
                    binding.totalTv.setTextColor(root.resources.getColor(R.color.secondary))
                }
            }

            this@MyStockPortfolioFragment.basketViewModel.totalProfit.observe(viewLifecycleOwner) {
                binding.totalProfitTv.text = StringUtil.reformatNegativeFarsiNum(it)
                if (it.contains("-")) {
                    binding.totalProfitTv.setTextColor(resources.getColor(R.color.red))
                } else {
                    binding.totalProfitTv.setTextColor(root.resources.getColor(R.color.secondary))
                }
            }
        }
        // Pro mode needs both the stored activation flag and the view model's pro check. If either
        // fails, the simple, read-only layout is used.
        if (userSharedPref.activation && portfolioViewModel.isUserPro()) {
            isUserPro = true
            if (!isStock) {
                // The crypto tab does not show the final-price column header.
                binding.finalPriceTitle.visibility = View.GONE
            }
            setProVersionPortfolio()
        } else {
            setSimplePortfolio()
        }
    }

    override fun subscribe() {
        // Only checks connectivity once and shows a toast; nothing here retries or waits.
        observe()
        if (isUserPro) {
            basketViewModel.loadAllBaskets()
        }
        // Each new basket list first resets the screen: symbol list hidden, basket names emptied,
        // progress hidden, totals zeroed. The tab is rebuilt only if at least one basket of its
        // type exists. A position other than 0 or 1 leaves the screen empty.
        basketViewModel.allBaskets.observe(viewLifecycleOwner) {
            binding.stockRv.visibility = View.INVISIBLE
            binding.myPortfoliosRv.adapter = BasketNameAdapter(listOf(), {})
            binding.progressBar.visibility = View.GONE
            basketViewModel.totalValue.value = "0"
            basketViewModel.totalProfit.value = "0"
            when (arguments?.getInt("position_num")) {
                0 -> {
                    if (it.any { it.type == BasKetTypeEnum.iranWachlist.name }) {
                        binding.stockRv.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                        setBasketAdapter(it, 0)
                    }
                }
                1 -> {
                    if (it.any { it.type == BasKetTypeEnum.cryptoWachlist.name }) {
                        binding.stockRv.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                        setBasketAdapter(it, 1)
                    }
                }
            }
        }

        // Only tab 0 uses stock info. It also stores the non-null symbol names under "StockNames"
        // in the arguments, for the screens opened with that Bundle.
        portfolioViewModel.stockInfo.observe(viewLifecycleOwner) {
            val stockNames: ArrayList<String> = arrayListOf()
            when (arguments?.getInt("position_num")) {
                0 -> {
                    setBasketStockSymbolsAdapter(it)
                    for (item in it) {
                        item.name?.let { name -> stockNames.add(name) }
                    }
                    arguments?.putStringArrayList(
                        "StockNames", stockNames
                    )
                }
            }
        }

        // Crypto info is only turned into rows on tab 1.
        portfolioViewModel.cryptoInfo.observe(viewLifecycleOwner) {
            when (arguments?.getInt("position_num")) {
                1 -> {
                    setBasketCryptoSymbolsAdapter(it)
                }
            }
        }

        // Update and add results are not shown here. The full basket list is simply reloaded,
        // which reselects and refetches the current basket.
        basketViewModel.updateBasketResponse.observe(viewLifecycleOwner) {
            basketViewModel.loadAllBaskets()
        }

        basketViewModel.addBasketResponse.observe(viewLifecycleOwner) {
            basketViewModel.loadAllBaskets()
        }

        // Clearing the remembered selection makes the reload fall back to the first basket of this
        // tab, because the deleted id would match nothing.
        basketViewModel.deleteBasketResponse.observe(viewLifecycleOwner) {
            binding.stockRv.visibility = View.INVISIBLE
            CustomToasts.customSuccess(requireContext(), it.description, false)
            if (isStock)
                userSharedPref.lastStockPortfolioSelected = ""
            else
                userSharedPref.lastCryptoPortfolioSelected = ""
            basketViewModel.loadAllBaskets()
        }

        // A removed symbol is reflected by reloading all baskets, which refetches the selected
        // basket's symbol info.
        stockViewModel.deleteSymbol.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            basketViewModel.loadAllBaskets()
        }

        stockViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
    }

    /**
     * The dialog receives this fragment's own arguments Bundle, so it sees the tab number and
     * isStock. AddBasketHandler gets this fragment to report back through.
     */
    private fun setProVersionPortfolio() {
        binding.addPortfolioBasket.setOnClickListener {
            MakeNewBasketDialog(AddBasketHandler(this)).apply {
                arguments = this@MyStockPortfolioFragment.arguments
            }.show(parentFragmentManager, null)
        }
    }

    /**
     * Non-pro users get totals from the simple-version path. Tapping add or either total only
     * shows a warning or purchase dialog.
     */
    private fun setSimplePortfolio() {
        basketViewModel.setTotalValueSimpleVersion()
        binding.progressBar.visibility = View.GONE
        binding.addPortfolioBasket.setOnClickListener {
            MakeNewPortfolioWarningDialog(
                arguments?.getInt("position_num") ?: 0
            ).show(parentFragmentManager, null)
        }
        binding.totalTv.setOnClickListener {
            PurchaseWarningDialog(
                resources.getString(R.string.view_total_vlue_warning), false
            ).show(parentFragmentManager, null)
        }
        binding.totalProfitTv.setOnClickListener {
            PurchaseWarningDialog(
                resources.getString(R.string.view_total_profit_warning), false
            ).show(parentFragmentManager, null)
        }
    }

    /**
     * Example: baskets [A stock, B crypto, C stock] on tab 0 give [A, C]. A stored id of C selects
     * C. A stored id of B, or none, selects A. An empty filtered list selects nothing, so every
     * action reports that no basket is chosen.
     */
    private fun setBasketAdapter(basketInfoList: List<BasketInfo>, tabNum: Int) {
        binding.stockRv.visibility = View.INVISIBLE
        basketFilteredList = if (tabNum == 0) {
            basketInfoList.filter { it.type == BasKetTypeEnum.iranWachlist.name }
        } else {
            basketInfoList.filter { it.type == BasKetTypeEnum.cryptoWachlist.name }
        }
        // Restore the last selected basket of this tab, or fall back to the first one
        if (basketFilteredList.isNotEmpty()) {
            if (tabNum == 0) {
                if (userSharedPref.lastStockPortfolioSelected != "") {
                    // A stored id that matches no basket of this tab falls back to the first
                    // basket, as when nothing has been stored yet.
                    basketFilteredList.firstOrNull { it.id == userSharedPref.lastStockPortfolioSelected }
                        ?.let {
                            selectBasket(it, tabNum)
                        } ?: selectBasket(basketFilteredList[0], tabNum)
                } else {
                    selectBasket(basketFilteredList[0], tabNum)
                }
            } else {
                if (userSharedPref.lastCryptoPortfolioSelected != "") {
                    basketFilteredList.firstOrNull { it.id == userSharedPref.lastCryptoPortfolioSelected }
                        ?.let {
                            selectBasket(it, tabNum)
                        } ?: selectBasket(basketFilteredList[0], tabNum)
                } else {
                    selectBasket(basketFilteredList[0], tabNum)
                }
            }
        }

        // Runs when the user taps a basket name: it zeroes the totals and remembers the choice per
        // basket type for the next load. It then refetches symbol info unless the basket has no
        // symbols.
        binding.myPortfoliosRv.adapter = BasketNameAdapter(basketFilteredList) {
            binding.progressBar.visibility = View.VISIBLE
            basketViewModel.totalValue.value = "0"
            basketViewModel.totalProfit.value = "0"
            if (it.type == BasKetTypeEnum.iranWachlist.name) {
                userSharedPref.lastStockPortfolioSelected = it.id
            } else {
                userSharedPref.lastCryptoPortfolioSelected = it.id
            }
            // An empty basket gets an empty adapter right away, because no info request is made
            // for it and the progress bar would otherwise stay up.
            if (it.symbols.isEmpty()) {
                binding.progressBar.visibility = View.GONE
                if (tabNum == 0) {
                    binding.stockRv.adapter =
                        StockProPortfolioAdapter(
                            listOf(),
                            { _, _ -> },
                            {}
                        )
                } else {
                    binding.stockRv.adapter =
                        CryptoProPortfolioAdapter(
                            listOf(),
                            { _, _ -> },
                            {}
                        )
                }
            }
            val list: java.util.ArrayList<String> = java.util.ArrayList()
            // The list is shown only when the tapped basket carries the isSelected flag and has
            // symbols; otherwise it stays hidden.
            if (it.isSelected) {
                if (it.symbols.isNullOrEmpty()) {
                    binding.stockRv.visibility = View.INVISIBLE
                } else {
                    binding.stockRv.visibility = View.VISIBLE
                }
            } else {
                binding.stockRv.visibility = View.INVISIBLE
            }
            // Stored so that deleteBasket, UpdateBasketDialog and the add-symbol screen act on
            // this basket.
            arguments?.apply {
                putString("basketId", it.id)
                putString("basketName", it.name)
            }
            basketName = it.name
            // Stops before the request, so an empty basket never triggers a stock or crypto info
            // call.
            if (it.symbols.isNullOrEmpty()) return@BasketNameAdapter
            it.symbols.forEach {
                list.add(it.symbolCode)
            }

            if (tabNum == 0) {
                portfolioViewModel.getStockInfo(list)
            } else {
                portfolioViewModel.getCryptoInfo(list)
            }
        }
    }

    /**
     * The view model fills symbolsList in place from the fetched infos, the basket name and the
     * tab's baskets. The adapter then shows whatever was added to it.
     */
    private fun setBasketStockSymbolsAdapter(stockInfos: List<StockInfo>) {
        val symbolsList = mutableListOf<SymbolsInfoModel>()
        basketViewModel.setStockSymbolsList(
            basketName, stockInfos, basketFilteredList, symbolsList
        )
        // Clicking a row records an analytics event and adds the symbol's info, its history and
        // whether the edit icon was tapped to the shared arguments. The history screen is then
        // opened with that Bundle, which still carries the basket id and name.
        binding.stockRv.layoutManager = LinearLayoutManager(context)
        binding.stockRv.adapter = StockProPortfolioAdapter(
            symbolsList, { stock, editIconSelected ->
                sendEvent(
                    getString(R.string.appmetrica_stock_info_viewed_event),
                    getString(R.string.appmetrica_stock_info_viewed_event_key) to stock.name
                )
                arguments?.apply {
                    putParcelable(
                        "stockInfo", stock.stockInfoList
                    )
                    putParcelableArrayList(
                        "history", stock.symbolHistory
                    )
                    putBoolean(
                        "editIconSelected", editIconSelected
                    )
                }
                findNavController().navigate(R.id.historyBaseFragment, arguments)
            }, {
                // Deleting a symbol goes through a confirmation dialog. The handler gets this
                // fragment, and the result comes back through stockViewModel.deleteSymbol, which
                // reloads the baskets.
                val symbolId = it.symbolId
                DeleteDialog(
                    binding.root.context.resources.getString(R.string.delete_symbol_statement),
                    StockBasketSymbolDeleteHandler(symbolId, this),
                ).show(parentFragmentManager, null)
            })
        // Hidden only once rows exist, so the progress bar set visible by selection covers the
        // whole fetch.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Same flow as the stock version, using crypto models. The delete callback's item may be null,
     * so the symbol id passed to the handler can be null.
     */
    private fun setBasketCryptoSymbolsAdapter(cryptoInfos: List<Crypto>) {
        val symbolsList = mutableListOf<CryptoSymbolsInfoModel>()
        basketViewModel.setCryptoSymbolsList(
            basketName, cryptoInfos, basketFilteredList, symbolsList
        )
        binding.stockRv.layoutManager = LinearLayoutManager(context)
        binding.stockRv.adapter = CryptoProPortfolioAdapter(symbolsList,
            { cryptoSymbol, editIconSelected ->
                sendEvent(
                    getString(R.string.appmetrica_crypto_info_viewed_event),
                    getString(R.string.appmetrica_crypto_info_viewed_event_key) to cryptoSymbol.name
                )
                arguments?.apply {
                    putParcelable(
                        "cryptoInfo",
                        cryptoSymbol.cryptoInfosList
                    )

                    putParcelableArrayList(
                        "history", cryptoSymbol.symbolHistory
                    )

                    putBoolean(
                        "editIconSelected",
                        editIconSelected
                    )
                }
                findNavController().navigate(R.id.historyBaseFragment, arguments)
            },
            {
                // Null-safe here because the crypto adapter's delete callback can hand over a null
                // item.
                val symbolId = it?.symbolId
                DeleteDialog(
                    binding.root.context.resources.getString(R.string.delete_symbol_statement),
                    CryptoBasketSymbolDeleteHandler(symbolId, this),
                ).show(parentFragmentManager, null)
            })
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Marks the basket selected, which is the flag editBasket, deleteBasket and addSymbol test. It
     * records it in the arguments and either shows an empty list or starts the info request. The
     * progress bar stays up until the info observer builds the rows.
     */
    private fun selectBasket(basketInfo: BasketInfo, tabNum: Int) {
        if (basketInfo.symbols.isEmpty()) binding.progressBar.visibility = View.GONE
        basketInfo.isSelected = true
        val list: java.util.ArrayList<String> = java.util.ArrayList()
        arguments?.apply {
            putString("basketId", basketInfo.id)
            putString("basketName", basketInfo.name)
        }
        basketName = basketInfo.name
        if (basketInfo.symbols.isNullOrEmpty()) {
            // Shows an empty adapter so rows from a previously selected basket do not remain.
            binding.stockRv.visibility = View.INVISIBLE
            if (tabNum == 0) {
                binding.stockRv.adapter =
                    StockProPortfolioAdapter(
                        listOf(),
                        { _, _ -> },
                        {}
                    )
            } else {
                binding.stockRv.adapter =
                    CryptoProPortfolioAdapter(
                        listOf(),
                        { _, _ -> },
                        {}
                    )
            }
        } else {
            binding.stockRv.visibility = View.VISIBLE
            basketInfo.symbols.forEach {
                list.add(it.symbolCode)
            }
            if (tabNum == 0) {
                portfolioViewModel.getStockInfo(list)
            } else {
                portfolioViewModel.getCryptoInfo(list)
            }
        }
    }

    private fun observe() {
        NetworkUtils.isNetworkAvailable(requireActivity()).let { hasInternet ->
            if (!hasInternet) {
                CustomToasts.showNetworkError(requireContext())
            }
        }
    }

    /**
     * Colors fixed character ranges of the guide strings, so the ranges must fit the text of the
     * string resources; setSpan throws if an index is past the end.
     */
    private fun setGuideStringSpannable() {
        val profitString =
            SpannableString(resources.getString(R.string.profit_guide_title))
        val pctString =
            SpannableString(resources.getString(R.string.profit_pct))
        // Characters 0 to 3 of the profit guide title are colored green.
        profitString.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.green)
            ), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pctString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.green)),
            5,
            9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Characters 6 to 10 of the same title are colored red.
        profitString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red)),
            6,
            10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pctString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red)),
            11,
            15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Only the profit guide title string is assigned to a view here.
        binding.profitGuideTitle.text = profitString
    }

    /**
     * Needs a selected basket of this tab. The dialog receives the arguments holding basketId and
     * basketName, and its callback sends the new id and name to the view model. The response
     * observer then reloads the baskets.
     */
    private fun editBasket() {
        if (basketFilteredList.any { it.isSelected }) {
            UpdateBasketDialog {
                basketViewModel.updateBasket(
                    it.id, it.name
                )
            }.apply {
                arguments = this@MyStockPortfolioFragment.arguments
            }.show(parentFragmentManager, null)
        } else {
            ChooseBasketWarningDialog(
                resources.getString(R.string.choose_basket_warning),
                false
            ).show(parentFragmentManager, null)
        }
    }

    /**
     * Confirmation first. The basket id is read from the arguments only when the user confirms, as
     * set by the last selection or basket click.
     */
    private fun deleteBasket() {
        if (basketFilteredList.any { it.isSelected }) {
            arguments?.containsKey("basketId")
            DeleteDialog(resources.getString(R.string.delete_basket_statement), {
                basketViewModel.deleteBasket(
                    arguments?.getString("basketId")!!
                )
            }).show(parentFragmentManager, null)
        } else {
            ChooseBasketWarningDialog(
                resources.getString(R.string.choose_basket_warning),
                false
            ).show(parentFragmentManager, null)
        }
    }

    /**
     * The add-symbol screen receives the arguments with the basket id, isStock and, on tab 0, the
     * current "StockNames". Without a selected basket, only a warning is shown.
     */
    private fun addSymbol() {
        if (basketFilteredList.any { it.isSelected }) {
            findNavController().navigate(R.id.addSymbolFragment, arguments)
        } else {
            ChooseBasketWarningDialog(
                resources.getString(R.string.choose_basket_warning),
                false
            ).show(parentFragmentManager, null)
        }
    }
}

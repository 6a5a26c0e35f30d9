/*
 * Shows one tab of the user's portfolio, either stock baskets or crypto baskets depending on the
 * "position_num" argument (0 or 1), with the symbols of the selected basket and running totals.
 * setupViews wires the totals, the floating menu and either the pro or the simple mode; subscribe
 * then reacts to basket, symbol-info and add/edit/delete responses. In pro mode the basket list is
 * loaded, setBasketAdapter picks a basket and selectBasket or a tap asks PortfolioViewModel for
 * symbol info, whose results rebuild stockRv. The fragment's own arguments bundle is shared state:
 * basket id, name and symbol names are written into it and passed along on navigation.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.BasketInfo
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.MyStockPortfolioFragmentLayoutBinding
import com.calberex.mobiletradingpro.enums.BasKetTypeEnum
import com.calberex.mobiletradingpro.fragment.myportfolio.basket.BasketNameAdapter
import com.calberex.mobiletradingpro.fragment.myportfolio.basket.BasketViewModel
import com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel
import com.calberex.mobiletradingpro.home.ChooseBasketWarningDialog
import com.calberex.mobiletradingpro.home.HomeViewModel
import com.calberex.mobiletradingpro.home.MainActivity
import com.calberex.mobiletradingpro.home.OnTouchOutsideViewListener
import com.calberex.mobiletradingpro.home.WarningDialog
import com.calberex.mobiletradingpro.utils.NetworkUtils
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyStockPortfolioFragment: BaseFragment<MyStockPortfolioFragmentLayoutBinding>(),
    OnTouchOutsideViewListener {
    /**
     * Its activation flag decides pro mode, and it remembers the last stock and crypto basket ids
     * across sessions.
     */
    @Inject lateinit var userSharedPref: UserSharedPref
    internal val basketViewModel: BasketViewModel by viewModels()
    internal val stockViewModel: StockViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Set in setupViews and read by subscribe to decide whether baskets are loaded, so setupViews
     * has to run before subscribe.
     */
    private var isUserPro = false
    /**
     * Baskets of this tab's type only; replaced by setBasketAdapter and read by the add-symbol
     * click and both symbol adapter builders.
     */
    internal var basketFilteredList: List<BasketInfo> = listOf()
    /**
     * Name of the basket last selected, handed to the view model when symbol rows are built.
     */
    private var basketName = ""

    override fun setupViews() {

        setGuideStringSpannable()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.basketViewModel = basketViewModel

        // A value containing a minus sign is shown in red, otherwise in the secondary color; for
        // example "-1200" turns red and "1200" does not.
        basketViewModel.totalValue.observe(viewLifecycleOwner) {
            binding.totalTv.text = StringUtil.reformatNegativeFarsiNum(it)
            if (it.contains("-")) {
                binding.totalTv.setTextColor(resources.getColor(R.color.red))
            } else {
                binding.totalTv.setTextColor(binding.root.resources.getColor(R.color.secondary))
            }
        }

        basketViewModel.totalProfit.observe(viewLifecycleOwner) {
            binding.totalProfitTv.text = StringUtil.reformatNegativeFarsiNum(it)
            if (it.contains("-")) {
                binding.totalProfitTv.setTextColor(resources.getColor(R.color.red))
            } else {
                binding.totalProfitTv.setTextColor(binding.root.resources.getColor(R.color.secondary))
            }
        }

        binding.fabMenuList.isVisible = false
        binding.editStockFab.setOnClickListener(FabMenuClickListener(binding.fabMenuList))

        // Pro mode needs both the stored activation flag and the portfolio view model's pro check;
        // failing either falls back to the simple mode.
        if ((userSharedPref.activation) && (portfolioViewModel.isUserPro())) {
            isUserPro = true
            val bundle = arguments
            // On the crypto tab the final price column title is hidden, as the simple mode also
            // does for that tab.
            if (bundle?.getInt("position_num") == 1) { binding.finalPriceTitle.isVisible = false }
            setProVersionPortfolio()
        } else {
            setSimplePortfolio()
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setOnTouchOutsideViewListener(binding.fabMenuList, binding.editStockFab, this)
    }

    override fun subscribe() {

        observe()

        // Baskets are only requested up front in pro mode; later reloads also come from the
        // update, add and delete observers below.
        if (isUserPro) basketViewModel.getAllBaskets_2()
        basketViewModel.allBaskets.observe(viewLifecycleOwner) {

            // Each basket delivery first resets the list, totals and progress bar, so if no basket
            // matches this tab the screen stays empty with zero totals.
            binding.stockRv.isInvisible = true
            binding.myPortfoliosRv.adapter = BasketNameAdapter(emptyList()) {}
            binding.progressBar.isVisible = false
            basketViewModel.totalValue.value = "0"
            basketViewModel.totalProfit.value = "0"

            // The loop only checks that at least one basket of this tab's type exists; the full
            // list is passed on and filtered inside setBasketAdapter.
            if (arguments?.getInt("position_num") == 0) {
                for (item in it) {
                    if (item.type == BasKetTypeEnum.iranWachlist.name) {
                        binding.stockRv.isVisible = true
                        binding.progressBar.isVisible = true
                        setBasketAdapter(it, 0)
                        break
                    }
                }
            } else if (arguments?.getInt("position_num") == 1) {
                for (item in it) {
                    if (item.type == BasKetTypeEnum.cryptoWachlist.name) {
                        binding.stockRv.isVisible = true
                        binding.progressBar.isVisible = true
                        setBasketAdapter(it, 1)
                        break
                    }
                }
            }
        }

        portfolioViewModel.stockInfo.observe(viewLifecycleOwner) {

            // Symbol infos are only turned into rows on the stock tab; the crypto tab uses the
            // cryptoInfo observer instead.
            val stockNamesList = arrayListOf<String>()
            if (arguments?.getInt("position_num") == 0) {
                setBasketStockSymbolsAdapter(it)
                for (i in it) {
                    // Entries without a name are skipped rather than stored as null.
                    stockNamesList.add(i.name ?: continue)
                }
                // Stored in the arguments bundle so the names travel with later navigate calls
                // that pass arguments.
                arguments?.putStringArrayList("StockNames", stockNamesList)
            }

        }

        portfolioViewModel.cryptoInfo.observe(viewLifecycleOwner) {
            if (arguments?.getInt("position_num") == 1) setBasketCryptoSymbolsAdapter(it)
        }

        // This observer and the addBasketResponse observer, like the others, use
        // viewLifecycleOwner.
        homeViewModel.selectedStocksLiveData.observe(viewLifecycleOwner, SelectedStocksObserver(this))

        // After an update or an add, baskets are reloaded, which re-runs the allBaskets observer
        // and restores the selection.
        basketViewModel.updateBasketResponse.observe(viewLifecycleOwner) {
            basketViewModel.getAllBaskets_2()
        }

        basketViewModel.addBasketResponse.observe(viewLifecycleOwner) {
            basketViewModel.getAllBaskets_2()
        }

        // On delete the remembered basket for this tab is cleared, so the reload falls back to the
        // first basket of the tab.
        basketViewModel.deleteBasketResponse.observe(viewLifecycleOwner) {
            binding.stockRv.isInvisible = true
            CustomToasts.customSuccess(requireContext(), it.description, false)
            if (arguments?.getInt("position_num") == 0) {
                userSharedPref.lastStockPortfolioSelected = ""
            } else {
                userSharedPref.lastCryptoPortfolioSelected = ""
            }
            basketViewModel.getAllBaskets_2()
        }

        // Removing a symbol also reloads all baskets so the totals and rows are rebuilt.
        stockViewModel.deleteSymbol.observe(viewLifecycleOwner) {
            CustomToasts.customSuccess(requireContext(), it.description, false)
            basketViewModel.getAllBaskets_2()
        }

        stockViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
        }

    }

    private fun setProVersionPortfolio() {

        // Requires arguments containing "position_num"; without them the double-bang throws.
        val bundle = arguments!!.takeIf { it.containsKey("position_num") }!!
        if (bundle.getInt("position_num") == 1) binding.addRemoveText.setText(R.string.add_remove_crypto)

        binding.addPortfolioBasket.setOnClickListener(AddPortfolioBasketClickListener(this))

        binding.addRemoveSymbol.setOnClickListener {

            // Adding symbols needs a selected basket, since the target screen reads basketId and
            // basketName from the same arguments.
            if (basketFilteredList.any { it.isSelected }) {
                findNavController().navigate(R.id.addSymbolFragment, arguments)
                binding.fabMenuList.isVisible = false
            } else {
                val warning = resources.getString(R.string.choose_basket_warning)
                ChooseBasketWarningDialog(warning, false).show(parentFragmentManager, null)
            }

        }

        binding.editBasket.setOnClickListener(EditBasketClickListener(this))

        binding.removeBasket.setOnClickListener(RemoveBasketClickListener(this))

    }

    /**
     * Simple mode leaves the lists hidden and answers every edit, add, remove and total tap with a
     * warning dialog instead of an action.
     */
    private fun setSimplePortfolio() {
        // Totals come from the simple-version setter on the basket view model; the allBaskets
        // observer is not fed here because subscribe only loads baskets in pro mode.
        basketViewModel.setTotalValueSimpleVersion()
        binding.progressBar.isVisible = false
        val bundle = arguments!!.takeIf { it.containsKey("position_num") }!!
        if (bundle.getInt("position_num") == 0) {
            binding.addRemoveSymbol.setOnClickListener {
                val warning = resources.getString(R.string.add_or_remove_symbol_warning)
                WarningDialog(warning, false).show(parentFragmentManager, null)
                binding.fabMenuList.isVisible = false
            }
            binding.stockRv.isInvisible = true
        } else {
            binding.finalPriceTitle.isVisible = false
            binding.addRemoveText.setText(R.string.add_remove_crypto)
            binding.addRemoveSymbol.setOnClickListener {
                val warning = resources.getString(R.string.add_or_remove_crypto_warning)
                WarningDialog(warning, false).show(parentFragmentManager, null)
                binding.fabMenuList.isVisible = false
            }
            binding.stockRv.isInvisible = true
        }
        binding.addPortfolioBasket.setOnClickListener {
            // The dialog gets the tab number, defaulting to 0 when the argument is missing.
            MakeNewPortfolioWarningDialog(arguments?.getInt("position_num") ?: 0).show(parentFragmentManager, null)
        }

        binding.totalTv.setOnClickListener {
            val warning = resources.getString(R.string.view_total_vlue_warning)
            WarningDialog(warning, false).show(parentFragmentManager, null)
        }

        binding.totalProfitTv.setOnClickListener {
            val warning = resources.getString(R.string.view_total_profit_warning)
            WarningDialog(warning, false).show(parentFragmentManager, null)
        }

        binding.removeBasket.setOnClickListener {
            val warning = resources.getString(R.string.edit_or_remove_warning)
            WarningDialog(warning, false).show(parentFragmentManager, null)
            binding.fabMenuList.isVisible = false
        }

        binding.editBasket.setOnClickListener {
            val warning = resources.getString(R.string.edit_or_remove_warning)
            WarningDialog(warning, false).show(parentFragmentManager, null)
            binding.fabMenuList.isVisible = false
        }

    }

    /**
     * Filters the baskets to the tab's type, restores or picks a selection, then installs the
     * basket name list whose tap handler loads that basket's symbols.
     */
    private fun setBasketAdapter(basketInfoList: List<BasketInfo>, tabNum: Int) {

        binding.stockRv.isInvisible = true

        basketFilteredList = if (tabNum == 0) basketInfoList.filter { it.type == BasKetTypeEnum.iranWachlist.name }
        else basketInfoList.filter { it.type == BasKetTypeEnum.cryptoWachlist.name }

        if (basketFilteredList.isNotEmpty()) {

            if (tabNum == 0) {

                // An empty stored id selects the first basket; a stored id not found in the list
                // selects none, so no symbol info is requested in that case.
                if (userSharedPref.lastStockPortfolioSelected != "") {

                    val lastBasketSelected =
                        basketFilteredList.find { it.id == userSharedPref.lastStockPortfolioSelected }
                    if (lastBasketSelected != null) selectBasket(lastBasketSelected, tabNum)

                } else {
                    selectBasket(basketFilteredList[0], tabNum)
                }
            } else {

                if (userSharedPref.lastCryptoPortfolioSelected != "") {

                    val lastBasketSelected =
                        basketFilteredList.find { it.id == userSharedPref.lastCryptoPortfolioSelected }
                    if (lastBasketSelected != null) selectBasket(lastBasketSelected, tabNum)

                } else {
                    selectBasket(basketFilteredList[0], tabNum)
                }

            }

        }

        // A tap resets the totals, remembers the basket under its own type, writes id and name
        // into arguments, then requests symbol info that the stockInfo or cryptoInfo observer
        // turns into rows.
        val adapter = BasketNameAdapter(basketFilteredList) { basket ->

            binding.progressBar.isVisible = true
            basketViewModel.totalValue.value = "0"
            basketViewModel.totalProfit.value = "0"
            if (basket.type == BasKetTypeEnum.iranWachlist.name) {
                userSharedPref.lastStockPortfolioSelected = basket.id
            } else {
                userSharedPref.lastCryptoPortfolioSelected = basket.id
            }
            // An empty basket gets an empty adapter for its tab at once, since no info request
            // will follow to replace it.
            if (basket.symbols.isEmpty()) {
                binding.progressBar.isVisible = false
                if (tabNum == 0) {
                    binding.stockRv.adapter = StockProPortfolioAdapter(emptyList(), { _, _ -> }, {})
                } else {
                    binding.stockRv.adapter = CryptoProPortfolioAdapter(emptyList(), { _, _ -> }, {})
                }
            }
            val symbolsHashList = arrayListOf<String>()
            // The symbol list is only shown for a basket whose isSelected flag is set and which
            // has symbols.
            if (basket.isSelected) {
                if (basket.symbols.isNullOrEmpty()) {
                    binding.stockRv.isInvisible = true
                } else {
                    binding.stockRv.isVisible = true
                }
            } else {
                binding.stockRv.isInvisible = true
            }
            arguments?.let { bundle ->
                bundle.putString("basketId", basket.id)
                bundle.putString("basketName", basket.name)
            }
            basketName = basket.name
            // Returning here skips the info request for a basket without symbols.
            if (basket.symbols.isNullOrEmpty()) { return@BasketNameAdapter }

            for (symbol in basket.symbols) {
                symbolsHashList.add(symbol.symbolCode)
            }
            // The symbol codes, in basket order, are what the view model uses to fetch stock or
            // crypto info.
            if (tabNum == 0) portfolioViewModel.getStockInfo(symbolsHashList) else portfolioViewModel.getCryptoInfo(symbolsHashList)

        }

        binding.myPortfoliosRv.adapter = adapter

    }

    private fun setBasketStockSymbolsAdapter(stockInfos: List<StockInfo>) {
        val symbolInfoList = arrayListOf<SymbolsInfoModel>()
        // An empty list is handed to the view model with the basket name and filtered baskets, and
        // the adapter is then built over that same list object.
        basketViewModel.setStockSymbolsList(basketName, stockInfos, basketFilteredList, symbolInfoList)
        binding.stockRv.layoutManager = LinearLayoutManager(context)
        val adapter = StockProPortfolioAdapter(
            symbolInfoList,
            { item, status ->
                arguments?.let { bundle ->
                    bundle.putParcelable("stockInfo", item.stockInfoList)
                    bundle.putParcelableArrayList("history", item.symbolHistory)
                    bundle.putBoolean("editIconSelected", status)
                }
                findNavController().navigate(R.id.historyBaseFragment, arguments)
            },
            StockItemClickHandler(this)
        )
        binding.stockRv.adapter = adapter

        binding.progressBar.isVisible = false
    }

    /**
     * Crypto counterpart of setBasketStockSymbolsAdapter, using the crypto model, keys and click
     * handler.
     */
    private fun setBasketCryptoSymbolsAdapter(cryptoInfos: List<Crypto>) {
        val symbolInfoList = arrayListOf<CryptoSymbolsInfoModel>()
        basketViewModel.setCryptoSymbolsList(basketName, cryptoInfos, basketFilteredList, symbolInfoList)
        binding.stockRv.layoutManager = LinearLayoutManager(context)
        val adapter = CryptoProPortfolioAdapter(
            symbolInfoList,
            { item, status ->
                arguments?.let { bundle ->
                    bundle.putParcelable("cryptoInfo", item.cryptoInfosList)
                    bundle.putParcelableArrayList("history", item.symbolHistory)
                    bundle.putBoolean("editIconSelected", status)
                }
                findNavController().navigate(R.id.historyBaseFragment, arguments)
            },
            CryptoItemClickHandler(this)
        )
        binding.stockRv.adapter = adapter

        binding.progressBar.isVisible = false
    }

    /**
     * Marks the basket selected, publishes its id and name in arguments, and asks for its symbol
     * info unless it has no symbols.
     */
    private fun selectBasket(basketInfo: BasketInfo, tabNum: Int) {
        if (basketInfo.symbols.isEmpty()) { binding.progressBar.isVisible = false }
        // This flag is what lets the add-symbol button proceed and keeps stockRv visible on later
        // taps of the same basket.
        basketInfo.isSelected = true
        val symbolsHashList = arrayListOf<String>()
        arguments?.let { bundle ->
            bundle.putString("basketId", basketInfo.id)
            bundle.putString("basketName", basketInfo.name)
        }
        basketName = basketInfo.name
        // With no symbols an empty adapter replaces any rows from a previously selected basket,
        // and no info request is made.
        if (basketInfo.symbols.isNullOrEmpty()) {
            binding.stockRv.isInvisible = true
            if (tabNum == 0) {
                binding.stockRv.adapter = StockProPortfolioAdapter(emptyList(), { _, _ -> }, {})
            } else {
                binding.stockRv.adapter = CryptoProPortfolioAdapter(emptyList(), { _, _ -> }, {})
            }
            return
        } else {
            binding.stockRv.isVisible = true
        }
        for (symbol in basketInfo.symbols) {
            symbolsHashList.add(symbol.symbolCode)
        }
        if (tabNum == 0) portfolioViewModel.getStockInfo(symbolsHashList) else portfolioViewModel.getCryptoInfo(symbolsHashList)
    }

    /**
     * Only checks connectivity once, when subscribe starts, and shows a toast if there is no
     * network.
     */
    private fun observe() {
        // No Network
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            CustomToasts.showNetworkError(requireContext())
        }
    }

    /**
     * Colors fixed character ranges of the guide title; the offsets assume the resource texts are
     * long enough, otherwise setSpan throws.
     */
    private fun setGuideStringSpannable() {
        val selectedStringPart_1 = SpannableString(resources.getString(R.string.profit_guide_title))
        val selectedStringPart_2 = SpannableString(resources.getString(R.string.profit_pct))
        selectedStringPart_1.setSpan(ForegroundColorSpan(resources.getColor(R.color.green)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selectedStringPart_2.setSpan(ForegroundColorSpan(resources.getColor(R.color.green)), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selectedStringPart_1.setSpan(ForegroundColorSpan(resources.getColor(R.color.red)), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        selectedStringPart_2.setSpan(ForegroundColorSpan(resources.getColor(R.color.red)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.profitGuideTitle.text = selectedStringPart_1
    }

    /**
     * Any touch-down reported by MainActivity flips the floating menu between shown and hidden.
     */
    override fun onTouchOutside(view: View?, ev: MotionEvent?) {

        // The event must not be null here, as the double-bang throws otherwise.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            if (binding.fabMenuList.isGone) {
                binding.fabMenuList.isVisible = true
            } else {
                binding.fabMenuList.isVisible = false
            }
        }
    }
    
    /**
     * Layout inflated by BaseFragment for this binding.
     */
    override fun getLayoutRes() = R.layout.my_stock_portfolio_fragment_layout
}

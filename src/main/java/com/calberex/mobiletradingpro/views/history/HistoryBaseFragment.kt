/*
 * Shows a symbol's history screen for either a stock or a crypto asset, chosen by which arguments
 * the fragment receives, with tabs in a ViewPager2 backed by HistoryViewPagerAdapter. setupViews
 * reads the arguments into fields, wires the back and add buttons, and asks PortfolioViewModel for
 * records starting 180 days back. subscribe rebuilds the pages whenever records or a message
 * arrive, reusing the stored fields, so those fields must be set before any page is built.
 * onViewCreated and onResume together decide whether to jump to the second tab after returning
 * from adding a symbol.
 */
package com.calberex.mobiletradingpro.views.history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.request.CryptoHistoryRequest
import com.calberex.mobiletradingpro.data.request.SymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.databinding.HistoryBaseFragmentBinding
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class HistoryBaseFragment: Hilt_HistoryBaseFragment<HistoryBaseFragmentBinding>() {

    private val portfolioViewModel by viewModels<PortfolioViewModel>()

    /**
     * History entries passed in under "history"; stays empty when that key is absent and is handed
     * to every rebuilt adapter.
     */
    private var historyList: ArrayList<History> = arrayListOf()

    private var stockInfo: StockInfo? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var historyViewPagerAdapter: HistoryViewPagerAdapter
    /**
     * Starts true and only becomes false when "cryptoInfo" is present, so a bundle carrying both
     * stock and crypto data is treated as crypto.
     */
    private var isStock = true
    private var crypto: Crypto? = null
    private var basketId = ""
    /**
     * Set from the "backFromAdd" saved-state value and read in onResume.
     */
    private var backFromAddSymbol = false
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun setupViews() {
        viewPager = binding.viewPager
        // With saving off, the pager does not restore its own state, so the pages shown come from
        // the adapter built in initPages.
        viewPager.isSaveEnabled = false
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        if (arguments != null) {
            if (arguments?.containsKey("stockInfo") == true) {
                stockInfo =
                    arguments?.getParcelable<StockInfo>("stockInfo")!!
                binding.historySymbolName.text = stockInfo?.name ?: "اطلاعات نماد"
            }
            if (arguments?.containsKey("history") == true) {
                historyList = arguments?.getParcelableArrayList<History>("history") as ArrayList<History>
            }
            if (arguments?.containsKey("cryptoInfo") == true) {
                isStock = false
                crypto = arguments?.getParcelable("cryptoInfo")
                binding.historySymbolName.text = crypto?.name ?: "اطلاعات ارز دیجیتال"
            }
            if (arguments?.containsKey("basketId") == true) {
                basketId = arguments?.getString("basketId").toString()
            }
        }
        // Passes the current asset and basket on, with "fromHistoryTab" true; the keys differ by
        // asset kind ("stock_name" and "stockInfo" versus "crypto_name" and "cryptoInfo").
        binding.addHistory.setOnClickListener {
            if (isStock) {
                findNavController().navigate(
                    R.id.addSymbolFragment,
                    bundleOf(
                        "stock_name" to stockInfo?.name,
                        "fromHistoryTab" to true,
                        "isStock" to isStock,
                        "basketId" to basketId,
                        "stockInfo" to stockInfo
                    )
                )
            } else {
                findNavController().navigate(
                    R.id.addSymbolFragment,
                    bundleOf(
                        "crypto_name" to crypto?.name,
                        "fromHistoryTab" to true,
                        "isStock" to isStock,
                        "basketId" to basketId,
                        "cryptoInfo" to crypto
                    )
                )
            }
        }
        // History is requested starting 180 days before today
        if (isStock) {
            val calendar = Calendar.getInstance();
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, -180)
            // Builds a yyyyMMdd string with zero padding; Calendar.MONTH is zero-based, so month
            // index 2 becomes "03" and day 5 becomes "05".
            val lastDate = "${calendar.get(Calendar.YEAR)}${if (calendar.get(Calendar.MONTH) + 1 < 10) "0" + (calendar.get(Calendar.MONTH) + 1) else calendar.get(Calendar.MONTH) + 1}${if (calendar.get(Calendar.DAY_OF_MONTH) < 10) "0" + calendar.get(Calendar.DAY_OF_MONTH) else calendar.get(Calendar.DAY_OF_MONTH)}"
            // Requires stockInfo and its instanceCode to be non-null, otherwise the double-bang
            // throws.
            portfolioViewModel.getStockHistory(
                SymbolHistoryRequest(
                    lastDate,
                    "20400101",
                    stockInfo!!.instanceCode!!
                )
            )
            showLoadingView(true)
        } else {
            // Crypto tabs are built right away with no records, so the pages appear before the
            // request returns.
            initPages(arrayListOf())
            val calendar = Calendar.getInstance();
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, -180)
            // Same padding as the stock branch but joined with dashes, giving yyyy-MM-dd.
            val lastDate = "${calendar.get(Calendar.YEAR)}-${if (calendar.get(Calendar.MONTH) + 1 < 10) "0" + (calendar.get(Calendar.MONTH) + 1) else calendar.get(Calendar.MONTH) + 1}-${if (calendar.get(Calendar.DAY_OF_MONTH) < 10) "0" + calendar.get(Calendar.DAY_OF_MONTH) else calendar.get(Calendar.DAY_OF_MONTH)}"
            portfolioViewModel.getCryptoHistory(
                CryptoHistoryRequest(
                    crypto!!.symbol!!.toLowerCase(),
                    "2040-01-01",
                    "1hour",
                    lastDate
                )
            )
            showLoadingView(true)
        }
    }

    override fun subscribe() {
        portfolioViewModel.symbolHistoryResponse.observe(this) {
            initPages(it)
        }
        // Any message still builds the tabs, just with an empty record list, so the loading view
        // is hidden either way.
        portfolioViewModel.message.observe(this) {
            initPages(arrayListOf())
        }
    }

    private fun initPages(it: List<Record>) {

        showLoadingView(false)
        // Titles are looked up by page position, so the array needs an entry for every page the
        // adapter reports.
        var viewPagerTitles = resources.getStringArray(R.array.history_tab_titles)
        val tabLayout = binding.tabLayout
        // A new adapter is created on each call, carrying the latest records plus the fields read
        // in setupViews.
        historyViewPagerAdapter = HistoryViewPagerAdapter(
            this,
            stockInfo,
            it,
            historyList,
            crypto,
            isStock,
            basketId
        )
        viewPager.adapter = historyViewPagerAdapter
        // The previous mediator is detached first so only one mediator keeps the tab layout and
        // pager in sync across repeated calls.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position -> tab.text = viewPagerTitles[position] }.also { it.attach() }
    }

    override val layoutRes: Int
        get() = R.layout.history_base_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Listens on this entry's saved state, so a Boolean placed there under "backFromAdd"
        // updates backFromAddSymbol while the view lifecycle is active.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("backFromAdd")
            ?.observe(viewLifecycleOwner) { backFromAddSymbol = it }
    }

    override fun onResume() {
        super.onResume()
        // Switch to the second tab when editing or returning from adding a symbol
        if (arguments?.containsKey("editIconSelected") == true && arguments?.getBoolean("editIconSelected") == true || backFromAddSymbol)
            Handler(Looper.getMainLooper()).postDelayed({
                viewPager.currentItem = 1
            }, 490)
    }
}

/*
 * Exercises the portfolio screens of MainActivity under Robolectric against a ServerA per test:
 * baskets are made, renamed and removed, trades are added, edited and deleted, and each change is
 * checked on the server through a direct ApiService. Tests usually log in with logIn, seed baskets
 * and trades through the API, open the portfolio with go(), and reach tabs, history pages and
 * dialogs with small finders that poll with waitFor. The internal top-level helpers after the
 * class are shared with the other screen tests: they log in and store prefs, start and navigate
 * the app, find the current fragment or a shown dialog, lay out and click list rows, and confirm
 * the date picker. Every wait idles the main looper and sleeps, so network work on other threads
 * can post its results between checks.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.calberex.mobiletradingpro.Host
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.data.request.AddSymbolRequest
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.response.BasketInfo
import com.calberex.mobiletradingpro.di.CoroutinesModule
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.enums.BasKetTypeEnum
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.brokers.DeleteDialog
import com.calberex.mobiletradingpro.views.chartview.ChartViewFragment
import com.calberex.mobiletradingpro.views.history.HistoryAdapter
import com.calberex.mobiletradingpro.views.history.HistoryBaseFragment
import com.calberex.mobiletradingpro.views.history.HistoryTabFragment
import com.calberex.mobiletradingpro.views.history.ProStockInfoFragment
import com.calberex.mobiletradingpro.views.myportfolio.addsymbol.AddSymbolFragment
import com.calberex.mobiletradingpro.views.myportfolio.basket.ChooseBasketWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.basket.MakeNewBasketDialog
import com.calberex.mobiletradingpro.views.myportfolio.basket.UpdateBasketDialog
import com.calberex.mobiletradingpro.views.myportfolio.editsymbol.EditSymbolFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.servera.ServerA
import stubs.servera.givePlan
import unnamed.EncoderDecoder

/** Portfolio baskets, trades, symbol history and chart, run through the app's screens against server-a. */
@RunWith(RobolectricTestRunner::class)
class PortfolioTest {

    private lateinit var server: ServerA
    private lateinit var api: ApiService

    @Before
    fun start() {
        // A new server per test, started with port argument 0; its URL is set before the providers
        // start and the API is built.
        server = ServerA.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        Host.startProviders()
        api = apiService()
    }

    @After
    fun stop() = server.stop()

    /**
     * Reads the baskets straight from the server, bypassing the screens, to check what a screen
     * sent.
     */
    private fun baskets(token: String): List<BasketInfo> = runBlocking { api.getAllBaskets(token).response.baskets }

    /**
     * Seeds one basket, tech, holding one stock symbol with two BUY trades, 100 at 6000 and 50 at
     * 7000 on different dates; returns the basket id.
     */
    private fun basketWithTrades(token: String): String = runBlocking {
        val id = api.addBasket(token, AddBasketRequest("tech", BasKetTypeEnum.iranWachlist.name)).response.basket.id
        api.addSymbol(token, AddSymbolRequest(id, FOOLAD, "6000", "100", "BUY", "1 / 9 / 1405", "rial"))
        api.addSymbol(token, AddSymbolRequest(id, FOOLAD, "7000", "50", "BUY", "2 / 9 / 1405", "rial"))
        id
    }

    /**
     * Tabs live in the base fragment's child manager; the one with a view and the matching
     * position_num argument is returned, the last such if a rotation left several.
     */
    private fun MainActivity.stockTab(position: Int = 0): MyStockPortfolioFragment {
        val base = waitFor { current() as? MyPortfolioBaseFragment }
        return waitFor {
            base.childFragmentManager.fragments.filterIsInstance<MyStockPortfolioFragment>()
                .lastOrNull { it.view != null && it.arguments?.getInt("position_num") == position }
        }
    }

    /** The history screen of the basket's one symbol, opened from its row on the portfolio page. */
    private fun MainActivity.symbolHistory(): HistoryBaseFragment {
        // Needs exactly one symbol row, then opens its history through the row's card.
        val tab = stockTab()
        waitFor { tab.binding.stockRv.adapter?.itemCount == 1 }
        tab.binding.stockRv.clickRow(0, R.id.symbol_info_card)
        return waitFor { current() as? HistoryBaseFragment }
    }

    /** The history screen's second tab, once its pages are built. */
    private fun HistoryBaseFragment.tradesTab(): HistoryTabFragment {
        // Page 1 can be selected only once the pager has its adapter, i.e. after the history
        // screen has loaded.
        waitFor { binding.viewPager.adapter }
        binding.viewPager.currentItem = 1
        return waitFor { childFragmentManager.fragments.filterIsInstance<HistoryTabFragment>().lastOrNull { it.view != null } }
    }

    @Test
    fun proUserCreatesRenamesAndDeletesABasket() {
        // PRO logs in holding plan-pro, which the basket screens require.
        val token = logIn(server, PRO, "plan-pro")
        val activity = startApp()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.myPortfolioBaseFragment
        val tab = activity.stockTab()

        tab.binding.addPortfolioBasket.performClick()
        // The dialog is looked up in the tab's parent manager once its view exists.
        val make = tab.parentFragmentManager.dialog<MakeNewBasketDialog>()
        make.requireView().findViewById<EditText>(R.id.et_basket_name).setText("tech")
        make.requireView().findViewById<View>(R.id.save_basket_btn).performClick()
        waitFor { tab.binding.myPortfoliosRv.adapter?.itemCount == 1 }
        // The server holds exactly one basket, tech, with the stock watchlist type.
        assertEquals(listOf("tech" to "iranWachlist"), baskets(token).map { it.name to it.type })

        val base = activity.current() as MyPortfolioBaseFragment
        // onItemClick is called with the menu's EDIT and DELETE keys instead of tapping the menu.
        base.onItemClick("EDIT")
        val update = tab.parentFragmentManager.dialog<UpdateBasketDialog>()
        update.requireView().findViewById<EditText>(R.id.et_basket_name).setText("tech 2")
        update.requireView().findViewById<View>(R.id.save_basket_btn).performClick()
        waitFor { baskets(token).singleOrNull()?.name == "tech 2" }

        base.onItemClick("DELETE")
        tab.parentFragmentManager.dialog<DeleteDialog>().requireView().findViewById<View>(R.id.delete).performClick()
        waitFor { baskets(token).isEmpty() }
        // Deleting the basket also clears the remembered selection.
        assertEquals("", UserSharedPref(activity).lastStockPortfolioSelected)
    }

    @Test
    fun theNewBasketDialogAndTheChooseABasketWarningOutliveARotation() {
        logIn(server, PRO, "plan-pro")
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.get().go(R.id.myPortfolioBaseFragment)
        val tab = app.get().stockTab()
        tab.binding.addPortfolioBasket.performClick()
        tab.parentFragmentManager.dialog<MakeNewBasketDialog>()

        app.recreate()
        // The restored dialog must appear in the rebuilt tab's manager; dismissing it lets the
        // warning check start without it.
        app.get().stockTab().parentFragmentManager.dialog<MakeNewBasketDialog>().dismiss()

        (app.get().current() as MyPortfolioBaseFragment).onItemClick("ADD") // no basket chosen
        // ADD with no basket chosen shows the choose-basket warning instead of opening the add
        // screen.
        app.get().stockTab().parentFragmentManager.dialog<ChooseBasketWarningDialog>()
        app.recreate()
        val warning = app.get().stockTab().parentFragmentManager.dialog<ChooseBasketWarningDialog>().requireView()
        assertEquals(app.get().getString(R.string.choose_basket_warning), warning.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun theCryptoTabsBasketWarningOutlivesARotationWithItsText() {
        logIn(server, NOT_PRO)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.get().go(R.id.myPortfolioBaseFragment)
        (app.get().current() as MyPortfolioBaseFragment).binding.viewPager.currentItem = 1
        // Page 1 is the crypto tab; a non-pro user gets the new-portfolio warning there.
        val tab = app.get().stockTab(1)
        tab.binding.addPortfolioBasket.performClick()
        tab.parentFragmentManager.dialog<MakeNewPortfolioWarningDialog>()

        app.recreate()
        // Both tabs sit in the base fragment's child manager, so the first tab's parent manager
        // also holds the dialog shown from the crypto tab.
        val warning = app.get().stockTab().parentFragmentManager.dialog<MakeNewPortfolioWarningDialog>().requireView()
        assertEquals(app.get().getString(R.string.new_crypto_basket_warning), warning.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun twoTradesOnTwoDatesGiveTheBasketsTotalAndProfitFromTheStandInsPrice() {
        // The basket exists before the app starts, so the tab selects it without any input.
        val token = logIn(server, PRO, "plan-pro")
        val basketId = runBlocking {
            api.addBasket(token, AddBasketRequest("tech", BasKetTypeEnum.iranWachlist.name)).response.basket.id
        }
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        var shown = ""
        // Prices are typed with thousands separators, and the server must receive plain digits.
        for ((price, quantity) in listOf("6,000" to "100", "7,000" to "50")) {
            // A basketId argument on the tab shows a basket is chosen, so ADD opens the add
            // screen.
            waitFor { activity.stockTab().arguments?.getString("basketId") } // the basket is chosen
            (activity.current() as MyPortfolioBaseFragment).onItemClick("ADD")
            val add = waitFor { activity.current() as? AddSymbolFragment }
            // The symbol picker's text, once filled, is kept to compare with the stock's name.
            shown = waitFor { add.binding.symbolSpinner.text.toString().ifEmpty { null } }
            add.binding.etPrice.setText(price)
            add.binding.etQuantity.setText(quantity)
            add.binding.imgDatePicker.performClick()
            // The first trade moves the day one step and the second keeps the shown date, so the
            // two trades get different dates.
            pickDate(field = if (price == "6,000") 2 else null)
            add.binding.btnAdd.performClick()
            waitFor { activity.current() is MyPortfolioBaseFragment }
        }

        val trades = baskets(token).single().symbols.single()
        // Quantities come back as decimals such as 100.0 while prices stay whole.
        assertEquals(listOf("6000" to "100.0", "7000" to "50.0"), trades.history.map { it.unitPrice to it.amount })
        assertTrue(trades.history[0].tradeDate != trades.history[1].tradeDate)

        val stock = runBlocking { api.stockInfoWithInstanceCode(StockInfoRequest(listOf(trades.symbolCode))).response.stocks.single() }
        assertEquals(shown, stock.name)
        val finalPrice = stock.finalPrice!!.toDouble()
        val tab = activity.stockTab()
        waitFor { tab.binding.stockRv.adapter?.itemCount == 1 }
        // Total is 150 shares, 100 + 50, at the stock's final price; cost is 100 x 6000 + 50 x
        // 7000 = 950,000, so profit is the total minus that, each within 1.
        assertEquals(150 * finalPrice, number(tab.binding.totalTv.text), 1.0)
        assertEquals(150 * finalPrice - 950_000, number(tab.binding.totalProfitTv.text), 1.0)
    }

    @Test
    fun theSymbolsHistoryAndChartOpenFromTheBasket() {
        val token = logIn(server, PRO, "plan-pro")
        basketWithTrades(token)
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        val history = activity.symbolHistory()
        // The info page is a child of the history screen; the full-chart icon gets its listener
        // once the data has loaded.
        val info = waitFor { history.childFragmentManager.fragments.filterIsInstance<ProStockInfoFragment>().firstOrNull() }
        waitFor { info.binding.ivFullChart.hasOnClickListeners() }
        info.binding.ivFullChart.performClick()
        val chart = waitFor { activity.current() as? ChartViewFragment }
        assertEquals(View.VISIBLE, chart.binding.candleStickChart.visibility)
        assertTrue(chart.binding.candleStickChart.data.entryCount > 0)
    }

    @Test
    fun aTradeIsEditedAnotherDeletedAndThenTheWholeSymbol() {
        val token = logIn(server, PRO, "plan-pro")
        basketWithTrades(token)
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        val trades = activity.symbolHistory().tradesTab()
        waitFor { trades.binding.historyRv.adapter?.itemCount == 2 }
        // Row 0 is the 6000 trade; its price becomes 6500 and the server's first history entry
        // must match.
        trades.binding.historyRv.clickRow(0, R.id.history_info_card)
        val edit = waitFor { activity.current() as? EditSymbolFragment }
        edit.binding.etPrice.setText("6,500")
        edit.binding.btnUpdate.performClick()
        waitFor { baskets(token).single().symbols.single().history[0].unitPrice == "6500" }

        // Saving returns to a history screen whose pages are built anew, so the trades tab is
        // looked up again.
        val back = waitFor { activity.current() as? HistoryBaseFragment }
        val tradesAgain = back.tradesTab()
        waitFor { tradesAgain.binding.historyRv.adapter?.itemCount == 2 }
        // The second trade is removed from its edit screen, leaving one on the server.
        tradesAgain.binding.historyRv.clickRow(1, R.id.history_info_card)
        (waitFor { activity.current() as? EditSymbolFragment }).binding.btnRemoveSymbolHistory.performClick()
        waitFor { baskets(token).single().symbols.single().history.size == 1 }

        waitFor { activity.current() as? HistoryBaseFragment }.binding.backButton.performClick()
        val tab = activity.stockTab()
        waitFor { tab.binding.stockRv.adapter?.itemCount == 1 }
        // A long press on the symbol card opens the delete dialog for the whole symbol; row() lays
        // the list out first so the holder exists.
        tab.binding.stockRv.row(0).findViewById<View>(R.id.symbol_info_card).performLongClick()
        tab.parentFragmentManager.dialog<DeleteDialog>().requireView().findViewById<View>(R.id.delete).performClick()
        waitFor { baskets(token).single().symbols.isEmpty() }
    }

    @Test
    fun aTradeDeletedFromTheHistoryMenuThatTheServerNoLongerHasShowsTheErrorAndLiftsTheLoading() {
        val token = logIn(server, PRO, "plan-pro")
        basketWithTrades(token)
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        val trades = activity.symbolHistory().tradesTab()
        waitFor { trades.binding.historyRv.adapter?.itemCount == 2 }

        // the trade is deleted elsewhere meanwhile, so the server refuses this delete
        runBlocking { api.deleteSymbolHistory(token, baskets(token).single().symbols.single().history[1].id) }
        // The row's menu is opened and its DELETE action triggered through the adapter directly.
        trades.binding.historyRv.clickRow(1, R.id.icon_more_options)
        (trades.binding.historyRv.adapter as HistoryAdapter).onItemClick("DELETE")
        // The loading frame shows at once and must be hidden again after the refused request, with
        // the unknown-error toast.
        assertEquals(View.VISIBLE, trades.binding.frameLoading.visibility)
        waitFor { trades.binding.frameLoading.visibility == View.GONE }
        assertEquals(activity.getString(R.string.error_unknown), lastToast())
    }

    @Test
    fun aRememberedBasketThatIsGoneFallsBackToTheFirstBasket() {
        val token = logIn(server, PRO, "plan-pro")
        basketWithTrades(token)
        // An id matching no basket is remembered before the app starts.
        UserSharedPref(RuntimeEnvironment.getApplication()).lastStockPortfolioSelected = "a-deleted-basket"
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        val tab = activity.stockTab()
        // The tab still lists the seeded basket's symbol and hides its progress bar, so it settled
        // on the existing basket.
        waitFor { tab.binding.stockRv.adapter?.itemCount == 1 }
        assertEquals(View.GONE, tab.binding.progressBar.visibility)
    }

    @Test
    fun tenMillionSharesAreSentInPlainDigits() {
        val token = logIn(server, PRO, "plan-pro")
        runBlocking { api.addBasket(token, AddBasketRequest("tech", BasKetTypeEnum.iranWachlist.name)) }
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        waitFor { activity.stockTab().arguments?.getString("basketId") }
        (activity.current() as MyPortfolioBaseFragment).onItemClick("ADD")
        val add = waitFor { activity.current() as? AddSymbolFragment }
        waitFor { add.binding.symbolSpinner.text.isNotEmpty() }
        add.binding.etPrice.setText("6,000")
        // Ten million typed with separators must reach the server as the plain digits 10000000.
        add.binding.etQuantity.setText("10,000,000")
        add.binding.imgDatePicker.performClick()
        pickDate(field = null)
        add.binding.btnAdd.performClick()
        waitFor { activity.current() is MyPortfolioBaseFragment }
        assertEquals("10000000", baskets(token).single().symbols.single().history.single().amount)
    }

    @Test
    fun editingACryptoTradesPriceKeepsItsQuantity() {
        val token = logIn(server, PRO, "plan-pro")
        val trade = runBlocking {
            val id = api.addBasket(token, AddBasketRequest("coins", BasKetTypeEnum.cryptoWachlist.name)).response.basket.id
            api.addSymbol(token, AddSymbolRequest(id, "BTC", "60000", "0.005", "BUY", "1 / 9 / 1405", "usd"))
            baskets(token).single().symbols.single().history.single()
        }
        val activity = startApp()
        // Opens the edit screen directly with the seeded trade and the arguments it reads: a
        // crypto name and isStock false.
        activity.go(R.id.editSymbolFragment, bundleOf("history" to trade, "crypto_name" to "Bitcoin", "isStock" to false))
        val edit = waitFor { activity.current() as? EditSymbolFragment }
        edit.binding.etPrice.setText("65,000")
        edit.binding.btnUpdate.performClick()
        waitFor { baskets(token).single().symbols.single().history.single().unitPrice == "65000" }
        // Only the price changed, so the 0.005 quantity must come back as it was.
        assertEquals("0.005", baskets(token).single().symbols.single().history.single().amount)
    }

    @Test
    fun aStocksLastTradeThatIsAnAwardShareOpensForEditingAsAnAwardShare() {
        val token = logIn(server, PRO, "plan-pro")
        val trade = runBlocking {
            val id = api.addBasket(token, AddBasketRequest("tech", BasKetTypeEnum.iranWachlist.name)).response.basket.id
            // An AWARD_SHARE trade with price 0 and quantity 20.
            api.addSymbol(token, AddSymbolRequest(id, FOOLAD, "0", "20", "AWARD_SHARE", "1 / 9 / 1405", "rial"))
            baskets(token).single().symbols.single().history.single()
        }
        val activity = startApp()
        activity.go(R.id.editSymbolFragment, bundleOf("history" to trade, "stock_name" to "FOOLAD", "isStock" to true, "isLastHistory" to true))
        val edit = waitFor { activity.current() as? EditSymbolFragment }
        // Lets the type spinner be set from the trade before its selection is read.
        idle()
        assertEquals("سهم جایزه", edit.binding.typeSpinner.selectedItem)
        edit.binding.etQuantity.setText("30")
        edit.binding.btnUpdate.performClick()
        // The quantity changes to 30 while the type stays AWARD_SHARE.
        waitFor { baskets(token).single().symbols.single().history.single().amount == "30" }
        assertEquals("AWARD_SHARE", baskets(token).single().symbols.single().history.single().type)
    }

    @Test
    fun aUserWithoutTheProPlanGetsTheWarningAndNoBaskets() {
        val token = logIn(server, NOT_PRO)
        // This user's basket exists on the server but must not be listed without the pro plan.
        runBlocking { api.addBasket(token, AddBasketRequest("old", BasKetTypeEnum.iranWachlist.name)) }
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        val tab = activity.stockTab()

        tab.binding.addPortfolioBasket.performClick()
        tab.parentFragmentManager.dialog<MakeNewPortfolioWarningDialog>()
        // The total field shows a fixed label instead of a sum, the list is empty, and no
        // new-basket dialog opened.
        assertEquals("خرید اشتراک", tab.binding.totalTv.text.toString())
        assertEquals(0, tab.binding.myPortfoliosRv.adapter?.itemCount ?: 0)
        assertTrue(tab.parentFragmentManager.fragments.none { it is MakeNewBasketDialog })
    }

    @Test
    fun incompleteInputIsRefusedBeforeAnythingIsSent() {
        val token = logIn(server, PRO, "plan-pro")
        val activity = startApp().apply { go(R.id.myPortfolioBaseFragment) }
        val tab = activity.stockTab()
        val base = activity.current() as MyPortfolioBaseFragment

        // ADD before any basket gives the warning; an empty basket name is then refused with a
        // toast while the dialog stays.
        base.onItemClick("ADD") // no basket chosen yet
        tab.parentFragmentManager.dialog<ChooseBasketWarningDialog>()
        tab.binding.addPortfolioBasket.performClick()
        val make = tab.parentFragmentManager.dialog<MakeNewBasketDialog>()
        make.requireView().findViewById<View>(R.id.save_basket_btn).performClick()
        assertEquals(activity.getString(R.string.insert_basket_name), lastToast())
        assertTrue(make.isAdded)
        make.requireView().findViewById<EditText>(R.id.et_basket_name).setText("tech")
        make.requireView().findViewById<View>(R.id.save_basket_btn).performClick()
        waitFor { tab.binding.myPortfoliosRv.adapter?.itemCount == 1 }

        base.onItemClick("ADD")
        val add = waitFor { activity.current() as? AddSymbolFragment }
        waitFor { add.binding.symbolSpinner.text.isNotEmpty() }
        // Only a quantity is given, without price or date, so the form refuses and the basket on
        // the server stays empty.
        add.binding.etQuantity.setText("10")
        add.binding.btnAdd.performClick() // no price, no date
        assertEquals(activity.getString(R.string.insert_symbol_info), lastToast())
        assertTrue(baskets(token).single().symbols.isEmpty())
    }

    /**
     * Parses a shown amount: commas are dropped and a trailing minus means negative, e.g.
     * "12,500-" gives -12500.0.
     */
    private fun number(text: CharSequence): Double {
        val plain = text.toString().replace(",", "")
        return if (plain.endsWith("-")) -plain.dropLast(1).toDouble() else plain.toDouble()
    }

    companion object {
        const val PRO = "09120000001" // logged in with the "pro" plan, which the tests give it (logIn's planId)
        const val NOT_PRO = "09120000009"
        /**
         * The stock symbol code used by the seeded stock trades.
         */
        const val FOOLAD = "10000000000000011"
    }
}

// ---- shared by the program A screen tests (also AlarmTest) ----

internal fun apiService(): ApiService = NetworkModule.provideApiService(
    NetworkModule.provideRetrofit(NetworkModule.provideClient(NetworkModule.provideHttpLoggingInterceptor()))
)

/**
 * Logs [phone] in through the stand-in and stores what CodeLoginFragment stores (and the plan types MainFragment
 * stores), so the app starts logged in; with [planId], the user holds that plan (set on the test side: the stand-in
 * grants none). Returns the raw token.
 */
internal fun logIn(server: ServerA, phone: String, planId: String? = null): String = runBlocking {
    // A fresh ApiService and the IO dispatcher the use cases run on; runBlocking waits for them.
    val api = apiService()
    val io = CoroutinesModule.providesIoDispatcher()
    val app = RuntimeEnvironment.getApplication()
    // Asks for a code so lastCode has one to validate with.
    LoginUseCase(api, io)(LoginRequest(phone))
    // The plan is given before validation so the login response's plans can include it.
    planId?.let { server.givePlan(phone, it) }
    val login = LoginValidationUseCase(api, io)(LoginValidationRequest(phone, server.lastCode(phone))).getData()!!.response
    UserSharedPref(app).apply {
        mobileNumber = EncoderDecoder.encrypt(phone)!!
        userToken = EncoderDecoder.encrypt(login.token)!!
        userID = login._id
        activation = login.isActive
        // Plan ids from the login response go into allUserPlans.
        allUserPlans = login.plans.map { it.planId }.toSet()
    }
    val general = GeneralSharedPref(app)
    // Stores each plan's type by id, so screens that check a plan type work without the home
    // screen loading first.
    GetAllPlansUseCase(io, api)(Unit).getData()!!.forEach { general.setAllPlansType(it._id!!, it.type!!) }
    login.token
}

/**
 * Confirms the persian date picker on screen after one step of picker [field] (0 year: one on; 2 day: one back, or
 * one on for the 1st; null: the date it shows).
 */
internal fun pickDate(field: Int?) {
    // Waits for the latest dialog to be showing and takes its root view.
    val root = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
    if (field != null) {
        // Pickers are counted in view-tree order, which field indexes into.
        val picker = root.all().filterIsInstance<NumberPicker>()[field]
        val old = picker.value
        // Year steps forward; day steps back unless at its minimum, e.g. day 1 becomes 2 and day
        // 15 becomes 14.
        picker.value = if (field == 0 || old == picker.minValue) old + 1 else old - 1
        // Setting value in code does not call the change listener, so it is called by hand for the
        // dialog to take the new date.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
    }
    // Clicks the first text view carrying the confirm button's label, then idles so the chosen
    // date is applied.
    root.all().filterIsInstance<TextView>().first { it.text == "تایید" }.performClick()
    idle()
}

/** The text of the last toast shown (CustomToasts puts it in a custom view). */
internal fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull()?.text?.toString()

/**
 * Runs everything queued on the paused main looper.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [get] gives a value (not null, not false), for at most a few seconds. */
internal fun <T : Any> waitFor(timeoutMs: Long = 8000, get: () -> T?): T {
    // The deadline is wall time, not looper time.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        val value = get()
        // A false result counts as not ready, so Boolean conditions work too and return true.
        if (value != null && value != false) return value
        // The last toast is added to the failure to show why a screen stalled.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting; last toast: ${lastToast()}")
        // Sleeping gives network threads time to post their results.
        Thread.sleep(50)
    }
}

/**
 * setup() takes the activity through create, start and resume; idle() then runs the first
 * navigation and fragment work.
 */
internal fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

internal fun MainActivity.go(destination: Int, args: android.os.Bundle? = null) {
    // Navigates through the nav host's controller, passing args as the destination's arguments,
    // then idles so the new screen exists.
    findNavController(R.id.nav_host_fragment).navigate(destination, args)
    idle()
}

/**
 * The nav host's primary navigation fragment is the screen on display, or null before one exists.
 */
internal fun MainActivity.current(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

/**
 * Only an instance with a view counts, so a dialog added but not yet created is skipped and after
 * a rotation the rebuilt one is returned.
 */
internal inline fun <reified T : DialogFragment> FragmentManager.dialog(): T =
    waitFor { fragments.filterIsInstance<T>().lastOrNull { it.view != null } }

/**
 * Flattens the tree depth-first, each parent before its children.
 */
internal fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** Lays the list out and gives row [position]. */
internal fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    // A fixed 1080 by 4000 layout makes the list bind its holders; a position beyond what fits
    // leaves findViewHolderForAdapterPosition null and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Clicks view [id] in row [position]. */
internal fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int, id: Int) {
    row(position).findViewById<View>(id).performClick()
    // Idles so the navigation or dialog the click starts has run before the caller looks.
    idle()
}

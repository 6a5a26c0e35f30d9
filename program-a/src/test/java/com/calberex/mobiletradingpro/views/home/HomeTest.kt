/*
 * Drives the real MainActivity under Robolectric against a locally started ServerA, checking what
 * the home screen loads and the screens and dialogs it opens. Each test starts a fresh server and
 * puts its URL in a system property before the providers and the ApiService are built.
 * serveVersion swaps that server for one fed an edited copy of the bundled market data. Tests log
 * in with the shared logIn helper, start the app, then poll with waitFor, which idles the main
 * looper while network calls finish on other threads. Expected values are fetched from the same
 * server through the ApiService, so assertions follow the served data rather than fixed copies.
 */
package com.calberex.mobiletradingpro.views.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.Host
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.services.network.ApiService
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.checkupdate.UpdateDialog
import com.calberex.mobiletradingpro.views.dialogs.HelpDialog
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioTest.Companion.NOT_PRO
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioTest.Companion.PRO
import com.calberex.mobiletradingpro.views.myportfolio.apiService
import com.calberex.mobiletradingpro.views.myportfolio.clickRow
import com.calberex.mobiletradingpro.views.myportfolio.lastToast
import com.calberex.mobiletradingpro.views.myportfolio.current
import com.calberex.mobiletradingpro.views.myportfolio.dialog
import com.calberex.mobiletradingpro.views.myportfolio.idle
import com.calberex.mobiletradingpro.views.myportfolio.logIn
import com.calberex.mobiletradingpro.views.myportfolio.startApp
import com.calberex.mobiletradingpro.views.myportfolio.waitFor
import com.calberex.mobiletradingpro.views.viewall.allcryptolist.ViewAllCryptoFragment
import com.calberex.mobiletradingpro.views.viewall.allcurrencylist.ViewAllCurrencyFragment
import com.calberex.mobiletradingpro.views.viewall.allmetallist.ViewAllMetalFragment
import com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastFragment
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.servera.ServerA

/** The home screen and what it opens (view-all lists, market map, update check, help), against server-a. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var server: ServerA
    /**
     * Built against the same server URL as the app, so tests can fetch the data the screen should
     * show and compare.
     */
    private lateinit var api: ApiService

    @Before
    fun start() = serve(null)

    @After
    fun stop() = server.stop()

    /**
     * Starts a server with port argument 0 and reads its URL back with url(); a null file means
     * ServerA's own data. The property is set before Host.startProviders() and apiService(), so
     * that what they build afterwards points at this server.
     */
    private fun serve(dataFile: File?) {
        server = ServerA.start(0, dataFile?.toPath())
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        Host.startProviders()
        api = apiService()
    }

    /** Serves server-a's data with the given version answer for check-version. */
    private fun serveVersion(normal: Int, force: Int) {
        // The server from @Before is stopped first, since serve() overwrites the field and only
        // the newest one would be stopped later.
        server.stop()
        // Parses the market.json resource found through ServerA's class; the !! fails the test if
        // it is missing.
        val data = JsonParser.parseReader(ServerA::class.java.getResourceAsStream("/market.json")!!.reader()).asJsonObject
        // Both codes are written as strings, e.g. serveVersion(95, 91) sets "95" and "91".
        data.getAsJsonObject("version").apply {
            addProperty("normalVersionCode", normal.toString())
            addProperty("forceVersionCode", force.toString())
        }
        // The edited data goes to a temp file deleted when the JVM exits, and serve() starts a new
        // server on it and repoints the app.
        val file = File.createTempFile("market", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        serve(file)
    }

    private fun MainActivity.home(): MainFragment = waitFor { current() as? MainFragment }

    /**
     * Gives null when no update dialog appears, so it works both inside waitFor and for asserting
     * absence.
     */
    private fun updateDialog(activity: MainActivity): UpdateDialog? {
        // Twenty rounds of idling with 50 ms sleeps give the version check about a second of real
        // time before the fragments are read.
        repeat(20) { idle(); Thread.sleep(50) }
        return activity.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().lastOrNull()
    }

    @Test
    fun homeShowsTheMarketBannersAndTetherChartAndStoresThePlans() {
        logIn(server, NOT_PRO)
        // Clearing the general prefs drops the plan types logIn stored, so the later plan-pro
        // check shows the home screen stored them itself.
        GeneralSharedPref(RuntimeEnvironment.getApplication()).clearSharedPref()
        val home = startApp().home()
        val market = runBlocking { api.getHomePageData().response }

        // The currency list shows every served currency, while the crypto list holds six rows.
        waitFor { home.binding.rvCurrency.adapter?.itemCount == market.currencies.size }
        waitFor { home.binding.rvCrypto.adapter?.itemCount == 6 }
        waitFor { home.binding.bannerRv.adapter?.itemCount == 2 * 6 } // two image banners, repeated for the carousel
        waitFor { home.binding.tetherChartFrameCard.visibility == View.VISIBLE }
        // Indexes 0 and 6 of the served list feed the two index cards, with commas as
        // StringUtil.insertComma places them.
        assertEquals(StringUtil.insertComma(market.indexes[0].value), home.binding.changeBourseIndex.tvText.text.toString())
        assertEquals(StringUtil.insertComma(market.indexes[6].value), home.binding.changeFarabourse.tvText.text.toString())
        assertTrue(home.binding.tetherPrice.text.isNotEmpty())

        // the tether chart opens on the last 7 days; the 30-day filter redraws it with 30 days
        assertEquals(8, (home.binding.bigChart.data.getDataSetByIndex(0) as LineDataSet).values.size)
        // The opening set has 8 points and the 30-day set 31, one more than the days in each span;
        // clicking the card reveals the filters, and row 1 of the filter list selects 30 days.
        home.binding.tetherChartFrameCard.performClick()
        assertEquals(View.VISIBLE, home.binding.tetherChartFilters.visibility)
        home.binding.tetherFiltersRv.clickRow(1, R.id.action_name_main)
        assertEquals(31, (home.binding.bigChart.data.getDataSetByIndex(0) as LineDataSet).values.size)
        val general = GeneralSharedPref(RuntimeEnvironment.getApplication())
        waitFor { general.getPlanType("plan-pro") == "pro" }

        // pull-to-refresh asks for all of it again
        general.clearSharedPref()
        // onRefresh is called directly instead of a swipe; the plan types coming back after the
        // clear show the refresh repeats the plans request.
        home.onRefresh()
        waitFor { general.getPlanType("plan-pro") == "pro" }
        assertEquals(View.VISIBLE, home.binding.tetherChartFrameCard.visibility)
    }

    @Test
    fun homeShowsANetworkErrorWhenTheServerIsGone() {
        logIn(server, NOT_PRO)
        val home = startApp().home()
        // An adapter on the currency list means the first load finished before the server is taken
        // away.
        waitFor { home.binding.rvCurrency.adapter != null }
        server.stop()
        home.onRefresh()
        waitFor { lastToast() == home.getString(R.string.toast_network_error) }
        server = ServerA.start(0) // for stop()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the rows' line counts
    fun eachViewAllListOpensFromHomeWithTheWholeList() {
        logIn(server, NOT_PRO)
        val activity = startApp()
        val market = runBlocking { api.getHomePageData().response }

        // Each list opens from its home button and is checked against the full served size; the
        // first two are left with the back button so the next button is on screen again.
        activity.home().binding.viewAllCurrency.performClick()
        val currencies = waitFor { activity.current() as? ViewAllCurrencyFragment }
        waitFor { currencies.binding.allCurrencyList.adapter?.itemCount == market.currencies.size }
        currencies.binding.allCurrencyList.assertOneLine(R.id.currency_current_price, R.id.currency_max_price, R.id.currency_min_price)
        currencies.binding.backButton.performClick()

        activity.home().binding.viewAllMetal.performClick()
        val metals = waitFor { activity.current() as? ViewAllMetalFragment }
        waitFor { metals.binding.allMetalList.adapter?.itemCount == market.metals.size }
        metals.binding.backButton.performClick()

        activity.home().binding.viewAllCrypto.performClick()
        val cryptos = waitFor { activity.current() as? ViewAllCryptoFragment }
        waitFor { cryptos.binding.allCryptoList.adapter?.itemCount == market.cryptos.size }
        cryptos.binding.allCryptoList.assertOneLine(R.id.crypto_price, R.id.crypto_cap_price)
    }

    /** The list's first row, as laid out on the screen, shows each of these values on one line. */
    private fun RecyclerView.assertOneLine(vararg ids: Int) {
        // Waits until the first row is attached, since getChildAt gives null before layout.
        val row = waitFor { getChildAt(0) }
        for (id in ids) assertEquals(1, row.findViewById<TextView>(id).lineCount)
    }

    @Test
    fun marketMapDrawsTheForecastAndLoadsAnAdOnlyForNonProUsers() {
        logIn(server, NOT_PRO)
        val activity = startApp()
        activity.home().binding.marketMap.performClick()
        val map = waitFor { activity.current() as? WeatherForecastFragment }
        // The ad listener is set only on the non-pro path, so its presence stands for an ad
        // request.
        assertNotNull(map.binding.adView.adListener) // non-pro: an ad is asked for
        assertEquals(View.VISIBLE, map.binding.progressBar.visibility)

        // once the chart has come from GET weatherForecast and been drawn, the spinner goes
        val chart = map.binding.anyChartView
        // Each poll measures, lays out and draws the chart into a 1080x1500 bitmap so it renders
        // offscreen, then advances the paused main looper by 5 seconds to run delayed callbacks.
        waitFor {
            chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            chart.layout(0, 0, 1080, 1500)
            chart.draw(Canvas(Bitmap.createBitmap(1080, 1500, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            map.binding.progressBar.visibility == View.GONE
        }
    }

    @Test
    fun proUsersGetNoAdOnTheMarketMap() {
        // logIn's planId grants plan-pro on the server before the code is validated.
        logIn(server, PRO, "plan-pro")
        val activity = startApp()
        activity.home().binding.marketMap.performClick()
        val map = waitFor { activity.current() as? WeatherForecastFragment }
        assertNull(map.binding.adView.adListener)
    }

    @Test
    fun aForcedUpdateClosesTheAppWhenItsDialogGoes() {
        // Taking 90 as the app's version code, as the next test's last call assumes, 90 is below
        // the force code 91, so the update is forced.
        serveVersion(normal = 95, force = 91)
        logIn(server, NOT_PRO)
        // The controller is kept, unlike with startApp, so the activity can be recreated.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val before = app.get()
        before.home()
        waitFor { updateDialog(before) }
        app.recreate() // a rotation rebuilds the dialog and leaves the app open
        assertFalse(before.isFinishing)
        val activity = app.get()
        // Waits for the UpdateDialog rebuilt in the new activity, which must keep its force flag
        // and hide its close icon.
        val dialog = activity.supportFragmentManager.dialog<UpdateDialog>()
        assertTrue(dialog.needForce)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.iv_close).visibility)
        // Dismissing a forced dialog finishes the activity once idle() has run the dismissal.
        dialog.dismiss()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOptionalUpdateCanBeClosedAndTheSameVersionAsksNothing() {
        // Force code 80 is below 90 while normal 95 is above it, so the update is offered but
        // optional.
        serveVersion(normal = 95, force = 80)
        logIn(server, NOT_PRO)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.get().home()
        // The message from the first dialog is kept to compare with the rebuilt one.
        val message = waitFor { updateDialog(app.get()) }.requireView().findViewById<TextView>(R.id.tv_message).text.toString()
        app.recreate() // the dialog is rebuilt after a rotation, with its message
        var activity = app.get()
        // Only waits until a rebuilt dialog has a view; the check then reads the first instance in
        // the manager.
        activity.supportFragmentManager.dialog<UpdateDialog>()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().first() // the rebuilt one
        assertTrue(message.isNotEmpty())
        assertEquals(message, dialog.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
        assertFalse(dialog.needForce)
        dialog.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle()
        assertFalse(activity.isFinishing)

        // With normal code 90 and force 80 no update applies, and updateDialog's one-second wait
        // gives the check time to run before asserting none.
        serveVersion(normal = 90, force = 80) // the app's own version code
        activity = startApp()
        activity.home()
        assertNull(updateDialog(activity))
    }

    @Test
    fun helpIsShownOnTheFirstRunOnly() {
        logIn(server, NOT_PRO)
        val first = startApp()
        first.home()
        // Dismissing the first-run help dialog records that it was seen.
        first.supportFragmentManager.dialog<HelpDialog>().dismiss()
        assertTrue(GeneralSharedPref(RuntimeEnvironment.getApplication()).getHelpDialogStatus())

        val second = startApp()
        second.home()
        // Lets any pending dialog transaction run before checking that none was added.
        idle()
        assertTrue(second.supportFragmentManager.fragments.none { it is HelpDialog })
    }

    @Test
    fun aStocksInfoDialogOutlivesARotationWithItsStock() {
        logIn(server, NOT_PRO)
        val stock = runBlocking {
            // Takes the first stock in the server's list and fetches its full info by instance
            // code; single() fails unless exactly one comes back.
            api.stockInfoWithInstanceCode(StockInfoRequest(listOf(api.allStocks().response.stocks[0].instanceCode))).response.stocks.single()
        }
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The rebuilt instance after recreate is made without this constructor argument, so the
        // name it shows must come back through the fragment's arguments or saved state.
        StockInfoDialog(stock).show(app.get().supportFragmentManager, null)
        // Waits until the dialog has a view before recreating.
        app.get().supportFragmentManager.dialog<StockInfoDialog>()

        app.recreate()
        val shown = app.get().supportFragmentManager.dialog<StockInfoDialog>().requireView()
        assertEquals(stock.name, shown.findViewById<TextView>(R.id.tv_name).text.toString())
    }
}

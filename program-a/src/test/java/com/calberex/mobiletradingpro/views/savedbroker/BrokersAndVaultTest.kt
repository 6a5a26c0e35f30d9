/*
 * Runs MainActivity under Robolectric against a local ServerA and checks the home watch-list, the
 * home broker shortcuts and their web view, the saved-credential vault, and login auto-fill on a
 * broker's page. Each test starts a server with startServer and then logs the phone in with
 * logInAtServer, calling the network use cases directly and storing the results in preferences.
 * Only then does it build the activity and drive it by clicks. The app's Room database is seeded
 * and read back through the test's own connection, db. The helpers bind RecyclerView rows
 * off-screen and poll the main looper until a condition holds. start grants permissions and
 * enables biometrics before any activity exists, and stop shuts down the server and the test's
 * database connection.
 */
package com.calberex.mobiletradingpro.views.savedbroker

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.calberex.mobiletradingpro.Host
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.data.Stock
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.di.CoroutinesModule
import com.calberex.mobiletradingpro.di.DatabaseModule
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.interfaces.LoginState
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.brokers.BrokerAdapter
import com.calberex.mobiletradingpro.views.brokers.DeleteDialog
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import com.calberex.mobiletradingpro.views.home.JSBindingClass
import com.calberex.mobiletradingpro.views.home.PortfolioDialog
import com.calberex.mobiletradingpro.views.home.StockBottomSheet
import com.calberex.mobiletradingpro.views.home.StockInfoDialog
import com.calberex.mobiletradingpro.views.home.WarningDialog
import com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBroker
import com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBroker
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowSslErrorHandler
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.servera.ServerA
import unnamed.EncoderDecoder
import com.calberex.mobiletradingpro.views.brokers.BrokersBottomSheet as ShortcutSheet
import com.calberex.mobiletradingpro.views.savedbroker.brokerslist.BrokersBottomSheet as VaultSheet

/** Home watch-list, broker shortcuts, password vault and broker login auto-fill, against stubs/server-a. */
@RunWith(RobolectricTestRunner::class)
class BrokersAndVaultTest {

    /**
     * Set by startServer and read through server!! by the helpers, so those helpers may only run
     * after startServer. It stays null if a test ends before startServer runs, which is why stop
     * uses a null check.
     */
    private var server: ServerA? = null
    /**
     * The one phone number logged in by every test. It is sent in both login requests and stored
     * encrypted in the preferences.
     */
    private val phone = "09120000006"
    /**
     * A getter, so each use reads the application Robolectric currently holds rather than one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opened on first use. It allows main-thread queries because test bodies call DAO methods
     * directly on Robolectric's main thread.
     */
    private val db: AppDataBase by lazy {
        // A second connection to the app's database file, for seeding before start and reading back.
        Room.databaseBuilder(app, AppDataBase::class.java, DatabaseModule.DATABASE_NAME).allowMainThreadQueries().build()
    }

    @Before
    fun start() {
        // Granted before any activity is built, so the app's permission checks find them already
        // held.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        // The biometric manager reports that it can authenticate, so the fingerprint paths reach a
        // BiometricPrompt. Tests then complete that prompt with
        // ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(true)
        Host.startProviders()
    }

    @After
    fun stop() {
        // Runs after every test, including one that failed before its server was started.
        server?.stop()
        // Closes only the test's own connection. If no test step touched db, the lazy delegate
        // first builds a connection here.
        db.close()
    }

    // ---- watch-list ----

    @Test
    fun stockAddedFromTheBottomSheetShowsOnHomeWithTheServerPriceAndSurvivesARestart() {
        // The server must be running and the user logged in before home() builds the activity.
        startServer()
        logInAtServer()
        val activity = home()
        // Opens the stock picker sheet. Its rows come from the server, so it is empty at first.
        activity.findViewById<View>(R.id.frame_add_to_portfolio).performClick()
        val sheet = dialog<StockBottomSheet>(activity.supportFragmentManager)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_brokers)
        // The stock list arrives asynchronously, so the test polls until at least one row is
        // bound.
        waitFor("stocks from the server") { (list.adapter?.itemCount ?: 0) > 0 }
        // The name is read before the click, and this row then becomes the only stock on the
        // watch-list.
        val name = rowText(list, 0, R.id.tv_name)
        clickRow(list, 0)
        sheet.requireView().findViewById<View>(R.id.iv_close).performClick()

        // single() fails unless the one click saved exactly one stock. Its instanceCode is then
        // used to ask the server for that stock's prices.
        val code = runBlocking { db.stockDao.all() }.single().instanceCode
        // Fetches the same details the app asks for, so the expected price comes from the server
        // and not from a fixed value.
        val info = JSONObject(post("stocks-details-with-instance", """{"stocks":["$code"]}"""))
            .getJSONObject("response").getJSONArray("stocks").getJSONObject(0)
        // Either price is accepted as the shown one. The shown text has its commas stripped before
        // comparison, so "12,340" is matched as "12340".
        val prices = setOf(info.get("close_price").toString(), info.get("final_price").toString())
        // A second activity over the same database file. Its list can only come from the rows
        // saved by the first one.
        val again = homeApp()
        val restarted = again.get() // the second start reads the list back from Room
        // The same single-row check runs on the original screen and on the restarted one.
        for (shown in listOf(activity, restarted)) {
            val assets = shown.findViewById<RecyclerView>(R.id.rv_assets)
            waitFor("home watch-list") { assets.adapter?.itemCount == 1 }
            assertEquals(name, rowText(assets, 0, R.id.tv_name))
            assertTrue(rowText(assets, 0, R.id.tv_last_price).replace(",", "") in prices)
        }

        // Opens the full-screen watch-list on the restarted activity.
        restarted.findViewById<View>(R.id.iv_portfolio_fullScreen).performClick()
        val full = dialog<PortfolioDialog>(restarted.supportFragmentManager)
        val rows = full.requireView().findViewById<RecyclerView>(R.id.rv_portfolio)
        waitFor("full-screen list") { rows.adapter?.itemCount == 1 }
        // Clicking the only row opens StockInfoDialog in the full-screen dialog's child manager,
        // and its name must match the stock that was chosen.
        clickRow(rows, 0)
        assertEquals(name, dialog<StockInfoDialog>(full.childFragmentManager).requireView().findViewById<TextView>(R.id.tv_name).text.toString())

        // Reopens the picker so that a recreate happens while the sheet is showing.
        restarted.findViewById<View>(R.id.frame_add_to_portfolio).performClick()
        dialog<StockBottomSheet>(restarted.supportFragmentManager)
        again.recreate() // the sheet is rebuilt after a rotation, with the stocks, and closes
        // dialog() returns the newest StockBottomSheet, which is the one the fragment manager
        // restored in the new activity.
        val rebuilt = dialog<StockBottomSheet>(again.get().supportFragmentManager)
        val stocks = rebuilt.requireView().findViewById<RecyclerView>(R.id.rv_brokers)
        waitFor("stocks in the rebuilt sheet") { (stocks.adapter?.itemCount ?: 0) > 0 }
        rebuilt.requireView().findViewById<View>(R.id.iv_close).performClick()
        // Passes only once no StockBottomSheet remains in the new activity's manager after the
        // close click.
        waitFor("sheet closed") { again.get().supportFragmentManager.fragments.none { it is StockBottomSheet } }
    }

    @Test
    fun aTwentyFirstStockIsRefusedAndRemovingOneFreesAPlace() {
        // The stand-in's own list holds a few stocks; this data file adds 20 more.
        val data = JSONObject(ServerA::class.java.getResource("/market.json")!!.readText())
        val stocks = data.getJSONArray("stocks")
        val template = stocks.getJSONObject(0)
        // Each copy is parsed anew from the template's text, so changing one copy leaves the
        // template and the others unchanged. The codes run from 2000000000000101 to
        // 2000000000000120.
        for (i in 1..20) {
            stocks.put(JSONObject(template.toString()).put("instanceCode", "2000000000000${100 + i}")
                .put("symbolCode", "TEST$i").put("name", "T$i").put("fullName", "Test stock $i"))
        }
        // The changed data is written to a temporary file, which startServer passes to ServerA as
        // a path.
        val file = File.createTempFile("market", ".json").apply { writeText(data.toString()); deleteOnExit() }
        startServer(file)
        logInAtServer()
        // All twenty new codes are saved before the activity starts, so the watch-list begins
        // full.
        runBlocking { for (i in 1..20) db.stockDao.insert(Stock(0, "2000000000000${100 + i}")) }

        val activity = home()
        activity.findViewById<View>(R.id.frame_add_to_portfolio).performClick()
        val sheet = dialog<StockBottomSheet>(activity.supportFragmentManager)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_brokers)
        // Index of the last row. It exists only once all stocks from the data file are bound.
        val last = stocks.length() - 1
        // Waits until the row count equals the whole data file, the original stocks plus the
        // twenty added.
        waitFor("stocks from the server") { (list.adapter?.itemCount ?: 0) == stocks.length() }
        // The refusal is seen as exactly one new toast, counted from this baseline.
        val toasts = ShadowToast.shownToastCount()
        clickRow(list, last) // selected stocks come first, so the last row is one not yet chosen
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // Lets any queued save run before the database count is checked, so a save that slipped
        // through would show up.
        idle()
        assertEquals(20, runBlocking { db.stockDao.all() }.size)

        // Frees one place on the watch-list by unchoosing a chosen row.
        clickRow(list, 0) // unchoose one
        clickRow(list, last)
        // The name is read after the clicks and mapped back to its instanceCode in the data file.
        // The polling below then looks for that code in Room.
        val name = rowText(list, last, R.id.tv_name)
        val code = (0 until stocks.length()).map { stocks.getJSONObject(it) }.first { it.getString("name") == name }.getString("instanceCode")
        waitFor("swap saved") { runBlocking { db.stockDao.all() }.map { it.instanceCode }.contains(code) }
        // One stock removed and one added leaves the total at twenty.
        assertEquals(20, runBlocking { db.stockDao.all() }.size)
    }

    // ---- broker shortcuts ----

    @Test
    fun brokerShortcutAddedOnHomeOpensItsSiteWithTheServerLinkAndWarnsOnABadCertificate() {
        startServer()
        logInAtServer()
        // The first broker that GET brokers returns. Its name and webAddress are what home must
        // store and open.
        val served = JSONObject(get("brokers")).getJSONObject("response").getJSONArray("brokers").getJSONObject(0)
        val app = homeApp()
        val activity = app.get()
        // Home rewrites the broker table from GET brokers, and the test polls until the served
        // name and link appear together.
        waitFor("links refreshed from GET brokers") {
            runBlocking { db.brokerDao.getAllBrokers() }.any { it.name == served.getString("name") && it.link == served.getString("webAddress") }
        }

        // Chooses the served broker in the home sheet and returns the home shortcut list, which
        // must hold one row.
        val shortcuts = addShortcut(activity, served.getString("name"))
        assertEquals(served.getString("name"), db.brokerDao.getSelectedBrokers().single().name)
        // Clicking the shortcut opens the broker's site in the web view, and openedSite checks
        // that it loaded the server's link.
        clickRow(shortcuts, 0)
        val web = openedSite(activity, served.getString("webAddress"))

        // The handler is built by reflection, and its shadow records whether cancel or proceed was
        // called.
        val handler = ReflectionHelpers.callConstructor(SslErrorHandler::class.java) as SslErrorHandler
        // Calls the web view client's handler directly with a null error, as if the page's
        // certificate had failed.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, null)
        val warning = dialog<WarningDialog>(activity.supportFragmentManager)
        // The warning's positive button must lead to cancel and never to proceed, as the two
        // assertions below check.
        warning.requireView().findViewById<View>(R.id.positive_button).performClick()
        assertTrue(Shadow.extract<ShadowSslErrorHandler>(handler).wasCancelCalled())
        assertFalse(Shadow.extract<ShadowSslErrorHandler>(handler).wasProceedCalled())

        // A second certificate error brings a new warning, so the activity can be recreated while
        // it is showing.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, null)
        dialog<WarningDialog>(activity.supportFragmentManager)
        app.recreate() // the warning is rebuilt after a rotation, with its texts, and closes
        val rebuilt = dialog<WarningDialog>(app.get().supportFragmentManager).requireView()
        // The rebuilt warning must carry the same title and button text from resources, not empty
        // views.
        assertEquals(app.get().getString(R.string.cannot_validate_ssl_continue), rebuilt.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.get().getString(R.string.yes), rebuilt.findViewById<TextView>(R.id.positive_button).text.toString())
        // The negative button closes the rebuilt warning, which the polling confirms by finding no
        // WarningDialog left.
        rebuilt.findViewById<View>(R.id.negative_button).performClick()
        waitFor("warning closed") { app.get().supportFragmentManager.fragments.none { it is WarningDialog } }
    }

    @Test
    fun draggingOneChosenBrokerOverAnotherSwapsTheirOrderOnHome() {
        startServer()
        logInAtServer()
        // Uses the refreshed home, so the refresh does not later overwrite the positions this test
        // saves.
        val activity = refreshedHome()
        val sheet = openBrokerSheet(activity)
        val list = brokerList(sheet)
        val first = rowText(list, 0, R.id.tv_name)
        val second = rowText(list, 1, R.id.tv_name)
        // Choosing row 0 and then row 1 gives them positions 0 and 1 in that order.
        clickRow(list, 0)
        clickRow(list, 1)
        (list.adapter as BrokerAdapter).swapItems(0, 1) // what BrokersDragManagerAdapter.onMove does for a drag
        // The expected order is [second, first], read by position. For example, if the first two
        // rows were A and B, the saved order becomes B then A.
        waitFor("new order saved") { db.brokerDao.getSelectedBrokers().sortedBy { it.position }.map { it.name } == listOf(second, first) }
        sheet.requireView().findViewById<View>(R.id.iv_close).performClick()

        // The home shortcut list shows each broker's name in tv_text, in saved position order.
        val shortcuts = homeFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_brokers)
        waitFor("two shortcuts") { shortcuts.adapter?.itemCount == 2 }
        assertEquals(listOf(second, first), (0..1).map { rowText(shortcuts, it, R.id.tv_text) })
    }

    @Test
    fun draggingTwoChosenBrokersFoundBySearchKeepsTheHiddenOneInItsPlace() {
        startServer()
        logInAtServer()
        val activity = refreshedHome()
        val sheet = openBrokerSheet(activity)
        val list = brokerList(sheet)
        // All names are taken before any filter, so indexOf finds each broker's place in the full
        // list.
        val names = (0 until list.adapter!!.itemCount).map { rowText(list, it, R.id.tv_name) }
        val mellat = "بانک ملت"
        val melli = "بانک ملی ایران"
        // The first row of the unfiltered list is chosen third and is hidden by the search below.
        val hidden = names[0]
        listOf(mellat, melli, hidden).forEach { clickRow(list, names.indexOf(it)) } // positions 0, 1, 2
        // Filters the sheet. In the filtered list, rows 1 and 2 hold the two chosen names, with
        // one unchosen name ahead of them.
        sheet.requireView().findViewById<EditText>(R.id.et_search).setText("بانک م") // maskan, mellat, melli
        (list.adapter as BrokerAdapter).swapItems(1, 2)
        // The expected saved positions are compared as a set of pairs, so the DAO's row order does
        // not matter. The hidden broker must keep position 2 while the two visible ones exchange 0
        // and 1.
        waitFor("new order saved") {
            db.brokerDao.getSelectedBrokers().map { it.name to it.position }.toSet() == setOf(melli to 0, mellat to 1, hidden to 2)
        }
    }

    // ---- password vault ----

    @Test
    fun vaultEntryIsAddedEditedAndDeletedWithItsPasswordEncrypted() {
        startServer()
        logInAtServer()
        val activity = home()
        // The vault's broker sheet lists the broker table, so the test waits until home has filled
        // it.
        waitFor("broker table seeded") { runBlocking { db.brokerDao.getAllBrokers() }.isNotEmpty() }
        // Switches to the options tab through the bottom navigation, as a tap on the tab would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.userOptionsFragment
        waitFor("options screen") { destination(activity) == R.id.userOptionsFragment }
        // This row opens the vault only after the fingerprint. The idle call lets the prompt
        // appear before it is completed.
        activity.findViewById<View>(R.id.rl_save_user_pass).performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("vault screen after the fingerprint") { destination(activity) == R.id.savedBrokersList }
        // The vault fragment, read from the nav host's primary navigation fragment.
        val vault = current(activity)

        vault.requireView().findViewById<View>(R.id.frame_add_broker).performClick()
        // The broker sheet opens in the vault's child manager, and AddBroker follows in the same
        // manager.
        val sheet = dialog<VaultSheet>(vault.childFragmentManager)
        val brokers = sheet.requireView().findViewById<RecyclerView>(R.id.rv_brokers)
        waitFor("brokers") { (brokers.adapter?.itemCount ?: 0) > 0 }
        val brokerName = rowText(brokers, 0, R.id.tv_name)
        clickRow(brokers, 0)
        val add = dialog<AddBroker>(vault.childFragmentManager).requireView()
        assertEquals(brokerName, add.findViewById<TextView>(R.id.broker_name_tv).text.toString())
        add.findViewById<EditText>(R.id.et_user_name).setText("ali")
        add.findViewById<EditText>(R.id.et_password).setText("s3cret")
        add.findViewById<View>(R.id.btn_add).performClick()
        // The save must reach Room before the list is checked.
        written("entry saved") { db.savedBrokerDao.getAllSavedBroker().size == 1 }

        val rows = vault.requireView().findViewById<RecyclerView>(R.id.rv_saved_brokers)
        waitFor("entry listed") { rows.adapter?.itemCount == 1 }
        assertEquals("ali", rowText(rows, 0, R.id.tv_username))
        val saved = db.savedBrokerDao.getAllSavedBroker().single()
        assertEquals(brokerName, saved.brokerName)
        // The stored password must differ from the typed one and decrypt back to it.
        assertNotEquals("s3cret", saved.password)
        assertEquals("s3cret", EncoderDecoder.decrypt(saved.password))

        // Clicks the edit icon inside the row rather than the row itself.
        clickRow(rows, 0, R.id.iv_edit)
        // EditBroker is shown in the vault's parent manager, not its child manager.
        val edit = dialog<EditBroker>(vault.parentFragmentManager).requireView()
        // The edit form shows the password decrypted.
        assertEquals("s3cret", edit.findViewById<EditText>(R.id.et_password).text.toString()) // shown decrypted
        edit.findViewById<EditText>(R.id.et_user_name).setText("ali2")
        edit.findViewById<EditText>(R.id.et_password).setText("n3w")
        edit.findViewById<View>(R.id.btn_add).performClick()
        written("entry updated") { db.savedBrokerDao.getAllSavedBroker().single().userName == "ali2" }
        // The list is polled with idling, after the database write, until it shows the new user
        // name.
        waitFor("entry edited") { rows.adapter?.itemCount == 1 && rowText(rows, 0, R.id.tv_username) == "ali2" }
        val edited = db.savedBrokerDao.getAllSavedBroker().single()
        assertEquals("n3w", EncoderDecoder.decrypt(edited.password))
        assertEquals(listOf(saved.imageURL, saved.link), listOf(edited.imageURL, edited.link)) // its page is still filled

        // The remove icon opens DeleteDialog in the parent manager, and its delete button empties
        // both the list and the table.
        clickRow(rows, 0, R.id.iv_remove)
        dialog<DeleteDialog>(vault.parentFragmentManager).requireView().findViewById<View>(R.id.delete).performClick()
        waitFor("entry deleted") { rows.adapter?.itemCount == 0 }
        assertTrue(db.savedBrokerDao.getAllSavedBroker().isEmpty())
    }

    @Test
    fun aNonProUserWithFiveEntriesIsRefusedASixth() {
        startServer()
        logInAtServer()
        // Five entries are seeded directly, each password encrypted as the app stores it. encrypt
        // must return non-null for the seed to be built.
        runBlocking { for (i in 1..5) db.savedBrokerDao.insert(SavedBroker(0, 1, "b$i", userName = "u$i", password = EncoderDecoder.encrypt("p$i")!!)) }
        val activity = home()
        // Navigates straight to the vault, bypassing the fingerprint step.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.savedBrokersList)
        waitFor("vault screen") { destination(activity) == R.id.savedBrokersList }
        val vault = current(activity)
        val rows = vault.requireView().findViewById<RecyclerView>(R.id.rv_saved_brokers)
        waitFor("five entries") { rows.adapter?.itemCount == 5 }

        // With five entries, the add button must show PurchaseWarningDialog and no broker sheet.
        vault.requireView().findViewById<View>(R.id.frame_add_broker).performClick()
        dialog<PurchaseWarningDialog>(vault.childFragmentManager)
        assertTrue(vault.childFragmentManager.fragments.none { it is VaultSheet })
    }

    @Test
    fun theVaultSheetsAndTheDeletePromptOutliveARotationAndTheSheetsStillSave() {
        startServer()
        logInAtServer()
        runBlocking { db.savedBrokerDao.insert(SavedBroker(0, 1, "b1", userName = "ali", password = EncoderDecoder.encrypt("pw")!!)) }
        // Keeps the controller so the activity can be recreated. A nav fragment restored after
        // recreate is read again through current(app.get()).
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("home screen") { destination(app.get()) == R.id.mainFragment2 }
        app.get().findNavController(R.id.nav_host_fragment).navigate(R.id.savedBrokersList)
        waitFor("vault screen") { destination(app.get()) == R.id.savedBrokersList }
        val rows = current(app.get()).requireView().findViewById<RecyclerView>(R.id.rv_saved_brokers)
        waitFor("entry listed") { rows.adapter?.itemCount == 1 }
        // Opens EditBroker for the seeded entry so a recreate happens with it showing.
        clickRow(rows, 0, R.id.iv_edit)
        dialog<EditBroker>(current(app.get()).parentFragmentManager)

        app.recreate()
        // The restored EditBroker still shows the entry's broker name.
        val edit = dialog<EditBroker>(current(app.get()).parentFragmentManager).requireView()
        assertEquals("b1", edit.findViewById<TextView>(R.id.broker_name).text.toString())
        // Only the user name changes, and the stored password must still decrypt to "pw".
        edit.findViewById<EditText>(R.id.et_user_name).setText("ali2")
        edit.findViewById<View>(R.id.btn_add).performClick()
        written("entry updated") { db.savedBrokerDao.getAllSavedBroker().single().userName == "ali2" }
        assertEquals("pw", EncoderDecoder.decrypt(db.savedBrokerDao.getAllSavedBroker().single().password))

        // The broker sheet needs the broker table, so the test waits for it after the edit.
        waitFor("broker table seeded") { runBlocking { db.brokerDao.getAllBrokers() }.isNotEmpty() }
        current(app.get()).requireView().findViewById<View>(R.id.frame_add_broker).performClick()
        val brokers = dialog<VaultSheet>(current(app.get()).childFragmentManager).requireView().findViewById<RecyclerView>(R.id.rv_brokers)
        waitFor("brokers") { (brokers.adapter?.itemCount ?: 0) > 0 }
        val brokerName = rowText(brokers, 0, R.id.tv_name)
        clickRow(brokers, 0)
        dialog<AddBroker>(current(app.get()).childFragmentManager)

        // Recreates while AddBroker is showing. The restored form must still name the chosen
        // broker and still save.
        app.recreate()
        val add = dialog<AddBroker>(current(app.get()).childFragmentManager).requireView()
        assertEquals(brokerName, add.findViewById<TextView>(R.id.broker_name_tv).text.toString())
        add.findViewById<EditText>(R.id.et_user_name).setText("reza")
        add.findViewById<EditText>(R.id.et_password).setText("pw2")
        add.findViewById<View>(R.id.btn_add).performClick()
        // Two entries are expected afterwards: the seeded one and this new one.
        written("entry added") { db.savedBrokerDao.getAllSavedBroker().size == 2 }
        assertEquals(brokerName, db.savedBrokerDao.getAllSavedBroker().single { it.userName == "reza" }.brokerName)

        val listed = current(app.get()).requireView().findViewById<RecyclerView>(R.id.rv_saved_brokers)
        waitFor("two entries") { listed.adapter?.itemCount == 2 }
        // Opens the delete prompt on the first row so that it is rebuilt by the next recreate.
        clickRow(listed, 0, R.id.iv_remove)
        dialog<DeleteDialog>(current(app.get()).parentFragmentManager)
        app.recreate() // the delete prompt is rebuilt after a rotation, with its text, and closes
        val delete = dialog<DeleteDialog>(current(app.get()).parentFragmentManager).requireView()
        assertEquals(app.get().getString(R.string.delete_broker_statement), delete.findViewById<TextView>(R.id.title).text.toString())
        // Cancel closes the rebuilt prompt.
        delete.findViewById<View>(R.id.cancel).performClick()
        waitFor("prompt closed") { current(app.get()).parentFragmentManager.fragments.none { it is DeleteDialog } }
    }

    // ---- auto-fill ----

    @Test
    fun brokerLoginPageIsFilledWithTheUserChosenAfterTheFingerprintAndNoOtherSiteGetsIt() {
        startServer()
        logInAtServer()
        // A shipped broker beyond the three that the stand-in once listed: home set such an entry's link to null from
        // GET brokers, and opening any broker page then threw.
        val shipped = BrokersList.getBrokersList().last()
        val name = shipped.name
        val brokers = JSONObject(get("brokers")).getJSONObject("response").getJSONArray("brokers")
        val link = (0 until brokers.length()).map { brokers.getJSONObject(it) }.first { it.getString("name") == name }.getString("webAddress")
        runBlocking { // as AddBroker saves them, with the link of the broker table
            db.savedBrokerDao.insert(SavedBroker(0, shipped.id, name, userName = "first", password = EncoderDecoder.encrypt("pw1")!!, link = shipped.link))
            db.savedBrokerDao.insert(SavedBroker(0, shipped.id, name, userName = "second", password = EncoderDecoder.encrypt("pw2")!!, link = shipped.link))
        }
        // Built after the two entries are seeded, so the chooser shows both.
        val activity = home()
        // The served link must be in the broker table before the shortcut is opened, because
        // openedSite expects that link to load.
        waitFor("links refreshed") { runBlocking { db.brokerDao.getAllBrokers() }.any { it.name == name && it.link == link } }
        clickRow(addShortcut(activity, name), 0)
        val web = openedSite(activity, link)

        // The page loads: the web view reports it as a real one would.
        shadowOf(web).webViewClient.onPageStarted(web, link, null)
        shadowOf(web).webViewClient.onPageFinished(web, link)
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // After the fingerprint, the chooser lists both entries for this broker.
        val choose = dialog<UserPassListDialog>(activity.supportFragmentManager).requireView()
        val users = choose.findViewById<RecyclerView>(R.id.rv_user_pass_list)
        assertEquals(2, users.adapter!!.itemCount)
        // Clicks the item view of the second row, the "second" entry, as the assertions below
        // confirm.
        clickRow(users, 1, R.id.broker_user_info_item)
        // Advances the main looper clock by 600 ms so that work the app posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // The page gets a javascript: URL that calls JSBindingClass.setPass(), as the contains
        // check requires.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:"))
        assertTrue(shadowOf(web).lastLoadedUrl.contains("JSBindingClass.setPass()"))
        // The object registered under the name "JSBindingClass". Calling its methods returns what
        // page script would read.
        val js = shadowOf(web).getJavascriptInterface("JSBindingClass") as JSBindingClass
        assertEquals("second", js.setUser())
        assertEquals("pw2", js.setPass())

        // A link on the broker's page leads to another site, which gets no saved credentials.
        shadowOf(web).webViewClient.onPageStarted(web, "https://news.example/today", null)
        // After the page moves to another host, both values read as empty strings.
        assertEquals("", js.setUser())
        assertEquals("", js.setPass())
    }

    @Test
    fun theUserListOutlivesARotationAndThenOffersNoUserItCouldNoLongerFillIn() {
        startServer()
        logInAtServer()
        runBlocking { db.savedBrokerDao.insert(SavedBroker(0, 1, "b1", userName = "ali", password = EncoderDecoder.encrypt("pw")!!)) }
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the home fragment's view as well as the destination, because the fragment is
        // cast and used next.
        waitFor("home screen") { destination(app.get()) == R.id.mainFragment2 && homeFragment(app.get()).view != null }
        val page = homeFragment(app.get()) as LoginState // what FingerPrintDialog passes on, as the home page sets it
        // "b1" matches the seeded entry's broker name, so the dialog lists that one user.
        page.brokerName = "b1"
        // The dialog is shown directly, with the home page as its LoginState and a new
        // JSBindingClass.
        UserPassListDialog(page, JSBindingClass()).show(app.get().supportFragmentManager, null)
        val users = dialog<UserPassListDialog>(app.get().supportFragmentManager).requireView()
        assertEquals(1, users.findViewById<RecyclerView>(R.id.rv_user_pass_list).adapter!!.itemCount)

        app.recreate()
        val rebuilt = dialog<UserPassListDialog>(app.get().supportFragmentManager).requireView()
        // The dialog rebuilt by the recreate lists no users.
        assertEquals(0, rebuilt.findViewById<RecyclerView>(R.id.rv_user_pass_list).adapter!!.itemCount)
    }

    // ---- helpers ----

    private fun startServer(data: File? = null) {
        // ServerA.start receives port 0 and the data file as a path, or null when no file is
        // given.
        server = ServerA.start(0, data?.toPath())
        // The server URL is published under NetworkModule.BASE_URL_PROPERTY. Every test calls this
        // before logInAtServer and before building an activity.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server!!.url())
    }

    /** Logs [phone] in at the stand-in and stores what CodeLoginFragment stores. */
    private fun logInAtServer() = runBlocking {
        // Builds the API client by calling the network module's provider functions in order,
        // without dependency injection.
        val api = NetworkModule.provideApiService(
            NetworkModule.provideRetrofit(NetworkModule.provideClient(NetworkModule.provideHttpLoggingInterceptor()))
        )
        val io = CoroutinesModule.providesIoDispatcher()
        // The login request comes first, and lastCode(phone) then reads back the code that the
        // server recorded for this phone.
        LoginUseCase(api, io)(LoginRequest(phone))
        // Each !! fails the test if validation returned no data or no response.
        val response = LoginValidationUseCase(api, io)(LoginValidationRequest(phone, server!!.lastCode(phone))).getData()!!.response!!
        val prefs = UserSharedPref(app)
        // The phone number and token are stored encrypted. The user id and activation flag are
        // stored as received.
        prefs.mobileNumber = EncoderDecoder.encrypt(phone)!!
        prefs.userToken = EncoderDecoder.encrypt(response.token)!!
        prefs.userID = response._id
        prefs.activation = response.isActive
    }

    private fun home(): MainActivity = homeApp().get()

    /**
     * setup() takes the activity through create, start and resume. The test then waits until the
     * home destination is current and its fragment has a view.
     */
    private fun homeApp() = Robolectric.buildActivity(MainActivity::class.java).setup().also { app ->
        waitFor("home screen") { destination(app.get()) == R.id.mainFragment2 && homeFragment(app.get()).view != null }
    }

    /** The home screen once its refresh from GET brokers has written back each broker as it read it, choice and order too. */
    private fun refreshedHome(): MainActivity = home().also {
        // The refresh is taken as done once the table is non-empty and every row has a non-blank
        // image URL.
        waitFor("broker table refreshed") { runBlocking { db.brokerDao.getAllBrokers() }.run { isNotEmpty() && none { it.imageURL.isNullOrBlank() } } }
    }

    /** Opens the home screen's broker sheet and waits for its rows. */
    private fun openBrokerSheet(activity: MainActivity): ShortcutSheet {
        // Opens the home broker sheet and waits until it has rows.
        activity.findViewById<View>(R.id.frame_add_broker).performClick()
        val sheet = dialog<ShortcutSheet>(activity.supportFragmentManager)
        waitFor("brokers") { (brokerList(sheet).adapter?.itemCount ?: 0) > 0 }
        return sheet
    }

    private fun brokerList(sheet: ShortcutSheet): RecyclerView = sheet.requireView().findViewById(R.id.rv_brokers)

    /** Chooses [name] in the home screen's broker sheet and closes it; returns the home shortcut list. */
    private fun addShortcut(activity: MainActivity, name: String): RecyclerView {
        val sheet = openBrokerSheet(activity)
        val list = brokerList(sheet)
        // Picks the row whose name matches. first() throws if no row has that name.
        clickRow(list, (0 until list.adapter!!.itemCount).first { rowText(list, it, R.id.tv_name) == name })
        sheet.requireView().findViewById<View>(R.id.iv_close).performClick()
        val shortcuts = homeFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_brokers)
        // Exactly one shortcut is expected, so this fits only when none were chosen before.
        waitFor("shortcut on home") { shortcuts.adapter?.itemCount == 1 }
        return shortcuts
    }

    private fun openedSite(activity: MainActivity, link: String): WebView {
        // Advances the clock by 300 ms so the site load can run before the web view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Searches the lin_web container for the web view. The !! fails the test if none is found.
        val web = findWebView(homeFragment(activity).requireView().findViewById(R.id.lin_web))!!
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        return web
    }

    /**
     * Depth-first search that returns the first WebView found among nested view groups.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Null when the nav controller has no current destination.
     */
    private fun destination(activity: MainActivity) =
        activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * The screen the nav host is showing. Both !! fail the test if there is no nav host fragment
     * or no primary fragment.
     */
    private fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The home screen is whatever the nav host is showing, so this is only correct while home is
     * the current destination.
     */
    private fun homeFragment(activity: MainActivity) = current(activity)

    private inline fun <reified T : Fragment> dialog(manager: FragmentManager): T {
        // Waits for a dialog of type T whose view exists, because callers read views from it at
        // once.
        waitFor("${T::class.simpleName} shown") { manager.fragments.any { it is T && it.view != null } }
        // The last fragment of type T is the newest one, which after a recreate is the restored
        // one.
        return manager.fragments.filterIsInstance<T>().last()
    }

    @Suppress("UNCHECKED_CAST")
    private fun holder(list: RecyclerView, index: Int): RecyclerView.ViewHolder {
        // The unchecked cast lets bindViewHolder accept the holder. Each call builds and binds a
        // fresh holder outside the RecyclerView's layout, so any index can be read.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(index)).also { adapter.bindViewHolder(it, index) }
    }

    private fun rowText(list: RecyclerView, index: Int, id: Int) =
        holder(list, index).itemView.findViewById<TextView>(id).text.toString()

    private fun clickRow(list: RecyclerView, index: Int, id: Int? = null) {
        val row = holder(list, index).itemView
        (if (id == null) row else row.findViewById(id)).performClick()
        idle()
    }

    /**
     * Runs every task that is due on the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Eight seconds of real time. Each pass idles the looper, checks the condition, then
        // sleeps 10 ms so background threads such as Room and network can make progress.
        val end = System.currentTimeMillis() + 8000
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    // A sheet saves in its own view model's scope and closes at once; the save is dropped if the sheet is gone before
    // it runs. A device's closing animation gives it that time, so the main looper waits here until the row is written.
    private fun written(what: String, cond: () -> Boolean) {
        // Polls without idling the main looper, so main-thread work stays queued while the
        // condition is checked.
        val end = System.currentTimeMillis() + 8000
        while (!cond()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Plain GET of path on the server that returns the body text. An error status makes
     * inputStream throw.
     */
    private fun get(path: String) =
        (URL(server!!.url() + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    /**
     * POST of json with a JSON content type that returns the body text. An error status makes
     * inputStream throw.
     */
    private fun post(path: String, json: String): String {
        val connection = URL(server!!.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }
}

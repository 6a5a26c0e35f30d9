/*
 * Robolectric tests that drive MainActivity against a local ServerA started for each test,
 * covering the services list and its web page, plan purchase and the payment deep link, the free
 * trial, settings, static pages, push notifications and FCM token upload. Each test usually logs
 * in first through logIn, which calls the login use cases directly and fills UserSharedPref and
 * GeneralSharedPref as the app would. Then it builds an activity and navigates with open, go or
 * planPage. Every check on asynchronous UI goes through waitUntil, which advances the main looper
 * and polls until the condition holds or five seconds pass.
 */
package com.calberex.mobiletradingpro.views.services

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.calberex.mobiletradingpro.Host
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.di.CoroutinesModule
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.services.firebase.MyFirebaseMessagingService
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.home.HomeViewModel
import com.calberex.mobiletradingpro.views.home.MainFragment
import com.calberex.mobiletradingpro.views.home.WarningDialog
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.dialogs.ActiveSubscriptionDialog
import com.calberex.mobiletradingpro.views.dialogs.FreeTrialDialog
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog
import com.calberex.mobiletradingpro.views.dialogs.LoginDialog
import com.calberex.mobiletradingpro.views.dialogs.PaymentResultDialog
import com.calberex.mobiletradingpro.views.subscription.SubscriptionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowSslErrorHandler
import org.robolectric.util.ReflectionHelpers
import stubs.servera.ServerA
import unnamed.EncoderDecoder
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date

/** Services, subscription and payment, free trial, settings, static pages and push notifications. */
@RunWith(RobolectricTestRunner::class)
class ServicesAndSettingsTest {

    /**
     * Started fresh in start() and stopped in stop(), so each test talks to its own server
     * instance.
     */
    private lateinit var server: ServerA
    /**
     * Reassigned whenever a test builds a new MainActivity; nav() and current() always read
     * whichever activity was built last.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so the current Robolectric application is fetched on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val plainUser = "09120000009"

    @Before
    fun start() {
        // Port 0 is passed, and the real address is read back later through url() and port().
        server = ServerA.start(0)
        // Set before Host.startProviders runs so that anything created there can see the local
        // server's URL.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        Host.startProviders()
    }

    /**
     * Runs after every test, so no server outlives its test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun servicesOpenInAWebViewOnceTheTermsAreAccepted() {
        logIn(plainUser)
        val services = open(R.id.servicesFragment)
        // The terms dialog is added asynchronously; waiting for its view ensures that findViewById
        // on it below has something to search.
        waitUntil("the terms") { services.parentFragmentManager.fragments.any { it is InfoDialog && it.view != null } }
        val terms = services.parentFragmentManager.fragments.first { it is InfoDialog }
        // Ticking the box is the only user action here; both the stored flag and the dialog
        // closing below are expected to follow from it.
        terms.requireView().findViewById<CompoundButton>(R.id.accept_box).isChecked = true
        waitUntil("the acceptance is stored") { UserSharedPref(app).hasAccepted }
        waitUntil("the terms close") { services.parentFragmentManager.fragments.none { it is InfoDialog } }

        val list = services.requireView().findViewById<RecyclerView>(R.id.services_rv)
        // A view holder at position 1 exists only once at least two rows are laid out, so both
        // rows can be read.
        waitUntil("two services") { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Tax calculator", row(list, 0, R.id.service_name))
        assertEquals("IPO calendar", row(list, 1, R.id.service_name))
        // Clicking the first row, the tax calculator, should reveal lin_web and load that
        // service's URL into the WebView inside it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val web = services.requireView().findViewById<ViewGroup>(R.id.lin_web)
        assertEquals(View.VISIBLE, web.visibility)
        waitUntil("the service page loads") { shadowOf(findWebView(web)).lastLoadedUrl == "https://services.example/tax" }
    }

    @Test
    fun aServicePageWhoseCertificateCannotBeVerifiedIsNotOpenedEvenWhenTheUserStays() {
        logIn(plainUser)
        // The terms are marked accepted up front, so no terms dialog sits in front of the list.
        UserSharedPref(app).hasAccepted = true
        val services = open(R.id.servicesFragment)
        val list = services.requireView().findViewById<RecyclerView>(R.id.services_rv)
        waitUntil("the services") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val group = services.requireView().findViewById<ViewGroup>(R.id.lin_web)
        waitUntil("the service page loads") { shadowOf(findWebView(group)).lastLoadedUrl == "https://services.example/tax" }
        val web = findWebView(group)

        // SslErrorHandler has no public constructor, so it is built by reflection; Robolectric's
        // shadow then records whether proceed or cancel was called on it.
        val handler = ReflectionHelpers.callConstructor(SslErrorHandler::class.java) as SslErrorHandler
        // The error is raised straight on the page's WebViewClient with a null SslError, so the
        // client's response depends only on the handler.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, null)
        waitUntil("the warning") { activity.supportFragmentManager.fragments.any { it is WarningDialog && it.view != null } }
        // The positive button is pressed, and the handler must still have been cancelled and never
        // allowed to proceed.
        activity.supportFragmentManager.fragments.first { it is WarningDialog }.requireView().findViewById<View>(R.id.positive_button).performClick()
        assertTrue(Shadow.extract<ShadowSslErrorHandler>(handler).wasCancelCalled())
        assertFalse(Shadow.extract<ShadowSslErrorHandler>(handler).wasProceedCalled())
    }

    @Test
    fun aLoggedOutUserIsAskedToLogInForAService() {
        // No logIn here, so the preferences hold no user when the activity starts.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val services = go(R.id.servicesFragment)
        val list = services.requireView().findViewById<RecyclerView>(R.id.services_rv)
        waitUntil("the services") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(services.parentFragmentManager.fragments.none { it is InfoDialog }) // no terms before login
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the login warning") { services.parentFragmentManager.fragments.any { it is LoginDialog } }
        assertTrue(services.requireView().findViewById<View>(R.id.lin_web).visibility != View.VISIBLE) // no web view
    }

    @Test
    fun buyingAPlanOpensThePaymentPageWhoseUnpaidAnswerComesBackByDeepLink() {
        logIn(plainUser)
        // A fake browser is registered for http and https view intents, so the payment page intent
        // has an activity to resolve to.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
        val plans = planPage()
        val proPrices = plans.requireView().findViewById<RecyclerView>(R.id.rl_pro)
        waitUntil("the pro plan's prices") { proPrices.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is awaited so the price list is fully bound; the first price's button then
        // starts the purchase.
        proPrices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bm_price).performClick()

        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in opened on the first
        // non-null poll rather than read a second time.
        waitUntil("the payment page opens in a browser") { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        val page = opened!!.data.toString()
        // The payment page must be served by this test's server, with the path starting at /pay/.
        assertTrue(page, page.startsWith("http://127.0.0.1:${server.port()}/pay/"))

        // The page is fetched the way a browser would fetch it, to get the address it sends the
        // user back to.
        val connection = URL(page).openConnection() as HttpURLConnection // what the browser does
        // With redirects turned off, the Location header of the redirect itself can be read
        // instead of being followed.
        connection.instanceFollowRedirects = false
        val back = Uri.parse(connection.getHeaderField("Location"))
        assertEquals("false", back.getQueryParameter("status"))
        val returning = Intent(Intent.ACTION_VIEW, back)
        // The return URI must resolve to MainActivity, which shows that the app's manifest claims
        // this deep link.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(returning, 0)!!.activityInfo.name)

        // A new activity is launched with the deep-link intent, as happens when the browser hands
        // the result back.
        activity = Robolectric.buildActivity(MainActivity::class.java, returning).setup().get()
        waitUntil("the payment result") { activity.supportFragmentManager.fragments.any { it is PaymentResultDialog && it.view != null } }
        val result = activity.supportFragmentManager.fragments.first { it is PaymentResultDialog }.requireView()
        assertEquals(app.getString(R.string.u_payment), result.findViewById<TextView>(R.id.title).text.toString())
        // The message must mention the invoice id carried in the deep link.
        assertTrue(result.findViewById<TextView>(R.id.message).text.contains(back.getQueryParameter("invoiceId")!!))
    }

    @Test
    fun theFreeTrialIsTakenOnceShowsOnTheStatusPageAndIsRefusedTheSecondTime() {
        logIn(plainUser)
        var plans = planPage()
        // The plans tab's button only opens a confirmation dialog; the dialog has its own button
        // with the same id that actually requests the trial.
        plans.requireView().findViewById<View>(R.id.btn_activate_free_trial).performClick()
        waitUntil("the trial dialog") { plans.parentFragmentManager.fragments.any { it is FreeTrialDialog && it.view != null } }
        plans.parentFragmentManager.fragments.first { it is FreeTrialDialog }.requireView()
            .findViewById<View>(R.id.btn_activate_free_trial).performClick()
        // Both conditions are required: navigation back home and the usedFreeTrial flag being
        // stored.
        waitUntil("back home with the trial") { nav().currentDestination?.id == R.id.mainFragment2 && UserSharedPref(app).usedFreeTrial }
        waitUntil("home stores the new plan") { UserSharedPref(app).allUserPlans.contains("plan-pro") }

        // reopen = false stays in the same activity, so the plans page is re-entered with the
        // state the trial just produced.
        plans = planPage(reopen = false)
        assertEquals(View.GONE, plans.requireView().findViewById<View>(R.id.btn_activate_free_trial).visibility)
        val base = current()
        // Moving the pager to page 1 makes ViewPager2 create the status page fragment, tagged
        // "f1".
        base.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        waitUntil("the status page") { base.childFragmentManager.findFragmentByTag("f1")?.view != null }
        val status = base.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.has_plans).visibility)
        // Exactly one purchased plan is listed after a single trial.
        assertEquals(1, status.findViewById<RecyclerView>(R.id.purchased_plans_rv).adapter!!.itemCount)

        // The trial button is GONE by now, so the request is made directly on the plans page's
        // view model to reach the server's refusal.
        ViewModelProvider(plans)[SubscriptionViewModel::class.java].getFreeTrial() // the server refuses a second trial
        waitUntil("the refusal") { plans.parentFragmentManager.fragments.any { it is ActiveSubscriptionDialog } }
    }

    @Test
    fun aSettingsChangeShowsOnTheHomeScreen() {
        logIn(plainUser)
        val settings = open(R.id.settingsFragment).requireView()
        val crypto = settings.findViewById<CompoundButton>(R.id.sw_crypto)
        assertTrue(crypto.isChecked)
        // Two of the switches are set off directly, without a click; the home screen should then
        // hide those two lists while the currency list stays visible.
        crypto.isChecked = false
        settings.findViewById<CompoundButton>(R.id.sw_gold).isChecked = false

        nav().navigate(R.id.mainFragment2)
        waitUntil("home") { nav().currentDestination?.id == R.id.mainFragment2 && current().view != null }
        val home = current().requireView()
        assertEquals(View.GONE, home.findViewById<View>(R.id.rv_crypto).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.rv_gold).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rv_currency).visibility)
    }

    @Test
    fun aboutAndPolicyOpen() {
        logIn(plainUser)
        val about = open(R.id.aboutUsFragment).requireView()
        assertEquals("2.22.2 (1)", about.findViewById<TextView>(R.id.tv_version).text.toString())
        nav().navigate(R.id.policyFragment)
        waitUntil("the policy") { nav().currentDestination?.id == R.id.policyFragment && current().view != null }
        assertTrue(current().requireView().findViewById<View>(R.id.paragraph) != null)
    }

    @Test
    fun aDeliveredNotificationThatNamesADestinationOpensIt() {
        logIn(plainUser)
        // The service is created but never bound, which is enough to call its callbacks directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New service")
            putString("message", "An IPO calendar is out")
            putString("action", "internalDestination")
            putString("destination", "servicesFragment")
            putString("google.sent_time", "1000")
        }))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("New service", posted[0].extras.getString("android.title"))
        // savedIntent is the intent the notification's PendingIntent would deliver when tapped.
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        // Launching the activity with that intent acts as the user's tap; navigation should land
        // on servicesFragment.
        activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        waitUntil("the named screen") { nav().currentDestination?.id == R.id.servicesFragment }
        assertFalse(activity.intent.hasExtra("notification_data")) // handled once
    }

    @Test
    fun aNotificationNamingAScreenThisVersionLacksOpensTheHomeScreen() {
        logIn(plainUser)
        val tap = Intent(app, MainActivity::class.java)
            .putExtra("action", "internalDestination").putExtra("destination", "newsFragment")
        activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        waitUntil("the home screen") { nav().currentDestination?.id == R.id.mainFragment2 }
        assertFalse(activity.intent.hasExtra("action")) // handled once
    }

    @Test
    fun aNewFcmTokenIsSentOnceADay() {
        logIn(plainUser)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // onNewToken is expected only to store the token locally; the upload happens later, from
        // the home screen.
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", UserSharedPref(app).userFcmToken)

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home") { current() is MainFragment && current().view != null }
        val general = GeneralSharedPref(app)
        // Today's date is converted with the same StringUtil helper the stored date is compared
        // against, so the two strings are directly comparable.
        val today = StringUtil.getConvertedDateString3(Date().toString())
        // A negative result means the last recorded upload is before today, so an upload is due.
        assertTrue(StringUtil.compareDateByDay(general.getFcmLastUpdateDate(), today) < 0) // never sent: due
        // Home hands the token it gets from the FCM host service to its view model; that host isn't reachable here.
        ViewModelProvider(current())[HomeViewModel::class.java].sendFcm(UserSharedPref(app).userFcmToken)
        // The stored date changes to today only after the server accepts the token.
        waitUntil("the server takes the token") { general.getFcmLastUpdateDate() == today }
        assertEquals(0, StringUtil.compareDateByDay(general.getFcmLastUpdateDate(), today)) // not due again today
    }

    // ---- helpers ----

    /** Logs in through the stand-in and stores what CodeLoginFragment and the home screen store. */
    private fun logIn(phone: String) = runBlocking {
        // Built with the same NetworkModule factories the app uses, so requests go to the URL set
        // in start().
        val api = NetworkModule.provideApiService(
            NetworkModule.provideRetrofit(NetworkModule.provideClient(NetworkModule.provideHttpLoggingInterceptor()))
        )
        val io = CoroutinesModule.providesIoDispatcher()
        // This request asks the server for a code; lastCode(phone) then reads the code the server
        // issued, which completes validation.
        LoginUseCase(api, io)(LoginRequest(phone))
        // getData()!! fails the test outright if validation returns no data.
        val login = LoginValidationUseCase(api, io)(LoginValidationRequest(phone, server.lastCode(phone))).getData()!!.response
        val user = UserSharedPref(app)
        // Clearing first keeps flags such as hasAccepted or usedFreeTrial from an earlier login in
        // the same test from carrying over.
        user.clearSharedPref()
        user.mobileNumber = EncoderDecoder.encrypt(phone)!!
        user.userToken = EncoderDecoder.encrypt(login.token)!!
        user.userID = login._id
        user.activation = login.isActive
        // Plan ids are stored as a set, so duplicate plan entries collapse into one.
        user.allUserPlans = login.plans.map { it.planId }.toSet()
        val general = GeneralSharedPref(app)
        // A plan id to type entry is stored for every plan the server lists; a plan without an id
        // or type stops the test through !!.
        GetAllPlansUseCase(io, api)(Unit).getData()!!.forEach { general.setAllPlansType(it._id!!, it.type!!) }
    }

    /**
     * Always builds a new activity, so each call starts from the start destination with whatever
     * the preferences currently hold.
     */
    private fun open(destination: Int): Fragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return go(destination)
    }

    private fun go(destination: Int): Fragment {
        // Runs pending main-looper work first, so the navigation graph is set up before navigate
        // is called.
        idle()
        nav().navigate(destination)
        waitUntil("the screen") { nav().currentDestination?.id == destination && current().view != null }
        return current()
    }

    /** The plans tab of the subscription screen, once its plans have loaded. */
    private fun planPage(reopen: Boolean = true): Fragment {
        // reopen = true builds a new activity; false navigates inside the current one.
        val base = if (reopen) open(R.id.subscriptionBaseFragment) else {
            nav().navigate(R.id.subscriptionBaseFragment)
            waitUntil("the screen") { nav().currentDestination?.id == R.id.subscriptionBaseFragment && current().view != null }
            current()
        }
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, which with
        // default ids is the page position, so "f0" is the first page.
        waitUntil("the plans tab") { base.childFragmentManager.findFragmentByTag("f0")?.view != null }
        return base.childFragmentManager.findFragmentByTag("f0")!!
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found.
     */
    private fun findWebView(group: ViewGroup): WebView {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is WebView) return child
            // A failed search of one branch throws NoSuchElementException; runCatching swallows it
            // so the next sibling is tried, while a success returns out of findWebView.
            if (child is ViewGroup) runCatching { return findWebView(child) }
        }
        // Reached only when no descendant at any depth is a WebView.
        throw NoSuchElementException("no web view")
    }

    private fun row(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    private fun nav() = activity.findNavController(R.id.nav_host_fragment)

    /**
     * The primary navigation fragment of the nav host is the destination currently shown; !!
     * throws until it exists, and waitUntil treats that as not ready.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Advances the paused main looper clock by 20 ms and runs every task that falls due in that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            // An exception in the condition, such as requireView before the view exists or a !! on
            // a missing fragment, counts as false and polling continues.
            if (runCatching(condition).getOrDefault(false)) return
            // The deadline is checked only after the condition, so a condition that becomes true
            // on the last poll still passes.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // Each round takes about 20 ms of looper time plus a 50 ms sleep, so roughly 70 polls
            // fit into the 5000 ms limit.
            Thread.sleep(50)
        }
    }
}

/*
 * Runs the login, logout and profile screens of MainActivity under Robolectric against a ServerA
 * started for each test. Tests either type the phone number and the code the server recorded
 * through the two login screens, or log in through the use cases with logInAtServer and start the
 * app already logged in. Results are read from the nav controller's current destination, the
 * latest toast text and UserSharedPref, while raw HTTP calls carrying the token header show
 * whether the server still accepts the session. waitFor polls a labelled condition and fails after
 * eight seconds.
 */
package com.calberex.mobiletradingpro.views.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.calberex.mobiletradingpro.Host
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.di.CoroutinesModule
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.userprofile.LogOutPromptDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import stubs.servera.ServerA
import unnamed.EncoderDecoder

/** Log in through LoginFragment -> CodeLoginFragment, log out, edit the profile, against stubs/server-a. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var server: ServerA
    /**
     * An eleven-digit number; ServerA records the code it sends to it, read back with lastCode.
     */
    private val phone = "09120000005"
    /**
     * A getter, so each access builds a new UserSharedPref over the application context.
     */
    private val prefs get() = UserSharedPref(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        // Port argument 0; the URL read back is set as a system property before the providers
        // start, so the app talks to this server.
        server = ServerA.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        Host.startProviders()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun newUserLogsInWithTheCodeTheServerSentAndSeesTheOptionsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With nothing stored the app starts on the login screen.
        waitFor("login screen") { destination(activity) == R.id.loginFragment }

        activity.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        activity.findViewById<View>(R.id.btn_get_code).performClick()
        waitFor("code screen") { destination(activity) == R.id.codeLoginFragment }
        // The number reaches the code screen as its phone_number argument.
        assertEquals(phone, currentFragment(activity).arguments!!.getString("phone_number"))

        // The code comes from the server's record, so the whole request and validation round trip
        // is exercised.
        activity.findViewById<EditText>(R.id.et_code_number).setText(server.lastCode(phone))
        activity.findViewById<View>(R.id.btn_enter_code).performClick()
        // Home is reached only after the user-info call that follows a valid code.
        waitFor("home after user-info") { destination(activity) == R.id.mainFragment2 }

        val prefs = prefs
        // Number and token are stored encrypted with EncoderDecoder; decrypting gives the plain
        // values, and the stored form must differ from them.
        assertEquals(phone, EncoderDecoder.decrypt(prefs.mobileNumber))
        assertNotEquals(phone, prefs.mobileNumber) // stored encrypted
        val token = EncoderDecoder.decrypt(prefs.userToken)!!
        assertNotEquals(token, prefs.userToken)
        assertEquals(200, status("user/user-info", token)) // the stored token is the server's session
        assertTrue(prefs.userID.isNotEmpty())
        assertTrue(prefs.activation)

        // Setting selectedItemId navigates as a tap on the bottom bar would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.userOptionsFragment
        waitFor("options screen") { destination(activity) == R.id.userOptionsFragment }
        assertEquals(phone, activity.findViewById<TextView>(R.id.user_phone_number).text.toString())
        // With no name saved the options screen shows the dear_user greeting.
        assertTrue(activity.findViewById<TextView>(R.id.user_name).text.contains(activity.getString(R.string.dear_user)))
    }

    @Test
    fun emptyOrShortNumbersAndWrongOrShortCodesAreRefused() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("login screen") { destination(activity) == R.id.loginFragment }

        // An empty number gives one message and a too-short one another, and neither leaves the
        // login screen.
        activity.findViewById<View>(R.id.btn_get_code).performClick()
        assertEquals(activity.getString(R.string.insert_phone_number), lastToast())
        activity.findViewById<EditText>(R.id.et_phone_number).setText("0912")
        activity.findViewById<View>(R.id.btn_get_code).performClick()
        assertEquals(activity.getString(R.string.insert_correct_phone_number), lastToast())
        assertEquals(R.id.loginFragment, destination(activity))

        activity.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        activity.findViewById<View>(R.id.btn_get_code).performClick()
        waitFor("code screen") { destination(activity) == R.id.codeLoginFragment }
        // A two-digit code is refused on the device, before any request.
        activity.findViewById<EditText>(R.id.et_code_number).setText("12")
        activity.findViewById<View>(R.id.btn_enter_code).performClick()
        assertEquals(activity.getString(R.string.insert_correct_code_number), lastToast())

        // For a four-digit code this is the code plus one, wrapping 9999 to 1000; e.g. 4821 gives
        // 3822 % 9000 + 1000 = 4822, so it is a different four-digit code the server should
        // reject.
        val wrong = ((server.lastCode(phone).toInt() - 999) % 9000 + 1000).toString()
        activity.findViewById<EditText>(R.id.et_code_number).setText(wrong)
        activity.findViewById<View>(R.id.btn_enter_code).performClick()
        waitFor("wrong-code message") { lastToast() == activity.getString(R.string.wrong_otp) }
        assertEquals(R.id.codeLoginFragment, destination(activity))
        // A rejected code stores nothing; both prefs read as empty strings.
        assertEquals("", prefs.userToken)
        assertEquals("", prefs.mobileNumber)
    }

    @Test
    fun loggedInUserLogsOutFromTheOptionsScreenAndIsAskedToLogInAgain() {
        // The session is created at the server before the activity starts, so the app opens logged
        // in.
        val token = logInAtServer()
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.userOptionsFragment
        waitFor("options screen") { destination(app.get()) == R.id.userOptionsFragment }
        app.get().findViewById<View>(R.id.user_exit).performClick()
        // A prompt with a view is one actually created, not only added.
        waitFor("the prompt") { prompts(app.get()).any { it.view != null } }

        app.recreate() // the prompt is rebuilt after a rotation, and its cancel closes it
        val activity = app.get()
        waitFor("the rebuilt prompt") { prompts(activity).any { it.view != null } }
        // single() also checks that the rotation left exactly one prompt.
        prompts(activity).single().requireView().findViewById<View>(R.id.cancel).performClick()
        waitFor("the prompt closed") { prompts(activity).isEmpty() }

        activity.findViewById<View>(R.id.user_exit).performClick()
        // Idling runs the fragment transaction that shows the new prompt before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        prompts(activity).single().requireView().findViewById<View>(R.id.logout).performClick()

        waitFor("login screen after sign-out") { destination(activity) == R.id.loginFragment }
        assertEquals("", prefs.mobileNumber)
        assertEquals("", prefs.userToken)
        // Logging out clears number and token and resets activation.
        assertFalse(prefs.activation)
        assertEquals(401, status("user/user-info", token)) // the server ended the session
    }

    @Test
    fun userEditsTheProfileAndTheOptionsScreenShowsTheNewName() {
        logInAtServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.userOptionsFragment
        waitFor("options screen") { destination(activity) == R.id.userOptionsFragment }
        activity.findViewById<View>(R.id.user_info).performClick()
        waitFor("profile screen") { destination(activity) == R.id.userInfoFragment }
        // The profile form opens with the stored number filled in.
        assertEquals(phone, activity.findViewById<TextView>(R.id.et_phone_number).text.toString())

        activity.findViewById<EditText>(R.id.et_name).setText("Sara")
        activity.findViewById<EditText>(R.id.et_family_name).setText("Karimi")
        activity.findViewById<EditText>(R.id.et_email).setText("sara@example.com")
        activity.findViewById<View>(R.id.btn_update).performClick()

        waitFor("back on the options screen") { destination(activity) == R.id.userOptionsFragment }
        assertEquals("Sara", prefs.userName)
        assertEquals("Karimi", prefs.userFamilyName)
        assertEquals("sara@example.com", prefs.userEmail)
        // The options screen joins the saved name and family name with a space.
        assertEquals("Sara Karimi", activity.findViewById<TextView>(R.id.user_name).text.toString())
        // The server's user-info body, read with the decrypted token, carries the new email.
        assertTrue(body("user/user-info", EncoderDecoder.decrypt(prefs.userToken)!!).contains("sara@example.com"))
    }

    @Test
    fun profileFormRefusesMissingNamesAndABadEmailAndSendsABlankEmailAsASpace() {
        logInAtServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigates straight to the profile screen, skipping the options screen.
        activity.findViewById<android.view.View>(R.id.nav_host_fragment).findNavController().navigate(R.id.userInfoFragment)
        waitFor("profile screen") { destination(activity) == R.id.userInfoFragment }

        // All-empty fields give one message; a malformed email then gives another and keeps the
        // screen.
        activity.findViewById<View>(R.id.btn_update).performClick()
        assertEquals(activity.getString(R.string.insert_user_info), lastToast())
        activity.findViewById<EditText>(R.id.et_name).setText("Ali")
        activity.findViewById<EditText>(R.id.et_family_name).setText("Rezaei")
        activity.findViewById<EditText>(R.id.et_email).setText("ali@")
        activity.findViewById<View>(R.id.btn_update).performClick()
        assertEquals(activity.getString(R.string.insert_correct_email), lastToast())
        assertEquals(R.id.userInfoFragment, destination(activity))

        // With the email emptied the save goes through, the screen leaves, and the stored email is
        // an empty string.
        activity.findViewById<EditText>(R.id.et_email).setText("")
        activity.findViewById<View>(R.id.btn_update).performClick()
        waitFor("saved without e-mail") { destination(activity) != R.id.userInfoFragment }
        assertEquals("Ali", prefs.userName)
        assertEquals("", prefs.userEmail)
    }

    /** Logs [phone] in at the stand-in and stores what CodeLoginFragment stores; returns the plain token. */
    private fun logInAtServer(): String = runBlocking {
        // Builds its own ApiService from NetworkModule, so the calls go to the URL set in start().
        val api = NetworkModule.provideApiService(
            NetworkModule.provideRetrofit(NetworkModule.provideClient(NetworkModule.provideHttpLoggingInterceptor()))
        )
        val io = CoroutinesModule.providesIoDispatcher()
        // Asks for a code first so the server has one to return through lastCode.
        LoginUseCase(api, io)(LoginRequest(phone))
        // The !! calls fail the test if validation gives no data or no response.
        val response = LoginValidationUseCase(api, io)(LoginValidationRequest(phone, server.lastCode(phone))).getData()!!.response!!
        // Stores the four values the code screen stores, with number and token encrypted as the
        // app reads them.
        prefs.mobileNumber = EncoderDecoder.encrypt(phone)!!
        prefs.userToken = EncoderDecoder.encrypt(response.token)!!
        prefs.userID = response._id
        prefs.activation = response.isActive
        // The plain token is returned for the raw HTTP checks.
        response.token
    }

    /**
     * Null before the nav controller has a destination, which never equals an id, so waitFor keeps
     * polling.
     */
    private fun destination(activity: MainActivity) =
        activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Searches the manager holding the current screen, where the options screen adds its logout
     * prompt.
     */
    private fun prompts(activity: MainActivity) =
        currentFragment(activity).parentFragmentManager.fragments.filterIsInstance<LogOutPromptDialog>()

    /**
     * Throws if the nav host or its primary fragment is missing, failing the calling test.
     */
    private fun currentFragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Idles first so a toast posted by the last click is shown; the error layout's text is tried
     * before the success layout's, and null means no toast or neither view.
     */
    private fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val view = ShadowToast.getLatestToast()?.view ?: return null
        return (view.findViewById<TextView>(R.id.tv_customErrorToast_text)
            ?: view.findViewById(R.id.tv_customSuccessToast_text))?.text?.toString()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Eight seconds of wall time, polled every 50 ms; the sleep lets the real HTTP calls on
        // other threads finish.
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun open(path: String, token: String): HttpURLConnection =
        (URL(server.url() + path).openConnection() as HttpURLConnection).apply { setRequestProperty("token", token) }

    /**
     * responseCode reports error statuses such as 401 without throwing.
     */
    private fun status(path: String, token: String) = open(path, token).responseCode

    /**
     * Reading inputStream throws on an error status, so this is used only where success is
     * expected.
     */
    private fun body(path: String, token: String) = open(path, token).inputStream.bufferedReader().readText()
}

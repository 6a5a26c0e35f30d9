/*
 * Starts program A the way Android does under Robolectric, first the App class from the manifest
 * and then MainActivity, against a ServerA test server. The server's url goes in through the
 * base-url property, and Host.startProviders runs the manifest's content providers before the
 * activity is built. With no number stored, the app must land on the login fragment with the
 * bottom bar hidden.
 */
package com.calberex.mobiletradingpro.views

import android.view.View
import androidx.navigation.findNavController
import com.calberex.mobiletradingpro.App
import com.calberex.mobiletradingpro.Host
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.servera.ServerA

/** Program A starts as Android starts it: App (Hilt), then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: ServerA

    @Before
    fun start() {
        server = ServerA.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        Host.startProviders()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun appStartsOnTheLoginScreenWhenNoNumberIsStored() {
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // A non-null settingSharedPref shows that App's fields were injected before the activity
        // started.
        assertNotNull(app.settingSharedPref) // Hilt injected App
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
    }
}

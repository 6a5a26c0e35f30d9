package com.calberex.mobiletradingpro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.views.myportfolio.logIn
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.servera.ServerA

/**
 * Starts program A the way Android does, under Robolectric: the Application that the manifest names, then the
 * activity of its MAIN/LAUNCHER filter, against the stand-in server. Prints the texts on the screen and writes a
 * PNG of it. Not a test: run it with
 *   mvn -B -pl program-a -am test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val server = ServerA.start(Integer.getInteger("servera.port", 0))
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        try {
            val context = RuntimeEnvironment.getApplication()
            println("Application: ${context.javaClass.name}")
            Host.startProviders()
            // -Dlaunch.phone=NUMBER: logged in first, as the login screens leave it (else the login screen shows)
            System.getProperty("launch.phone")?.let { logIn(server, it) }
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
            settle(Integer.getInteger("launch.seconds", 5))
            println("Activity: ${activity.javaClass.name}")
            val root = activity.window.decorView
            printTexts(root)
            val png = File(System.getProperty("launch.png", "target/launch.png")).absoluteFile
            writePng(root, png)
            println("Screen written to $png")
        } finally {
            server.stop()
        }
    }

    /** Lets the app's background calls to the server answer and the main thread handle their results. */
    private fun settle(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun writePng(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

package com.calberex.mobiletradingpro.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager

object PackageUtil {

    /**
     * True when an app with this package name is installed. Callers pass no context, so the
     * application's own is used. On Android 11+ the manifest must list the package under <queries>.
     */
    @Suppress("DEPRECATION")
    fun packageInstalled(packageName: String, context: Context? = applicationContext()): Boolean {
        val manager = context?.packageManager ?: return false
        return try {
            manager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** The running application, as the framework's ActivityThread knows it. */
    @SuppressLint("PrivateApi")
    private fun applicationContext(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
    } catch (e: Exception) {
        null
    }
}

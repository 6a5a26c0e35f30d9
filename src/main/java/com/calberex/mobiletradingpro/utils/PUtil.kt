package com.calberex.mobiletradingpro.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * Device integrity check: the app refuses to work on a rooted or tampered device (callers show
 * RootDialog when checkDCE is true).
 */
object PUtil {

    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
        "/system/usr/we-need-root/su", "/system/app/Superuser.apk", "/data/local/su",
        "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su", "/cache/su", "/dev/su"
    )

    private val rootPackages = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
        "com.koushikdutta.superuser", "com.thirdparty.superuser"
    )

    /** True when the device is rooted: an su binary, a root manager app, or a test-keys build. */
    fun checkDCE(context: Context): Boolean =
        isTestKeysBuild() || hasSuBinary() || hasRootManager(context)

    private fun isTestKeysBuild(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasSuBinary(): Boolean = suPaths.any { File(it).exists() }

    @Suppress("DEPRECATION")
    private fun hasRootManager(context: Context): Boolean = rootPackages.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

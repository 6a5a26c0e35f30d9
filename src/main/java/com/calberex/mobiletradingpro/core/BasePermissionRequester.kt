package com.calberex.mobiletradingpro.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for a group of runtime permissions on behalf of [fragment]. Create it while the fragment is
 * being constructed (a field initializer), since the result launcher must be registered before the
 * fragment is created. [onGranted] runs once every permission is held; [onDismiss] runs when the
 * user turns the request down.
 */
abstract class BasePermissionRequester(
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onDismiss: () -> Unit
) {

    abstract fun getPermissions(): Array<String>

    @StringRes
    abstract fun getTitleResId(): Int

    @StringRes
    abstract fun getDescriptionResId(): Int

    @StringRes
    abstract fun getDescriptionWhenDeniedResId(): Int

    private val launcher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.all { it }) onGranted() else showDeniedDialog()
        }

    fun checkPermissions(context: Context) {
        val missing = getPermissions().filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        when {
            missing.isEmpty() -> onGranted()
            // The user said no before: explain first, then ask again.
            missing.any { fragment.shouldShowRequestPermissionRationale(it) } ->
                AlertDialog.Builder(context)
                    .setTitle(getTitleResId())
                    .setMessage(getDescriptionResId())
                    .setPositiveButton(android.R.string.ok) { _, _ -> launcher.launch(missing) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> onDismiss() }
                    .setCancelable(false)
                    .show()
            else -> launcher.launch(missing)
        }
    }

    /** After a refusal the permissions can only be given in the app's system settings. */
    private fun showDeniedDialog() {
        val context = fragment.context ?: return onDismiss()
        AlertDialog.Builder(context)
            .setTitle(getTitleResId())
            .setMessage(getDescriptionWhenDeniedResId())
            .setPositiveButton(android.R.string.ok) { _, _ ->
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}

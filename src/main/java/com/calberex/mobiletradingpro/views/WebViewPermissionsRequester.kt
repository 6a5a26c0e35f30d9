/*
 * Supplies the camera, microphone and audio-settings permissions a fragment requests for web
 * content, together with the title and description strings. BasePermissionRequester runs the
 * request and calls the grant callback or the deny callback passed in here.
 */
package com.calberex.mobiletradingpro.views

import android.Manifest
import androidx.fragment.app.Fragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.BasePermissionRequester

class WebViewPermissionsRequester(
    fragment: Fragment,
    permissionGrantCallback: () -> Unit,
    permissionDenyCallback: () -> Unit
) :
    BasePermissionRequester(
        fragment = fragment,
        onGranted = permissionGrantCallback,
        onDismiss = permissionDenyCallback
    ) {

    /**
     * All three permissions are returned together as one group for the base class to request.
     */
    override fun getPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
    }

    override fun getTitleResId() = R.string.android_permission_webview_title

    override fun getDescriptionResId() = R.string.android_permission_webview_description

    /**
     * Text for the case where the user has already denied the request.
     */
    override fun getDescriptionWhenDeniedResId() =
        R.string.android_permission_webview_description_when_denied
}

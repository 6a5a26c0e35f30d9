/*
 * Passes a granted webview permission on to the main fragment's handler.
 */
package com.calberex.mobiletradingpro.views.home

internal class WebviewPermissionGrantCallback(private val receiver: MainFragment) : (() -> Unit) {
    override fun invoke() {
        receiver.onWebviewPermissionGrant()
    }
}

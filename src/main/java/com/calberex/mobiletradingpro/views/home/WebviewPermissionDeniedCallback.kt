/*
 * Forwards a denied webview permission result to the main fragment's handler.
 */
package com.calberex.mobiletradingpro.views.home

internal class WebviewPermissionDeniedCallback(private val receiver: MainFragment) : (() -> Unit) {
    override fun invoke() {
        receiver.onWebviewPermissionDenied()
    }
}

/*
 * Cancels the pending SSL load, skipping that step when no handler is present, then leaves the web
 * view.
 */
package com.calberex.mobiletradingpro.views.home

import android.webkit.SslErrorHandler

internal class SslCancelAction(
    private val handler: SslErrorHandler?,
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        handler?.cancel()
        fragment.goBackFromWebView()
    }
}

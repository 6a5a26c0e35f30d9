package com.calberex.mobiletradingpro.views.home

import android.webkit.SslErrorHandler

// Runs when the user chooses to stay despite the SSL error; the load is cancelled all the same,
// as a certificate that can't be verified is never accepted.
internal class SslProceedAction(private val handler: SslErrorHandler?) : () -> Unit {
    override fun invoke() {
        // Does nothing when no handler was supplied.
        handler?.cancel()
    }
}

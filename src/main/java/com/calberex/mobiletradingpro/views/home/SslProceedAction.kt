package com.calberex.mobiletradingpro.views.home

import android.webkit.SslErrorHandler

// Runs when the user explicitly chooses to continue despite the SSL error.
internal class SslProceedAction(private val handler: SslErrorHandler?) : () -> Unit {
    override fun invoke() {
        // Does nothing when no handler was supplied.
        handler?.proceed()
    }
}

/*
 * Exposes a callback to JavaScript in a WebView; when the page reports a new chart interval, it
 * shows a short toast naming it.
 */
package com.calberex.mobiletradingpro.utils

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class JSApplicationBridge(private val context: Context) {

    @JavascriptInterface
    fun onIntervalChanged(newInterval: String) {
        val text = "New chart widget interval is $newInterval"
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

}

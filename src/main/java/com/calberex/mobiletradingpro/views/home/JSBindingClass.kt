package com.calberex.mobiletradingpro.views.home

import android.net.Uri
import android.webkit.JavascriptInterface

import com.calberex.mobiletradingpro.data.SavedBroker

import unnamed.EncoderDecoder

class JSBindingClass {
    var username: String = ""
    var password: String = ""
    var brokerListFromDB: List<SavedBroker> = listOf()

    // Host of the page the web view has loaded, set by its client at each page start; a page of
    // any other host than the saved broker's link gets empty strings from both calls below.
    @Volatile
    var pageHost: String? = null

    // Called from the page's script to fill in the username field.
    @JavascriptInterface
    fun setUser(): String {
        return if (brokerListFromDB.any { it.userName == username && isOfPage(it) }) username else ""
    }

    // Called from the page's script; returns the decrypted saved password for the current username.
    @JavascriptInterface
    fun setPass(): String {
        password = ""
        brokerListFromDB.onEach { item ->
            if (item.userName == username && isOfPage(item)) {
                password =
                    EncoderDecoder.decrypt(item.password).toString()
            }
        }
        return password
    }

    private fun isOfPage(item: SavedBroker) =
        pageHost != null && Uri.parse(item.link.orEmpty()).host == pageHost
}

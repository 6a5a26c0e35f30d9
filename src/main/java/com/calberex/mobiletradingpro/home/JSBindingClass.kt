package com.calberex.mobiletradingpro.home

import android.net.Uri
import android.webkit.JavascriptInterface
import com.calberex.mobiletradingpro.data.SavedBroker
import unnamed.EncoderDecoder

class JSBindingClass {

    var brokerListFromDB : List<SavedBroker> = listOf()

    var username: String = ""

    var password: String = ""

    // Host of the page loaded in the web view, set by its client at each page start; pages of
    // other hosts than the saved broker's link get empty strings
    @Volatile
    var pageHost: String? = null

    @JavascriptInterface
    fun setUser() : String {
        return if (brokerListFromDB.any { it.userName == username && isOfPage(it) }) username else ""
    }

    // Hands the decrypted saved password of the current user to the page of that user's broker
    @JavascriptInterface
    fun setPass() : String {
        password = ""
        brokerListFromDB.forEach {
            if (it.userName == username && isOfPage(it)){
                password = EncoderDecoder.decrypt(it.password).toString()
            }
        }
        return password
    }

    private fun isOfPage(item: SavedBroker) =
        pageHost != null && Uri.parse(item.link.orEmpty()).host == pageHost

}

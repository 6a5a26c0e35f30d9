package com.calberex.mobiletradingpro.views.home

import android.webkit.JavascriptInterface

import com.calberex.mobiletradingpro.data.SavedBroker

import unnamed.EncoderDecoder

class JSBindingClass {
    var username: String = ""
    var password: String = ""
    var brokerListFromDB: List<SavedBroker> = listOf()

    // Called from the page's script to fill in the username field.
    @JavascriptInterface
    fun setUser(): String {
        return username
    }

    // Called from the page's script; returns the decrypted saved password for the current username.
    @JavascriptInterface
    fun setPass(): String {
        password = ""
        brokerListFromDB.onEach { item ->
            if (item.userName == username) {
                password =
                    EncoderDecoder.decrypt(item.password).toString()
            }
        }
        return password
    }
}

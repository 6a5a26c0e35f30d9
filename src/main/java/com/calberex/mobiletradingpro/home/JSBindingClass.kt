package com.calberex.mobiletradingpro.home

import android.webkit.JavascriptInterface
import com.calberex.mobiletradingpro.data.SavedBroker
import unnamed.EncoderDecoder

class JSBindingClass {

    var brokerListFromDB : List<SavedBroker> = listOf()

    var username: String = ""

    var password: String = ""

    @JavascriptInterface
    fun setUser() : String {
        return username
    }

    // Hands the decrypted saved password of the current user to the page
    @JavascriptInterface
    fun setPass() : String {
        brokerListFromDB.forEach {
            if (it.userName == username){
                password = EncoderDecoder.decrypt(it.password).toString()
            }
        }
        return password
    }

}

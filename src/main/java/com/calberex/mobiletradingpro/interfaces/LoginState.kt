/*
 * Mutable brokerName and moreUser, plus a login callback taking a flag.
 */
package com.calberex.mobiletradingpro.interfaces

interface LoginState {
    var brokerName:String
    var moreUser:Boolean
    fun login(state: Boolean)
}

/*
 * Declares mutable brokerName and moreUser properties and a login method that takes a Boolean.
 */
package com.calberex.mobiletradingpro.home

interface LoginState{
    var brokerName : String
    var moreUser: Boolean
    fun login(state: Boolean)
}

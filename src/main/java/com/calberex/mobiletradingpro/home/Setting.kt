/*
 * Single-method callback that reports a changed setting, identified by a type string.
 */
package com.calberex.mobiletradingpro.home

interface Setting {
    fun settingChanged(type: String)
}

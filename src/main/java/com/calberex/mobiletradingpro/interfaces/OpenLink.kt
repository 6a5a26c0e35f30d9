/*
 * Callback that receives a link string to open.
 */
package com.calberex.mobiletradingpro.interfaces

interface OpenLink {
    fun openLink(link:String)
}

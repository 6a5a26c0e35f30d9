/*
 * Single-method contract for passing on a link string to be opened.
 */
package com.calberex.mobiletradingpro.home

interface OpenLink {
    fun openLink(link: String)
}

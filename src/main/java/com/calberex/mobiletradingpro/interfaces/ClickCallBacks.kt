/*
 * Generic item-click callback; the item type is chosen per call.
 */
package com.calberex.mobiletradingpro.interfaces

interface ClickCallBacks {
    fun <T>onItemClick(item:T)
}

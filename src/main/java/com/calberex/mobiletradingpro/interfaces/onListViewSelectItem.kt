/*
 * Callback receiving the name of a selected symbol item.
 */
package com.calberex.mobiletradingpro.interfaces

interface onListViewSelectItem {
    fun selectedSymbolItem(name:String)
}

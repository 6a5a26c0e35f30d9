/*
 * Holds the icon, title and type string of one popup menu entry.
 */
package com.calberex.mobiletradingpro.data

data class PopupMenuItem(val icon: Int, val title: String, val menuItemType: String)

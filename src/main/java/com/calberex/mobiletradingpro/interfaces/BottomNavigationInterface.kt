/*
 * Callback that selects a bottom navigation item by fragment name.
 */
package com.calberex.mobiletradingpro.interfaces

interface BottomNavigationInterface  {

    fun changeBottomNavSelectedItem(fragment:String)
}

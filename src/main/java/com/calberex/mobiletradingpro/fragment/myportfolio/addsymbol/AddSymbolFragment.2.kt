package com.calberex.mobiletradingpro.fragment.myportfolio.addsymbol

/**
 * Key strings for passing a basket's id and name; sender and reader must use these same constants.
 */
const val BASKET_ID = "basketId"
const val BASKET_NAME = "basketName"

package com.calberex.mobiletradingpro.views.myportfolio.addsymbol

/**
 * Shared key strings for the basket name and id; the code that stores these values and the code
 * that reads them must both use these constants.
 */
const val BASKET_NAME = "basketName"
const val BASKET_ID = "basketId"

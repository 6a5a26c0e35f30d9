package com.calberex.mobiletradingpro.views.channel

/**
 * Bundle keys that CollectionAdapter uses for each page's arguments.
 */
const val CHANNELS = "channels"
const val CATEGORY = "category"

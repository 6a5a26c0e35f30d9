@file:JvmName("MyFirebaseMessagingServiceKt")

package com.calberex.mobiletradingpro.services.firebase

const val CHANNEL_ID = "notification_channel"
const val NOTIFICATION_BUNDLE_KEY = "notification_data"
/**
 * A mutable global, overwritten by each incoming message with that message's id.
 */
internal var NOTIFICATION_ID = 0

/*
 * Four notification types, each tied to a numeric code stored as a string.
 */
package com.calberex.mobiletradingpro.enums

enum class FcmNotificationType(val notifNum: String) {
    ExpirationFcm("1"),
    ChannelFcm("2"),
    CustomFcm("3"),
    AlertFcm("4");
}

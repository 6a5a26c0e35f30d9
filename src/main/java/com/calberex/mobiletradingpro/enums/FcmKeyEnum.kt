package com.calberex.mobiletradingpro.enums

/**
 * Keys of an FCM data message; name is the key as sent, case included.
 */
enum class FcmKeyEnum {
    title,
    message,
    action,
    destination,
    notificationType
}

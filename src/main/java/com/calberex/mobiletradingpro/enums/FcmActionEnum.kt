/*
 * Two action kinds, for internal and external destinations.
 */
package com.calberex.mobiletradingpro.enums

enum class FcmActionEnum {
    internalDestination,
    externalDestination,
}

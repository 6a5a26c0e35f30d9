/*
 * Two query parameter keys: fragment and channelId.
 */
package com.calberex.mobiletradingpro.enums

enum class FcmDestinationQueryParam {
    fragment,
    channelId
}

/*
 * Wraps a single UserInfo as one response object.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.UserInfo

data class UserInfoResponse(val userInfo: UserInfo)

/*
 * Response holding a single VersionResponse and nothing else.
 */
package com.calberex.mobiletradingpro.data.response

data class CheckVersionResponse(val versionResponse: VersionResponse)

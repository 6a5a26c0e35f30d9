/*
 * Wraps a list of Service entries as one response object.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.Service

data class ServicesResponse(val services: List<Service>)

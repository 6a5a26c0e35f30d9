/*
 * Holds a nullable categories list, so callers must handle a missing list.
 */
package com.calberex.mobiletradingpro.data.response

data class GetCategoriesResponse(
    val categories: List<Category>?
)

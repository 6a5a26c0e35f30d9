/*
 * One purchased-plan status row; position orders the rows when they are sorted.
 */
package com.calberex.mobiletradingpro.views.subscription

data class ItemPlanStatus(
    val title: String,
    val lifespan: String,
    val position: Int,
)

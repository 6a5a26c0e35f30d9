package com.calberex.mobiletradingpro.fragment.subscription

/**
 * Row of the purchased plans list: plan title, remaining time and sort position
 */
data class ItemPlanStatus(
    val title: String,
    val lifespan: String,
    val position: Int,
)

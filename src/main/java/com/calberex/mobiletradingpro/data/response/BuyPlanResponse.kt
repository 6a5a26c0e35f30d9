package com.calberex.mobiletradingpro.data.response

/** The payment page to open, and the invoice it pays. */
data class BuyPlanResponse(val url: String, val invoiceId: String?)

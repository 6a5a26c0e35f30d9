/*
 * Shows long-duration toasts with custom layouts for network errors, the portfolio limit, and
 * error or success messages. Each call builds a new Toast, inflates its layout with no parent,
 * sets that as the toast view and shows it.
 */
package com.calberex.mobiletradingpro.customviews

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.calberex.mobiletradingpro.R

object CustomToasts {
    fun showNetworkError(context: Context) {
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_network_error_toast, null)
        toast.view = view
        toast.show()
    }

    /**
     * msg fills the layout's text view. When isFingerDialog is true, the toast keeps its gravity
     * and x offset, and its y offset grows by 50.
     */
    fun customError(context: Context, msg: String, isFingerDialog: Boolean) {
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_custom_error_toast, null)
        view.findViewById<TextView>(R.id.tv_customErrorToast_text).text = msg
        toast.view = view
        if (isFingerDialog)
            toast.setGravity(toast.gravity, toast.xOffset, toast.yOffset + 50)
        toast.show()
    }

    /**
     * Same steps as customError, but with the success layout and its text view.
     */
    fun customSuccess(context: Context, msg: String, isFingerDialog: Boolean) {
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_custom_success_toast, null)
        view.findViewById<TextView>(R.id.tv_customSuccessToast_text).text = msg
        toast.view = view
        if (isFingerDialog)
            toast.setGravity(toast.gravity, toast.xOffset, toast.yOffset + 50)
        toast.show()
    }

    /**
     * Takes no message; the inflated layout is shown unchanged.
     */
    fun showPortfolioLimit(context: Context) {
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_portfolio_limit_toast, null)
        toast.view = view
        toast.show()
    }
}

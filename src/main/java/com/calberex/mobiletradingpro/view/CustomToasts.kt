/*
 * Shows long-duration toasts with custom inflated layouts in place of the default toast view. The
 * network-error and portfolio-limit toasts use fixed layouts. The error and success toasts put a
 * message supplied by the caller into their layout. Each call builds and shows a new Toast, and
 * nothing is kept between calls.
 */
package com.calberex.mobiletradingpro.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.calberex.mobiletradingpro.R

object CustomToasts {

    fun showNetworkError(context: Context){
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent means layout params on the layout's root element are not
        // applied.
        val view = inflater.inflate(R.layout.layout_network_error_toast, null)
        toast.view = view
        toast.show()

    }

    fun showPortfolioLimit(context: Context){
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_portfolio_limit_toast, null)
        toast.view = view
        toast.show()
    }

    fun customError(context: Context, msg: String, isFingerDialog: Boolean){
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_custom_error_toast, null)
        view.findViewById<TextView>(R.id.tv_customErrorToast_text).text = msg
        toast.view = view
        // When isFingerDialog is true, the gravity and x offset stay the same and only the y
        // offset grows by 50. For example, an offset of 0 becomes 50.
        if (isFingerDialog)
            toast.setGravity(toast.gravity, toast.xOffset, toast.yOffset + 50)
        toast.show()
    }

    fun customSuccess(context: Context, msg: String, isFingerDialog: Boolean){
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_custom_success_toast, null)
        view.findViewById<TextView>(R.id.tv_customSuccessToast_text).text = msg
        toast.view = view
        // This is the same vertical shift that customError applies.
        if (isFingerDialog)
            toast.setGravity(toast.gravity, toast.xOffset, toast.yOffset + 50)
        toast.show()
    }
}

/*
 * Callback that MainActivity invokes when a press lands outside the watched views.
 */
package com.calberex.mobiletradingpro.home

import android.view.MotionEvent
import android.view.View

interface OnTouchOutsideViewListener {
    fun onTouchOutside(view: View?, event: MotionEvent?)
}

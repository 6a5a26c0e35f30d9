/*
 * Callback given a view and the MotionEvent of a touch outside it.
 */
package com.calberex.mobiletradingpro.interfaces

import android.view.MotionEvent
import android.view.View

interface OnTouchOutsideViewListener {
    fun onTouchOutside(view: View, event: MotionEvent)
}

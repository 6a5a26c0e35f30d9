/*
 * LinearLayoutManager whose smooth scroll moves at a fixed, density-scaled speed; all other layout
 * behaviour is inherited.
 */
package com.calberex.mobiletradingpro.utils

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(
        val context: Context,
        val orient: Int,
        val reverse: Boolean
) : LinearLayoutManager(context, orient, reverse) {

    override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
    ) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Time per pixel is 200 divided by the screen density, or 200 ms per inch. At 400
                // dpi each pixel takes 0.5 ms, so a 1000-pixel scroll lasts about 500 ms.
                return 200f / (displayMetrics?.densityDpi)!!
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

}

/*
 * Gives screens a root view with a loading overlay that is added only when first needed, plus long
 * toasts. Implementers supply rootView and setupViews.
 */
package com.calberex.mobiletradingpro.core.interfaces

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.calberex.mobiletradingpro.R

interface BaseView {
    fun setupViews()

    val rootView: ViewGroup

    /**
     * The overlay is looked up by R.id.loadingView, so it is inflated and appended to rootView
     * only on the first call. Later calls only switch it between VISIBLE and GONE.
     */
    fun showLoadingView(shouldShow: Boolean) {
        var loadingView: FrameLayout? = rootView.findViewById(R.id.loadingView)
        if (loadingView == null) {
            loadingView = LayoutInflater.from(rootView.context)
                    .inflate(R.layout.layout_loading, rootView, false) as FrameLayout
            rootView.addView(loadingView)
        }
        loadingView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun showToast(msg: String) {
        Toast.makeText(rootView.context, msg, Toast.LENGTH_LONG).show()
    }
}

package com.calberex.mobiletradingpro.customviews

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.calberex.mobiletradingpro.R

/**
 * Chart marker showing the highlighted value and, above it, the x axis label of that point
 * (xLabels[x], e.g. its date). The layout must hold the TextViews tvContent and tvLabel.
 */
class MyMarkerView(
    context: Context,
    layoutResource: Int,
    private val xLabels: List<String>
) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val tvLabel: TextView = findViewById(R.id.tvLabel)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val value = if (e is CandleEntry) e.high else e.y
        tvContent.text = Utils.formatNumber(value, 0, true)
        tvLabel.text = xLabels.getOrNull(e.x.toInt()) ?: ""
        super.refreshContent(e, highlight)
    }

    // Centred over the point, with the marker's bottom edge on it.
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}

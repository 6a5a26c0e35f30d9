/*
 * Two styling presets for MPAndroidChart line charts: a static thumbnail with no axes, legend or
 * touch, and a full chart with pinch zoom, a bottom x-axis and a dashed-grid left axis in the app
 * font. Both only set appearance and interaction, so callers still supply the data and refresh the
 * chart.
 */
package com.calberex.mobiletradingpro.utils

import android.content.Context
import android.graphics.Color

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.calberex.mobiletradingpro.R

fun drawSmallChartWithoutAxis(chart: LineChart){
    chart.description.isEnabled = false
    chart.setPinchZoom(false)
    chart.setScaleEnabled(false)
    chart.setDrawGridBackground(false)
    chart.setBackgroundColor(Color.TRANSPARENT)
    // With touch off, the thumbnail ignores taps and drags, so touches on it are free for the
    // surrounding view.
    chart.setTouchEnabled(false)
    chart.legend.isEnabled = false

    chart.xAxis.let {
        it.isEnabled = false
        it.setDrawAxisLine(false)
        it.setDrawGridLines(false)
        it.granularity = 1f
    }

    chart.axisLeft.let {
        it.setDrawGridLines(false)
        it.setEnabled(false)
        it.setGranularityEnabled(true)
    }

    chart.axisRight.setEnabled(false)
}

fun Context.drawBigChartWithLeftAxis(chart: LineChart){
    chart.description.isEnabled = false
    chart.setPinchZoom(true)
    chart.setScaleEnabled(true)
    chart.setDrawGridBackground(false)
    chart.setBackgroundColor(Color.TRANSPARENT)
    chart.setTouchEnabled(true)
    chart.legend.isEnabled = false

    // Fixed offsets (left 100, top 30, right 80, bottom 60) replace the automatic ones and leave
    // room for the left-axis and bottom labels.
    chart.setViewPortOffsets(100f,30f,80f,60f)

    chart.xAxis.let {
        it.setEnabled(true)
        it.setDrawAxisLine(false)
        it.setDrawGridLines(false)
        it.granularity = 1f
        // Forcing a count of 2 places labels only at the first and last x values.
        it.setLabelCount(2, true)
        it.position = XAxis.XAxisPosition.BOTTOM
        it.typeface = ResourcesCompat.getFont(this, R.font.irainsansmobile_light_f)
    }

    chart.axisLeft.let {
        it.setDrawGridLines(true)
        it.setEnabled(true)
        it.setGranularityEnabled(true)
        it.typeface = ResourcesCompat.getFont(this, R.font.irainsansmobile_light_f)
        // Clears limit lines from an earlier setup, so calling this again on the same chart does
        // not stack them.
        it.removeAllLimitLines()
        // Dashes are 10 long with 10 gaps, starting at phase 0.
        it.enableGridDashedLine(10F, 10F, 0F)
        it.gridColor = Color.GRAY
    }

    chart.axisRight.setEnabled(false)
}

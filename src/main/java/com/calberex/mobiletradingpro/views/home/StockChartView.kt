/*
 * Shows the home view model's selected stocks as a line chart in a dialog. onCreateView builds the
 * chart inside a vertical layout that closes on any tap. onViewCreated observes the selected-stock
 * list and rebuilds names, points and line colour on every emission.
 */
package com.calberex.mobiletradingpro.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.MyMarkerView
import com.calberex.mobiletradingpro.utils.drawBigChartWithLeftAxis
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * Chart of the home watch-list: one point per selected stock, its change percent today, named on
 * the x axis. The line is green when most of the list rose, red otherwise. The data comes from the
 * home view model, so the chart follows the list as it refreshes.
 */
class StockChartView(private val viewModel: HomeViewModel) : DialogFragment() {

    /**
     * Created in onCreateView and filled later by the observer, so it must not be read before the
     * view exists.
     */
    private lateinit var chart: LineChart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        chart = LineChart(requireContext())
        // Height is three quarters of the screen width in integer pixels; for example, 1080 wide
        // gives 810 high.
        chart.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels * 3 / 4)
        requireContext().drawBigChartWithLeftAxis(chart)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            setOnClickListener { dismiss() }
            addView(chart)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never touches a chart from an old view.
        viewModel.selectedStocksLiveData.observe(viewLifecycleOwner) { stocks ->
            val names = stocks.map { it.name }
            // Thousands separators are dropped before parsing, so "1,234.5" becomes 1234.5; text
            // that still is not a number plots as 0.
            val values = stocks.mapIndexed { i, stock ->
                Entry(i.toFloat(), stock.finalPriceChangePercent.replace(",", "").toFloatOrNull() ?: 0f)
            }
            val rising = stocks.count { ChangeState.of(it.finalPriceChangePercent) == ChangeState.POSITIVE }
            val set = LineDataSet(values, "").apply {
                // Green when at least half count as rising: 2 of 4 gives 4 >= 4, so green; an
                // empty list gives 0 >= 0, also green.
                color = ResourcesCompat.getColor(
                    resources, if (rising * 2 >= stocks.size) R.color.chart_green else R.color.red, null
                )
                lineWidth = 1.5f
                setDrawValues(false)
            }
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(names)
            chart.marker = MyMarkerView(requireContext(), R.layout.custom_marker_view, names)
            chart.data = LineData(set)
            // invalidate makes the chart redraw with the new data set.
            chart.invalidate()
        }
    }
}

/*
 * Shows a symbol's price history as either a candlestick chart or a line chart, with two icons
 * that switch between the modes. setupViews copies the records, symbol name and last price out of
 * the fragment arguments, then draws candle mode. Each icon click swaps the two icon drawables and
 * calls renderData again with the same records. renderData shows one chart view and hides the
 * other, sets up the visible chart's axes and its last-price line, then passes control to
 * setCandleChartData or setLineData to build the data. While resumed, the fragment forces the
 * activity into landscape.
 */
package com.calberex.mobiletradingpro.fragment

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.ObserverFragment
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.databinding.FragmentChartViewBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartViewFragment : ObserverFragment<FragmentChartViewBinding>() {
    /**
     * Record at position i is drawn at x value i in both chart modes. The list stays empty when
     * SYMBOL_HISTORY is absent.
     */
    private var list: List<Record> = arrayListOf()
    /**
     * Label for the chart data sets; stays empty when SYMBOL_NAME is absent.
     */
    private var name = ""

    /**
     * Y value of the last-price limit line on the left axis; stays 0 when SYMBOL_PRICE is absent.
     */
    private var price = 0f

    private var historyList: ArrayList<History> = arrayListOf()

    override fun setupViews() {
        // Each key is checked before it is read, so a missing key keeps the field's default. The
        // !! throws only when a key is present but the getter returns null, for example when the
        // stored value has another type.
        arguments?.let {
            if (arguments?.containsKey(SYMBOL_HISTORY) == true) {
                list = arguments?.getParcelableArrayList(SYMBOL_HISTORY)!!
            }
            if (arguments?.containsKey(SYMBOL_NAME) == true) {
                name = arguments?.getString(SYMBOL_NAME)!!
            }

            if (arguments?.containsKey(SYMBOL_PRICE) == true) {
                price = arguments?.getFloat(SYMBOL_PRICE)!!
            }

            if (arguments?.containsKey("history") == true) {
                historyList = arguments?.getParcelableArrayList("history")!!
            }
        }

        // The first draw is always candle mode, before either icon is clicked.
        renderData(list, true)

        // Marks candle mode as active, greys out the line icon and redraws from the same records.
        // The line icon below does the reverse.
        binding.imCandleChart.setOnClickListener {
            binding.imCandleChart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_candle_chart
                )
            )
            binding.imLineChart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_line_chart_deactive
                )
            )
            renderData(list, true)
        }

        binding.imLineChart.setOnClickListener {
            binding.imCandleChart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_candle_chart_deactive
                )
            )
            binding.imLineChart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_line_chart
                )
            )
            renderData(list, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the screen comes back in landscape after returning from another
        // screen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onStop() {
        // Runs before super.onStop and always sets portrait. It does not restore whatever
        // orientation was in effect earlier.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()
    }

    /**
     * Only one chart view is visible at a time. The axis settings are applied only to the visible
     * chart, so the hidden chart keeps the settings from its last draw.
     */
    private fun renderData(data: List<Record>, isCandleChart: Boolean) {
        if (isCandleChart) {
            binding.candleStickChart.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
        } else {
            binding.lineChart.visibility = View.VISIBLE
            binding.candleStickChart.visibility = View.GONE
        }


        val limitLine = LimitLine(10f, name)
        limitLine.lineWidth = 4f
        limitLine.enableDashedLine(10f, 10f, 0f)
        limitLine.textSize = 10f


        val xAxis: XAxis =
            if (isCandleChart) binding.candleStickChart.xAxis else binding.lineChart.xAxis

        xAxis.enableGridDashedLine(10f, 10f, 0f)

        // The x range covers indices 0 to size - 1, so 30 records give 0..29. An empty list gives
        // a maximum of -1.
        xAxis.axisMaximum = data.size.toFloat() - 1
        xAxis.axisMinimum = 0f

        // draw limit lines behind data instead of on top
        xAxis.setDrawLimitLinesBehindData(true)

        var leftAxis: YAxis =
            if (isCandleChart) binding.candleStickChart.axisLeft else binding.lineChart.axisLeft
        // Highest closing price across the records. Because the scan starts at 0, empty data or
        // data with no positive close leaves it at 0.
        var maxValue = 0f
        for (record in data) {
            if (record.closing.toFloat() > maxValue)
                maxValue = record.closing.toFloat()
        }

        leftAxis.removeAllLimitLines() // reset all limit lines to avoid overlapping lines

        // Dark grey dashed line at the last price, labelled at the right bottom. Because the axis
        // is cleared just before, it is added once per draw.
        val line = LimitLine(price, getString(R.string.last_price))
        line.lineColor = Color.rgb(66, 66, 66)
        line.lineWidth = 1f
        line.enableDashedLine(3f, 3f, 0f)
        line.labelPosition = LimitLabelPosition.RIGHT_BOTTOM
        line.textSize = 8f

        leftAxis.addLimitLine(line)

        // Leaves a third of headroom above the highest close: a maximum close of 90 gives an axis
        // top of 120. The bottom is pinned to 0.
        leftAxis.axisMaximum = maxValue + maxValue / 3
        leftAxis.axisMinimum = 0f

        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawZeroLine(false)

        // limit lines are drawn on top of data
        leftAxis.setDrawLimitLinesBehindData(false)

        leftAxis.typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.irainsansmobile_light_f
        )

        // The right axes of both charts are turned off on every draw, whatever the mode, and the
        // same variable is reused for each.
        var rightAxis: YAxis = binding.lineChart.axisRight
        rightAxis.isEnabled = false

        rightAxis = binding.candleStickChart.axisRight
        rightAxis.isEnabled = false

        // setCandleChartData reads the list field rather than data. Every call in this file passes
        // that same field, so both paths draw the same records.
        if (isCandleChart) {
            setCandleChartData()
        } else {
            setLineData(data)
        }
    }

    /**
     * Builds a new candle data set on every call and replaces the chart's data, then invalidates
     * the chart so it redraws. CandleEntry takes the x index, high, low, open and close, in that
     * order.
     */
    private fun setCandleChartData() {
        // Date labels by position. IndexAxisValueFormatter maps x value i to xVals[i], so labels
        // and entries must be built from the same list in the same order.
        val xVals = arrayListOf<String>()
        for (i in 0 until list.size) {
            xVals.add(StringUtil.getConvertedDateString5(list[i].date))
        }

        val values = ArrayList<CandleEntry>()
        for (i in 0 until list.size) {
            values.add(
                CandleEntry(
                    i.toFloat(),
                    list[i].highest.toFloat(),
                    list[i].lowest.toFloat(),
                    list[i].opening.toFloat(),
                    list[i].closing.toFloat()
                )
            )
        }

        val set = CandleDataSet(values, name)
        set.color = Color.rgb(80, 80, 80)
        set.shadowColor = resources.getColor(R.color.gnt_gray)
        set.shadowWidth = 0.8f
        // Candles that close below their open are filled red, candles that close above are filled
        // green, and equal ones use the neutral light grey.
        set.decreasingColor = resources.getColor(R.color.red)
        set.decreasingPaintStyle = Paint.Style.FILL
        set.increasingColor = resources.getColor(R.color.green)
        set.increasingPaintStyle = Paint.Style.FILL
        set.neutralColor = Color.LTGRAY
        set.setDrawValues(false)

        val data = CandleData(set)

        data.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f))

        binding.candleStickChart.data = data

        val xAxis: XAxis = binding.candleStickChart.xAxis
        xAxis.valueFormatter = IndexAxisValueFormatter(xVals)

        // disable description
        binding.candleStickChart.description.isEnabled = false

        binding.candleStickChart.xAxis.typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.irainsansmobile_light_f
        )

        // Forces a redraw so the newly assigned data appears.
        binding.candleStickChart.invalidate()
    }

    /**
     * Builds entries the same way as the candle path, using closing prices only. When the line
     * chart already holds a data set, only its values are swapped. The styling, the label and the
     * x-axis formatter are therefore applied only on the first build, and later calls keep the
     * first set of date labels.
     */
    private fun setLineData(data: List<Record>) {
        val xVals = ArrayList<String>()
        val values = ArrayList<Entry>()

        for (i in 0 until data.size) {
            xVals.add(StringUtil.getConvertedDateString5(data[i].date))
            values.add(Entry(i.toFloat(), data[i].closing.toFloat()))
        }

        // Reuses the first data set when the chart already has data with at least one set.
        // Otherwise the value is null, which leads to a fresh build.
        val set = if (binding.lineChart.data != null &&
            (binding.lineChart.data as LineData).dataSetCount > 0
        ) {
            (binding.lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet
        } else {
            null
        }

        if (set != null) {
            // Both notifications are needed: LineData recomputes its ranges, then the chart
            // recomputes its own from them.
            set.values = values
            (binding.lineChart.data as LineData).notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
        } else {
            // First-build path, taken when the line chart has no data yet.
            val lDataSet = LineDataSet(values, name)
            lDataSet.setDrawIcons(false)
            lDataSet.enableDashedLine(10f, 5f, 0f)

            lDataSet.enableDashedHighlightLine(10f, 5f, 0f)
            lDataSet.color = Color.DKGRAY
            lDataSet.setCircleColor(Color.DKGRAY)
            lDataSet.lineWidth = 1f
            lDataSet.circleRadius = 2f
            lDataSet.setDrawCircleHole(false)
            lDataSet.valueTextSize = 9f

            // set the filled area
            lDataSet.setDrawFilled(true)

            lDataSet.formLineWidth = 1f
            lDataSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            lDataSet.formSize = 15f

            // Colour of the area filled under the line.
            lDataSet.fillColor = resources.getColor(R.color.secondary)

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(lDataSet) // add the data sets

            // create a data object with the data sets
            val lData = LineData(dataSets)

            lData.setValueTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.irainsansmobile_light_f
                )
            )
            val xAxis: XAxis = binding.lineChart.xAxis
            xAxis.valueFormatter = IndexAxisValueFormatter(xVals)
            // set data
            binding.lineChart.data = lData

            // disable description
            binding.lineChart.description.isEnabled = false

            binding.lineChart.xAxis.typeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.irainsansmobile_light_f
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_chart_view
    }

    /**
     * Registers no observers; all data comes from the arguments.
     */
    override fun subscribe() {

    }
}

/**
 * Argument keys that callers use to pass the record list, symbol name and last price to this
 * fragment.
 */
const val SYMBOL_HISTORY = "symbolHistory"
const val SYMBOL_NAME = "symbolName"
const val SYMBOL_PRICE = "symbolPrice"

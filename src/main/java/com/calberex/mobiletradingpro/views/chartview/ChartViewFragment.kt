/*
 * Draws price history for one symbol as either a candlestick chart or a line chart, and two toggle
 * icons switch between them. setupViews reads the records, the symbol name and the last price from
 * the arguments, then calls renderData. renderData shows one chart and hides the other, sets up
 * both axes and a last-price limit line, and fills the data through setCandleChartData or
 * setLineData. Both icons re-render from the same stored list. The screen stays in landscape from
 * onResume until onStop sets it back to portrait.
 */
package com.calberex.mobiletradingpro.views.chartview

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.LimitLine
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
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.databinding.FragmentChartViewBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle keys under which callers pass the record list, the symbol name and the last price;
 * setupViews reads each key only when it is present.
 */
const val SYMBOL_HISTORY = "symbolHistory"

const val SYMBOL_NAME = "symbolName"

const val SYMBOL_PRICE = "symbolPrice"

@AndroidEntryPoint
class ChartViewFragment : Hilt_ChartViewFragment<FragmentChartViewBinding>() {

    /**
     * Records drawn by both chart types; the list stays empty unless the symbolHistory argument is
     * present, and each record's index becomes its x value.
     */
    private var list: List<Record> = ArrayList()
    private var name: String = ""
    /**
     * Last price, drawn as a horizontal limit line on the left axis; it stays 0 when no price
     * argument is given.
     */
    private var price = 0F
    private var historyList = arrayListOf<History>()

    override fun getLayoutRes(): Int = R.layout.fragment_chart_view

    override fun setupViews() {

        arguments?.let {
            if (it.containsKey(SYMBOL_HISTORY))
                // The cast throws if the value stored under the key is null.
                list = it.getParcelableArrayList<Record>(SYMBOL_HISTORY) as ArrayList<Record>
            if (it.containsKey(SYMBOL_NAME))
                // Throws if the key is present but holds null.
                name = it.getString(SYMBOL_NAME)!!
            if (it.containsKey(SYMBOL_PRICE))
                price = it.getFloat(SYMBOL_PRICE)

            if(it.containsKey("history"))
                historyList = it.getParcelableArrayList<History>("history")!!

        }

        // Candles are the default view, and clicking the candle icon renders the same way.
        renderData(list, true)

        // Each icon swaps both icon drawables to mark which chart type is active, then re-renders
        // from the same list.
        binding.imCandleChart.setOnClickListener {
            binding.imCandleChart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_candle_chart
                )
            )
            binding.imLineChart.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_line_chart_deactive)
            )
            renderData(list, true)
        }

        binding.imLineChart.setOnClickListener {
            binding.imCandleChart.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_candle_chart_deactive)
            )
            binding.imLineChart.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_line_chart)
            )
            renderData(list, false)
        }
    }

    override fun subscribe() {
    }

    override fun onResume() {
        super.onResume()
        // Landscape applies only while this fragment is resumed; onStop restores portrait before
        // calling the superclass.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onStop() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()
    }

    /**
     * Runs on every toggle, so the visible chart's axes are configured again each time rather than
     * once at setup.
     */
    private fun renderData(symbolList: List<Record>, isCandle: Boolean) {
        if (isCandle) {
            binding.candleStickChart.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
        } else {
            binding.lineChart.visibility = View.VISIBLE
            binding.candleStickChart.visibility = View.GONE
        }
        val ll1 = LimitLine(10f, name).apply {
            lineWidth = 4f
            enableDashedLine(10f, 10f, 0f)
            textSize = 10f
        }
        // Only the chart about to be shown has its axes configured here.
        val xAxis: XAxis = if (isCandle) {
            binding.candleStickChart.xAxis
        } else {
            binding.lineChart.xAxis
        }
        xAxis.apply {
            xAxis.enableGridDashedLine(10f, 10f, 0f)
            // X values are record indices, so 30 records give a range of 0 to 29, one slot per
            // entry with no padding.
            axisMaximum = symbolList.size - 1f
            axisMinimum = 0f
            setDrawLimitLinesBehindData(true)
        }

        // Tracks the highest closing price, starting from 0 so it never goes negative; for
        // example, closings of 90 and 120 give 120.
        var max = 0f
        symbolList.forEach {
            if (it.closing.toFloat() > max)
                max = it.closing.toFloat()
        }
        val leftAxis: YAxis = if (isCandle) {
            binding.candleStickChart.axisLeft
        } else {
            binding.lineChart.axisLeft
        }
        leftAxis.apply {
            // Clearing first stops repeated toggles from stacking a new last-price line on top of
            // the earlier ones.
            removeAllLimitLines()
            val lastPriceLimitLine = LimitLine(price, getString(R.string.last_price)).apply {
                lineColor = Color.rgb(66, 66, 66)
                lineWidth = 1f
                enableDashedLine(3f, 3f, 0f)
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                textSize = 8f
            }
            addLimitLine(lastPriceLimitLine)
            // Adds a third of headroom above the highest close, so a max of 120 gives a ceiling of
            // 160; the floor stays at 0.
            axisMaximum = max + max / 3
            axisMinimum = 0f
            enableGridDashedLine(10f, 10f, 0f)
            setDrawZeroLine(false)
            setDrawLimitLinesBehindData(false)
            typeface = ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
        }
        // Only the left axis is labelled, on either chart.
        binding.lineChart.axisRight.isEnabled = false
        binding.candleStickChart.axisRight.isEnabled = false

        if (isCandle) {
            setCandleChartData()
        } else {
            setLineData(symbolList)
        }
    }

    /**
     * Reads the list field rather than taking a parameter, so it draws whatever setupViews stored.
     */
    private fun setCandleChartData() {

        // One date label per record, formatted by StringUtil; its position matches the entry's x
        // index, which IndexAxisValueFormatter uses to look the label up.
        val xVals = mutableListOf<String>()
        for (i in list.indices) {
            xVals.add(StringUtil.getConvertedDateString5(list[i].date))
        }

        val yVals = arrayListOf<CandleEntry>()
        for (i in list.indices)
            // CandleEntry takes x, high, low, open and close in that order, each price converted
            // with toFloat.
            yVals.add(
                CandleEntry(
                    i.toFloat(),
                    list[i].highest.toFloat(),
                    list[i].lowest.toFloat(),
                    list[i].opening.toFloat(),
                    list[i].closing.toFloat()
                )
            )


        val set1 = CandleDataSet(yVals, name).apply {
            color = Color.rgb(80, 80, 80)
            // Falling candles are filled red and rising ones green; candles whose open equals
            // their close use light gray.
            shadowColor = resources.getColor(R.color.gnt_gray)
            shadowWidth = 0.8f
            decreasingColor = resources.getColor(R.color.red)
            decreasingPaintStyle = Paint.Style.FILL
            increasingColor = resources.getColor(R.color.green)
            increasingPaintStyle = Paint.Style.FILL
            neutralColor = Color.LTGRAY
            setDrawValues(false)
        }

        val data = CandleData(set1).apply {
            setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f))
        }
        binding.candleStickChart.data = data

        binding.candleStickChart.xAxis.valueFormatter = IndexAxisValueFormatter(xVals)

        binding.candleStickChart.description.isEnabled = false
        binding.candleStickChart.xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
        binding.candleStickChart.invalidate()
    }

    /**
     * Plots each record's closing price at its index, with the date labels built in the same loop.
     */
    private fun setLineData(records: List<Record>) {
        val xVals = mutableListOf<String>()
        val values = mutableListOf<Entry>()
        for (i in records.indices) {
            xVals.add(StringUtil.getConvertedDateString5(records[i].date))
            values.add(Entry(i.toFloat(), records[i].closing.toFloat()))
        }

        // When the line chart already has a dataset, only its values are replaced, and both the
        // data and the chart are notified; the dashed style and the x labels from the first build
        // stay as they were.
        if (binding.lineChart.data != null && binding.lineChart.data.dataSetCount > 0) {
            val set2 = binding.lineChart.data.getDataSetByIndex(0) as LineDataSet
            set2.setValues(values)
            binding.lineChart.data.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
        } else {
            // First build: a dashed dark gray line with small solid circles and a filled area
            // under it.
            val set1 = LineDataSet(values, name).apply {
                setDrawIcons(false)

                enableDashedLine(10f, 5f, 0f)
                enableDashedHighlightLine(10f, 5f, 0f)
                color = Color.DKGRAY
                setCircleColor(Color.DKGRAY)
                lineWidth = 1f
                circleRadius = 2f
                setDrawCircleHole(false)
                valueTextSize = 9f
                setDrawFilled(true)
                formLineWidth = 1f
                formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                formSize = 15f
                fillColor = resources.getColor(R.color.secondary)
            }

            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(set1)
            val data = LineData(dataSets).apply {
                setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f))
            }

            // The label formatter is set only on this first build.
            binding.lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(xVals)

            binding.lineChart.data = data
            binding.lineChart.description.isEnabled = false
            binding.lineChart.xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
        }
    }
}

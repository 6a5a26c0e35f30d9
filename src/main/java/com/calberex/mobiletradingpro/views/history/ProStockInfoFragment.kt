/*
 * Shows the details of one stock or crypto: a closing-price line chart plus a block of market
 * figures. setupViews reads the pager arguments. It draws the chart when stockInfo's state equals
 * the available string, the history list is non-null and records exist. It also wires the
 * full-chart button to navigate with the records, name, price and history. bindData then hides the
 * loading overlay, fills either the stock or the crypto fields, and reveals the scroll view.
 * Numeric texts pass through checkData, which turns unparsable values into empty text.
 */
package com.calberex.mobiletradingpro.views.history

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.databinding.StockInfoFragmentLayoutBinding
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Keys for the stock and crypto objects that the pager adapter puts in each page's bundle.
 */
const val STOCK_INFO = "stockInfo"
const val CRYPTO_INFO = "cryptoInfo"

@AndroidEntryPoint
class ProStockInfoFragment : Hilt_ProStockInfoFragment() {
    private val TAG: String = "ProStockInfoFragment"
    /**
     * Filled from arguments in setupViews. historyList only gates the chart and is forwarded to
     * the full-chart screen.
     */
    private var historyList: ArrayList<History>? = arrayListOf()
    private var stockInfo: StockInfo? = null
    private var crypto: Crypto? = null
    private var isStock: Boolean = true
    private var records: ArrayList<Record>? = null

    override fun setupViews() {
        arguments?.let { bundle ->

            historyList = if (bundle.containsKey("history")) bundle.getParcelableArrayList<History>("history") else null
            stockInfo = if (bundle.containsKey("stockInfo")) bundle.getParcelable<StockInfo>("stockInfo") else null
            crypto = if (bundle.containsKey("cryptoInfo")) bundle.getParcelable<Crypto>("cryptoInfo") else null
            // The isStock key must be present; otherwise the null fails the Boolean cast with an
            // exception.
            isStock = (if (bundle.containsKey("isStock")) bundle["isStock"] else null) as Boolean

            records = if (bundle.containsKey("records")) bundle.getParcelableArrayList<Record>("records") else null

        }

        if ((stockInfo?.state ?: "") == getString(R.string.available)) {

            // Both a history list and at least one record are needed; otherwise the chart
            // container is hidden.
            if (historyList != null && !records.isNullOrEmpty()) {

                /** Render data into a pretty line chart */
                renderData(records!!)

                /** Open the full chart screen */
                binding.ivFullChart.setOnClickListener {

                    // Bundle for the full chart screen: the records as symbolHistory, the symbol
                    // name, the latest price as a Float and the history list.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("symbolHistory", records as ArrayList<Record>)

                    // symbolPrice is left out entirely when the price is null, not set to zero.
                    if (isStock) {
                       bundle.putString("symbolName", stockInfo?.name ?: "")
                        stockInfo?.finalPrice?.let {
                            bundle.putFloat("symbolPrice", it.toFloat())
                        }
                    } else {
                        bundle.putString("symbolName", crypto?.name ?: "")
                        crypto?.price?.let {
                            bundle.putFloat("symbolPrice", it.toFloat())
                        }
                    }

                    bundle.putParcelableArrayList("history", historyList)

                    findNavController().navigate(R.id.chartViewFragment, bundle)

                }

            } else {
                binding.chart.visibility = View.GONE
            }

        } else {
            binding.chart.visibility = View.GONE
        }

        // Runs on every path, so the info block appears even when the chart is hidden.
        bindData()

    }

    /**
     * Configures the axes, then calls setData. The x axis spans record indices from 0 to size
     * minus 1; for example, 30 records give 0 to 29. The left axis runs from 0 to the highest
     * closing price plus a third; a maximum of 3000 gives 4000, leaving headroom above the line.
     * The right axis is turned off.
     */
    fun renderData(list: List<Record>) {
        val llXAxis = LimitLine(10f, "Index 10")
        llXAxis.lineWidth = 4f
        llXAxis.enableDashedLine(10f, 10f, 0f)
        llXAxis.textSize = 10f

        val xAxis = binding.lineChart.xAxis
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        xAxis.axisMaximum = list.size.toFloat() - 1
        xAxis.axisMinimum = 0f
        xAxis.setDrawLimitLinesBehindData(true)

        var leftAxis = binding.lineChart.axisLeft
        leftAxis.removeAllLimitLines()

        // Because max starts at 0, the axis top stays 0 when no closing price is above 0.
        var max = 0f
        list.forEach {
            if (it.closing.toFloat() > max) max = it.closing.toFloat()
        }

        leftAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
        leftAxis.axisMaximum = max + (max / 3)
        leftAxis.axisMinimum = 0f
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawLimitLinesBehindData(false)

        val rightAxis = binding.lineChart.axisRight
        rightAxis.isEnabled = false

        setData(list)
    }

    /**
     * Builds one entry per record with x as its index and y as its closing price. A parallel list
     * of converted dates makes label i name record i's date. If the chart already holds a data
     * set, only its values are replaced and the chart is notified, keeping the existing styling.
     * Otherwise a new dashed, filled data set is created and styled, and the date formatter is
     * installed.
     */
    private fun setData(records: List<Record>) {

        val xAxisHistory = ArrayList<String>()
        val yValues = ArrayList<Entry>()
        var i = 0
        val size = records.size
        while (i < size) {

            xAxisHistory.add(StringUtil.getConvertedDateString5(records[i].date))

            val tempVal = records[i].closing.toFloat()
            yValues.add(Entry(i.toFloat(), tempVal))
            i++

        }

        if (binding.lineChart.data != null &&
            binding.lineChart.data.dataSetCount > 0
        ) {

            val set1 = binding.lineChart.data
                .getDataSetByIndex(0) as LineDataSet
            // Both notify calls are needed: the data object recomputes its bounds and the chart
            // then redraws from them.
            set1.values = yValues
            binding.lineChart.data.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()

        } else {

            // create a dataset and give it a type
            var set1: LineDataSet
            // Labelled with the symbol name, or empty; the legend that would show it is disabled
            // below.
            if (isStock) {
                set1 = LineDataSet(yValues, stockInfo?.name ?: "")
            } else {
                set1 = LineDataSet(yValues, crypto?.name ?: "")
            }


            set1.setDrawIcons(false)

            // draw dashed line
            set1.enableDashedLine(10f, 5f, 0f)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.color = Color.DKGRAY
            set1.setCircleColor(Color.DKGRAY)
            set1.lineWidth = 1f
            set1.circleRadius = 2f
            set1.setDrawCircleHole(false)
            set1.valueTextSize = 9f
            set1.valueTypeface = ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
            set1.setDrawFilled(true)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
            set1.fillColor = getResources().getColor(R.color.secondary)

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)
            data.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f))

            // IndexAxisValueFormatter shows xAxisHistory at each x index, so the date labels line
            // up with the entries.
            binding.lineChart.xAxis
                .setValueFormatter(IndexAxisValueFormatter(xAxisHistory))
            // set data
            binding.lineChart.setData(data)

            binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            binding.lineChart.description.isEnabled = false
            binding.lineChart.xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
            binding.lineChart.legend.isEnabled = false

        }
    }

    /**
     * Parses the text as a Double and formats it with appendMBT. Any exception is caught and
     * yields empty text; for example "abc" gives "". Every numeric field in both binding methods
     * goes through it, so non-numeric values show blank.
     */
    fun checkData(data: String): String {

        var result = ""

        try {

            result = appendMBT(data.toDouble())

        } catch (e: Exception) {

        }

        return result

    }

    /**
     * Shows the stock fields when isStock and stockInfo are set, the crypto fields when isStock is
     * false and crypto is set, and neither otherwise. The scroll view is made visible in every
     * case.
     */
    private fun bindData() {

        binding.frameLoading.visibility = View.GONE

        if (isStock && stockInfo != null) {

            setStockBinding()

        } else if (!isStock && crypto != null) {

            setCryptoBinding()

        }

        binding.scMain.visibility = View.VISIBLE

    }

    /**
     * Fills the stock fields. Each percent-change background becomes the negative one when its
     * text contains a minus; for example "-2.5" gets the negative background and is shown as
     * "-2.5%" after reformatNegativeFarsiNum.
     */
    fun setStockBinding() {

        binding.tvName.text = stockInfo?.name ?: ""
        binding.tvFullName.text = stockInfo?.fullName ?: ""
        binding.tvType.text = stockInfo?.industry
        binding.tvState.text = stockInfo?.state
        binding.tvLastPrice.text = stockInfo?.finalPrice?.let { checkData(it) }
        binding.tvLastPriceChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo?.finalPriceChange.toString())
        if (stockInfo?.finalPriceChangePercent?.contains("-") ?: false) {
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
        } else {
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
        }
        binding.tvLastPricePercentChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo?.finalPriceChangePercent?.let { "$it%" } ?: "")
        binding.tvClosingPrice.text = stockInfo?.closePrice?.let { checkData(it) }
        binding.tvClosingPriceChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo?.closePriceChange?.toString() ?: "")
        if (stockInfo?.closePriceChangePercent?.contains("-") ?: false) {
            binding.tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
        } else {
            binding.tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
        }
        binding.tvClosingPricePercentChange.text = StringUtil.reformatNegativeFarsiNum(stockInfo?.closePriceChangePercent?.let { "$it%" } ?: "")
        binding.tvEps.text = stockInfo?.eps ?: ""
        binding.tvPe.text = stockInfo?.pE.toString()
        binding.tvTradeNumber.text = stockInfo?.tradeNumber?.let { checkData(it) }
        binding.tvTradeVolume.text = stockInfo?.tradeVolume?.let { checkData(it) }
        binding.tvTradeValue.text = stockInfo?.tradeValue?.let { checkData(it) }
        binding.tvRealBuyVolume.text = stockInfo?.realBuyVolume?.let { checkData(it) }
        binding.tvRealSellVolume.text = stockInfo?.realSellVolume?.let { checkData(it) }
        binding.tvCoBuyVolume.text = stockInfo?.coBuyVolume?.let { checkData(it) }
        binding.tvCoSellVolume.text = stockInfo?.coSellVolume?.let { checkData(it) }
        // These four go through toString first, so checkData also blanks any value that does not
        // read as a number.
        binding.tvRealBuyValue.text = stockInfo?.realBuyValue?.let { checkData(it.toString()) }
        binding.tvCoBuyValue.text = stockInfo?.coBuyValue?.let { checkData(it.toString()) }
        binding.tvRealSellValue.text = stockInfo?.realSellValue?.let { checkData(it.toString()) }
        binding.tvCoSellValue.text = stockInfo?.coSellValue?.let { checkData(it.toString()) }
        binding.tvAllStock.text = stockInfo?.allStocks?.let { checkData(it) }

    }

    /**
     * Reuses the stock layout for a crypto. The last-price and closing-price rows are retitled in
     * Persian for price and market value and filled, and the stock-only boxes are hidden.
     */
    fun setCryptoBinding() {

        binding.tvName.text = crypto?.name
        binding.tvFullName.text = crypto?.symbol
        binding.tvType.visibility = View.GONE
        binding.stateBox.visibility = View.GONE

        binding.lastPriceTitle.text = "قیمت: "
        // A null price becomes the text "null" through toString, which checkData cannot parse, so
        // the field is empty. The market value line below behaves the same way.
        binding.tvLastPrice.text = checkData(crypto?.price?.let { roundToTwoDecimals(it.toDouble()) }.toString())
        binding.lasPriceChangePctTitle.text = "درصد تغییرات قیمت"
        binding.tvLastPricePercentChange.text = StringUtil.reformatNegativeFarsiNum(crypto?.changePercent24h?.let { "$it%" } ?: "")
        if (crypto?.changePercent24h?.contains("-") ?: false) {
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_negative)
        } else {
            binding.tvLastPricePercentChange.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.main_bg_change_positive)
        }

        binding.closinPriceTitle.text = "ارزش بازار: "
        binding.tvClosingPrice.text = checkData(crypto?.marketCap?.let { roundToTwoDecimals(it.toDouble()) }.toString())
        binding.closingPriceChangeBox.visibility = View.GONE

        binding.epsBox.visibility = View.GONE
        binding.PEBox.visibility = View.GONE

        binding.realBuyVolumeBox.visibility = View.GONE
        binding.coBuyVolumeBox.visibility = View.GONE
        binding.realSellVolumeBox.visibility = View.GONE
        binding.coSellVolumeBox.visibility = View.GONE
        binding.realBuyValueBox.visibility = View.GONE
        binding.coBuyValueBox.visibility = View.GONE
        binding.realSellValueBox.visibility = View.GONE
        binding.coSellValueBox.visibility = View.GONE
        binding.tradeNumberBox.visibility = View.GONE
        binding.tradeVolumeBox.visibility = View.GONE
        binding.tradeValueBox.visibility = View.GONE
        binding.allStockBox.visibility = View.GONE

    }

    override fun getLayoutRes(): Int = R.layout.stock_info_fragment_layout

    override fun subscribe() {


    }
}

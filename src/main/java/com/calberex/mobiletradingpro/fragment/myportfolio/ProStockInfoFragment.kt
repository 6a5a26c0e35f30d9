/*
 * Shows one stock or one cryptocurrency on a detail page and, for a stock, draws its closing
 * prices as a line chart. setupViews first runs bindData to fill the text views. For a stock it
 * then runs renderData, which sets up both axes before setData builds or updates the chart's
 * single data set. Tapping the full-chart icon passes the records, name, price and history on to
 * the chart page through navigation.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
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
 * Argument key for the StockInfo, used by both the init block and the stockInfo getter so that the
 * write and the read match.
 */
const val STOCK_INFO = "stockInfo"

/**
 * Key for the Crypto in the same arguments bundle.
 */
const val CRYPTO_INFO = "cryptoInfo"

/**
 * All data comes in through the constructor, which keeps it in the arguments. isStock picks
 * whether stockInfo or crypto fills the views.
 */
@AndroidEntryPoint
class ProStockInfoFragment(
    historyList: ArrayList<History>? = null,
    stockInfo: StockInfo? = null,
    crypto: Crypto? = null,
    isStock: Boolean = true,
    records: List<Record> = emptyList()
) : Hilt_ProStockInfoFragment() {

    // Kept in the arguments, which the fragment manager gives back to the page it rebuilds
    // (through the no-argument constructor) after a rotation or a process restore.
    init {
        arguments = bundleOf("history" to historyList, STOCK_INFO to stockInfo, CRYPTO_INFO to crypto,
            "isStock" to isStock, "records" to ArrayList(records))
    }
    /**
     * These getters read the arguments again on every access rather than caching them, so a page
     * rebuilt from saved arguments sees the same values.
     */
    private val historyList: ArrayList<History>? get() = requireArguments().getParcelableArrayList("history")
    private val stockInfo: StockInfo? get() = requireArguments().getParcelable(STOCK_INFO)
    private val crypto: Crypto? get() = requireArguments().getParcelable(CRYPTO_INFO)
    /**
     * getBoolean gives false when the key is absent, which selects the crypto layout.
     */
    private val isStock: Boolean get() = requireArguments().getBoolean("isStock")
    /**
     * The init block always stores an ArrayList under "records", empty when none is passed, and
     * the non-null assertion relies on that.
     */
    private val records: List<Record> get() = requireArguments().getParcelableArrayList<Record>("records")!!

    private val TAG = "ProStockInfoFragment"

    /**
     * Both modes use this one layout; setCryptoBinding relabels parts of it and hides others.
     */
    override fun getLayoutRes(): Int {
        return R.layout.stock_info_fragment_layout
    }

    override fun subscribe() {
    }

    /**
     * The text is filled first through bindData. For a stock the chart is then drawn and the
     * full-chart icon is wired up. For a crypto the chart container is hidden and renderData is
     * not called.
     */
    override fun setupViews() {
        (binding as StockInfoFragmentLayoutBinding).toolbar.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).shareIc.setImageDrawable(
            ContextCompat.getDrawable(binding.root.context, R.drawable.share_icon_clickable)
        )

        (binding as StockInfoFragmentLayoutBinding).backButton.setOnClickListener {
            // Back pops this page off the navigation back stack.
            findNavController().popBackStack()
        }

        bindData()


        if (isStock) {

           renderData(records)

            (binding as StockInfoFragmentLayoutBinding).ivFullChart.setOnClickListener {
                // The chart page gets the same records plus the stock's name and final price.
                // finalPrice is parsed to a float at tap time, so the stock needs a numeric final
                // price when the icon is tapped.
                val bundle = Bundle()
                bundle.putParcelableArrayList("symbolHistory", records as ArrayList<Record>)
                bundle.putString("symbolName", stockInfo!!.name)
                bundle.putFloat("symbolPrice", stockInfo!!.finalPrice!!.toFloat())
                bundle.putParcelableArrayList("history", historyList)
                findNavController().navigate(R.id.chartViewFragment, bundle)
            }

        } else {
            (binding as StockInfoFragmentLayoutBinding).chart.visibility = View.GONE

        }

    }

    /**
     * Sets up both chart axes for the given records, then hands them to setData. The x range runs
     * from 0 to size - 1, so 30 records fill indexes 0 to 29 edge to edge. The left axis starts at
     * zero, and its top comes from the highest closing price.
     */
    fun renderData(list: List<Record>){
        val ll1 = LimitLine(10f, "Index 10")
        ll1.lineWidth = 4f
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.textSize = 10f

        // Dashed grid with dash length 10 and gap 10. Limit lines are drawn behind the data.
        val xAxis: XAxis = (binding as StockInfoFragmentLayoutBinding).lineChart.xAxis
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        xAxis.setAxisMaximum(list.size.toFloat() - 1)
        xAxis.setAxisMinimum(0f)
        xAxis.setDrawLimitLinesBehindData(true)

        val leftAxis: YAxis = (binding as StockInfoFragmentLayoutBinding).lineChart.axisLeft
        leftAxis.removeAllLimitLines()


        // Scans for the highest closing price starting from 0, so if every closing is zero or
        // below, the top stays 0. For example, closings 120, 300 and 250 give 300, and the axis
        // top becomes 300 + 100 = 400.
        var maximumTemp = 0f
        for (item in list) {
            if (item.closing.toFloat() > maximumTemp) {
                maximumTemp = item.closing.toFloat()
            }
        }

        leftAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
        // leave a third of headroom above the highest closing price
        leftAxis.setAxisMaximum(maximumTemp + (maximumTemp / 3))
        leftAxis.setAxisMinimum(0f)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // No separate zero line is drawn; the axis minimum is already 0.
        leftAxis.setDrawZeroLine(false)

        leftAxis.setDrawLimitLinesBehindData(false)

        val rightAxis: YAxis = (binding as StockInfoFragmentLayoutBinding).lineChart.axisRight
        // Only the left axis shows values; the right one is switched off.
        rightAxis.isEnabled = false
        setData(list)

    }

    /**
     * Turns each record into one point, with the record's index as x and its closing price as y,
     * and the converted date of that record as the x label. If the chart already holds a data set,
     * only its values are swapped and the chart is refreshed. Otherwise a new styled LineDataSet
     * is built, wrapped in LineData and attached along with the label formatter.
     */
    private fun setData(list: List<Record>) {
        val values = ArrayList<Entry>()

        val horizontaLabels =  ArrayList<String>()

        // Points and labels share index i, so the label at x = 2 is the date of the third record.
        for (i in 0 until list.size) {
            horizontaLabels.add(StringUtil.getConvertedDateString5(list[i].date))
            val `val` = list[i].closing.toFloat()
            values.add(Entry(i.toFloat(), `val`))
        }

        val set1: LineDataSet

        // On the update path the existing first set keeps its styling. Both notify calls are
        // needed: the data object recomputes its bounds and the chart recalculates before the next
        // draw.
        if ((binding as StockInfoFragmentLayoutBinding).lineChart.data != null &&
            (binding as StockInfoFragmentLayoutBinding).lineChart.data.dataSetCount > 0
        ) {
            set1 = (binding as StockInfoFragmentLayoutBinding).lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1!!.setValues(values)
            (binding as StockInfoFragmentLayoutBinding).lineChart.data.notifyDataChanged()
            (binding as StockInfoFragmentLayoutBinding).lineChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, stockInfo!!.name)
            // On the create path the set's label is the stock name, so stockInfo has to be present
            // here. The legend that would show that label is disabled further down.
            set1!!.setDrawIcons(false)

            // draw dashed line
            set1!!.enableDashedLine(10f, 5f, 0f)

            // black lines and points
            set1!!.enableDashedHighlightLine(10f, 5f, 0f)
            set1!!.color = Color.DKGRAY
            set1!!.setCircleColor(Color.DKGRAY)

            // line thickness and point size
            set1!!.lineWidth = 1f
            set1!!.circleRadius = 2f
            // draw points as solid circles
            set1!!.setDrawCircleHole(false)

            // customize legend entry
            set1!!.formLineWidth = 1f
            set1!!.formLineDashEffect =
                DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1!!.formSize = 15f

            // text size of values
            set1!!.valueTextSize = 9f
            set1!!.valueTypeface =
                ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)


            // set the filled area
            set1!!.setDrawFilled(true)

            // set color of filled area
            set1!!.fillColor = resources.getColor(R.color.secondary)

            // LineData takes a list of sets. This chart has exactly one, which the update path
            // later finds at index 0.
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)
            // The value labels on the points use the same light font as the axes.
            data.setValueTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.irainsansmobile_light_f
                )
            )

            // set data
            (binding as StockInfoFragmentLayoutBinding).lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(horizontaLabels)
            (binding as StockInfoFragmentLayoutBinding).lineChart.setData(data)
            (binding as StockInfoFragmentLayoutBinding).lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            (binding as StockInfoFragmentLayoutBinding).lineChart.description.isEnabled = false
            (binding as StockInfoFragmentLayoutBinding).lineChart.xAxis.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f)
            (binding as StockInfoFragmentLayoutBinding).lineChart.legend.isEnabled = false

        }

    }


    /**
     * Parses the text as a Double and formats it with appendMBT. Any exception from parsing or
     * formatting, for example on "" or "12a", gives an empty string instead, so a bad field leaves
     * its view blank.
     */
    fun checkData(data: String): String {
        var result = ""
        try {
            result = data.toDouble().appendMBT()
        } catch (exception: Exception) {
            result = ""
        }

        return result
    }

    /**
     * Hides the loading frame, and shows the scroll content only after its text has been set.
     */
    private fun bindData() {
        (binding as StockInfoFragmentLayoutBinding).frameLoading.visibility = View.GONE

        if (isStock) setStockBinding() else setCryptoBinding()
        (binding as StockInfoFragmentLayoutBinding).scMain.visibility = View.VISIBLE
    }

    /**
     * Fills every stock field from stockInfo; a missing stockInfo puts a fixed fallback text in
     * the title. Numeric text goes through checkData. Changes go through
     * StringUtil.reformatNegativeFarsiNum, and percent fields get "%" appended before that. The
     * four real and co value fields are turned into strings first, because checkData takes a
     * String.
     */
    fun setStockBinding() {
        (binding as StockInfoFragmentLayoutBinding).stockName.text =
            stockInfo?.name ?: "اطلاعات نماد"
        (binding as StockInfoFragmentLayoutBinding).tvName.text = stockInfo?.name ?: ""
        (binding as StockInfoFragmentLayoutBinding).tvFullName.text = stockInfo?.fullName ?: ""
        (binding as StockInfoFragmentLayoutBinding).tvType.text = stockInfo?.industry
        (binding as StockInfoFragmentLayoutBinding).tvState.text = stockInfo?.state
        (binding as StockInfoFragmentLayoutBinding).tvLastPrice.text =
            stockInfo?.finalPrice?.let { checkData(it) }
        (binding as StockInfoFragmentLayoutBinding).tvLastPriceChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo?.finalPriceChange.toString())
        // The badge background depends only on a minus sign in the percent text. "-2.5" picks the
        // negative background, while "0", "3.1" or a missing value picks the positive one.
        if (stockInfo?.finalPriceChangePercent?.contains("-") == true) {
            (binding as StockInfoFragmentLayoutBinding).tvLastPricePercentChange.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_negative
                )
        } else {
            (binding as StockInfoFragmentLayoutBinding).tvLastPricePercentChange.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_positive
                )
        }
        (binding as StockInfoFragmentLayoutBinding).tvLastPricePercentChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo?.finalPriceChangePercent?.let { it + "%" } ?: "")
        (binding as StockInfoFragmentLayoutBinding).tvClosingPrice.text =
            stockInfo?.closePrice?.let { checkData(it) }
        (binding as StockInfoFragmentLayoutBinding).tvClosingPriceChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo?.closePriceChange?.toString() ?: "")

        // The same sign rule applies to the closing-price percent badge.
        if (stockInfo?.closePriceChangePercent?.contains("-") == true) {
            (binding as StockInfoFragmentLayoutBinding).tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_negative
                )
        } else {
            (binding as StockInfoFragmentLayoutBinding).tvClosingPricePercentChange.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_positive
                )
        }

        (binding as StockInfoFragmentLayoutBinding).tvClosingPricePercentChange.text =
            StringUtil.reformatNegativeFarsiNum(stockInfo?.closePriceChangePercent?.let { it + "%" } ?: "")

        (binding as StockInfoFragmentLayoutBinding).tvEps.text = stockInfo?.eps ?: ""
        (binding as StockInfoFragmentLayoutBinding).tvPe.text = stockInfo?.PE.toString()
        (binding as StockInfoFragmentLayoutBinding).tvTradeNumber.text =
            stockInfo?.tradeNumber?.let { checkData(it) }

        (binding as StockInfoFragmentLayoutBinding).tvTradeVolume.text =
            stockInfo?.tradeVolume?.let { checkData(it) }

        (binding as StockInfoFragmentLayoutBinding).tvTradeValue.text =
            stockInfo?.tradeValue?.let { checkData(it) }

        (binding as StockInfoFragmentLayoutBinding).tvRealBuyVolume.text =
            stockInfo?.realBuyVolume?.let { checkData(it) }

        (binding as StockInfoFragmentLayoutBinding).tvRealSellVolume.text =
            stockInfo?.realSellVolume?.let { checkData(it) }

        (binding as StockInfoFragmentLayoutBinding).tvCoBuyVolume.text =
            stockInfo?.coBuyVolume?.let { checkData(it) }

        (binding as StockInfoFragmentLayoutBinding).tvCoSellVolume.text =
            stockInfo?.coSellVolume?.let { checkData(it) }

        (binding as StockInfoFragmentLayoutBinding).tvRealBuyValue.text =
            stockInfo?.realBuyValue?.let { checkData(it.toString()) }

        (binding as StockInfoFragmentLayoutBinding).tvCoBuyValue.text =
            stockInfo?.coBuyValue?.let { checkData(it.toString()) }

        (binding as StockInfoFragmentLayoutBinding).tvRealSellValue.text =
            stockInfo?.realSellValue?.let { checkData(it.toString()) }

        (binding as StockInfoFragmentLayoutBinding).tvCoSellValue.text =
            stockInfo?.coSellValue?.let { checkData(it.toString()) }

        (binding as StockInfoFragmentLayoutBinding).tvAllStock.text =
            stockInfo?.allStocks?.let { checkData(it) }
    }

    /**
     * Reuses the stock layout for a cryptocurrency. The name and symbol go into the name rows, and
     * the last-price and closing-price rows are relabelled for price and market cap. Every
     * stock-only box is hidden. Price and market cap are rounded to two decimals and then passed
     * through checkData. A missing value becomes the text "null", which fails to parse and shows
     * as an empty string.
     */
    fun setCryptoBinding() {
        (binding as StockInfoFragmentLayoutBinding).stockName.text =
            crypto?.name ?: "اطلاعات ارز دیجیتال"
        (binding as StockInfoFragmentLayoutBinding).tvName.text = crypto?.name
        (binding as StockInfoFragmentLayoutBinding).tvFullName.text = crypto?.symbol

        (binding as StockInfoFragmentLayoutBinding).tvType.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).stateBox.visibility = View.GONE

        (binding as StockInfoFragmentLayoutBinding).lastPriceTitle.text = "قیمت: "

        (binding as StockInfoFragmentLayoutBinding).tvLastPrice.text =
            checkData(crypto?.price?.let { it.toDouble().roundToTwoDecimals() }.toString())

        (binding as StockInfoFragmentLayoutBinding).lasPriceChangePctTitle.text =
            "درصد تغییرات قیمت"
        (binding as StockInfoFragmentLayoutBinding).tvLastPricePercentChange.text =
            StringUtil.reformatNegativeFarsiNum(crypto?.changePercent24h + "%")
        // Uses the same minus-sign rule as the stock badges, applied to changePercent24h.
        if (crypto?.changePercent24h?.contains("-") == true) {
            (binding as StockInfoFragmentLayoutBinding).tvLastPricePercentChange.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_negative
                )
        } else {
            (binding as StockInfoFragmentLayoutBinding).tvLastPricePercentChange.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.main_bg_change_positive
                )
        }
        (binding as StockInfoFragmentLayoutBinding).closinPriceTitle.text = "ارزش بازار: "
        (binding as StockInfoFragmentLayoutBinding).tvClosingPrice.text =
            checkData(
                crypto?.marketCap?.let { it.toDouble().roundToTwoDecimals() }.toString()
            )

        (binding as StockInfoFragmentLayoutBinding).closingPriceChangeBox.visibility = View.GONE

        (binding as StockInfoFragmentLayoutBinding).epsBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).PEBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).realBuyVolumeBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).coBuyVolumeBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).realSellVolumeBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).coSellVolumeBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).realBuyValueBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).coBuyValueBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).realSellValueBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).coSellValueBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).tradeNumberBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).tradeVolumeBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).tradeValueBox.visibility = View.GONE
        (binding as StockInfoFragmentLayoutBinding).allStockBox.visibility = View.GONE
    }
}

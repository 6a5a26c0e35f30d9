/*
 * Builds a tree-map chart of market capitalization from the view model's forecast list, and shows
 * a banner ad to users who are not pro. setupViews wires the info and back buttons and starts ad
 * loading, and subscribe observes the view model's message and forecast LiveData. Each forecast
 * emission rebuilds the whole chart: one root entry, one node per distinct cSecVal holding the
 * summed qTotCap, then one leaf per item, plus color ranges keyed by each item's capitalization in
 * millions. The progress bar shown when subscribing is hidden four seconds after the chart reports
 * it has rendered.
 */
package com.calberex.mobiletradingpro.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.TreeDataEntry
import com.anychart.enums.SelectionMode
import com.anychart.enums.TreeFillingMethod
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.FragmentWeatherForcastBinding
import com.calberex.mobiletradingpro.home.InfoDialog
import com.calberex.mobiletradingpro.home.weatherforecast.WeatherForecastViewModel
import com.calberex.mobiletradingpro.utils.dpToPx
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.removeComma
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.LinkedHashMap

@AndroidEntryPoint
class WeatherForecastFragment :
    BaseFragment<FragmentWeatherForcastBinding>() {

    /**
     * Scoped to this fragment; supplies isUserPro, the error messages and the forecast list
     * observed in subscribe.
     */
    private val weatherForecastViewModel: WeatherForecastViewModel by viewModels()

    override fun getLayoutRes() = R.layout.fragment_weather_forcast

    override fun setupViews() {
        binding!!.guide.setOnClickListener {
            InfoDialog(getString(R.string.market_map_info), false).show(
                parentFragmentManager,
                null,
            )
        }
        binding!!.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        //Ads
        if (!weatherForecastViewModel.isUserPro) {
            configAd()
        }
    }

    /**
     * The ad view stays hidden until a load succeeds, and each failed load starts a new request
     * until the retry limit is reached.
     */
    private fun configAd() {
        //Ads
        val adRequest =
            AdRequest.Builder().build()
        binding!!.adView.loadAd(adRequest)
        // Captured by the listener below, so the count carries across every retry of this one ad
        // view.
        var addRequestCount = 0
        binding!!.adView.visibility = View.GONE
        binding!!.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding!!.adView.visibility = View.VISIBLE
                // Keeps the existing left, top and right margins and sets only the bottom one to
                // 50dp, leaving room for the now visible ad.
                binding!!.nestedScrollView.layoutParams =
                    (binding!!.nestedScrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(
                            (binding!!.nestedScrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                ?: 0,
                            (binding!!.nestedScrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                ?: 0,
                            (binding!!.nestedScrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                                ?: 0,
                            dpToPx(50),
                        )
                    }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // The count goes up before the check, so failures one to six each trigger a retry
                // and the seventh stops it, for at most seven load attempts in all.
                addRequestCount++
                if (addRequestCount < 7) {
                    val adRequestNew =
                        AdRequest.Builder().build()
                    binding!!.adView.loadAd(adRequestNew)
                }
            }
        }
    }

    override fun subscribe() {
        val chartView = binding!!.anyChartView
        binding!!.progressBar.visibility = View.VISIBLE

        // Each message is turned into display text by extractError and shown as a custom error
        // toast.
        weatherForecastViewModel.message.observe(viewLifecycleOwner) { mess ->
            CustomToasts.customError(
                requireContext(),
                extractError(mess, requireContext()),
                false,
            )
        }

        // A new tree map is built for every emission and replaces the chart, so nothing from an
        // earlier list carries over.
        weatherForecastViewModel.weatherForecast.observe(viewLifecycleOwner) { data ->
            val treeMap = AnyChart.treeMap()
            val dataItems: MutableList<DataEntry> = ArrayList()
            val groups = LinkedHashMap<String, String>()
            val groupingItems = LinkedHashMap<String, String>()
            // Root node with no parent and an empty product; every group node below names it as
            // its parent.
            dataItems.add(
                CustomTreeDataEntry(
                    "Market_Plan",
                    null,
                    "",
                ),
            )
            val ranges: MutableList<String> = ArrayList()
            val colors: MutableList<String> = ArrayList()
            // Keyed by capitalization in millions, so an item with the same rounded value replaces
            // the earlier percent but keeps the earlier position.
            val rangeMapPlus: MutableMap<Int, String> = LinkedHashMap()
            val rangeMapMinus: MutableMap<Int, String> = LinkedHashMap()

            for (dataItem in data) {
                // The first lSecVal seen for each cSecVal becomes the group label, and the
                // LinkedHashMap keeps groups in first-seen order.
                if (!groups.containsKey(dataItem.cSecVal)) {
                    groups[dataItem.cSecVal] = dataItem.lSecVal
                }
            }

            for ((key) in groups) {
                var sum = 0L
                for (dataItem in data) {
                    if (dataItem.cSecVal == key) {
                        // Commas are stripped before parsing, so "1,500,000" and "2,500,000" in
                        // one group sum to 4000000; text that is not a whole number throws here.
                        sum += dataItem.qTotCap.removeComma().toLong()
                    }
                }
                groupingItems[key] = sum.toString()
            }

            // Group values are shown in millions by integer division, so 4000000 becomes 4 and any
            // sum under a million becomes 0.
            for ((key, value) in groups) {
                dataItems.add(
                    CustomTreeDataEntry(
                        key,
                        "Market_Plan",
                        value,
                        (groupingItems[key]!!.toLong() / 1000000).toInt(),
                    ),
                )
            }
            // Leaf labels put the sign in front with a space, so percent "-2.5" gives " -2.5% "
            // followed by lVal18AFC, and "2.5" gives " 2.5% ".
            for (dataItem in data) {
                dataItems.add(
                    CustomTreeDataEntry(
                        dataItem.insCode,
                        dataItem.cSecVal,
                        (if (dataItem.percent.contains("-")) " -" else " ") +
                            dataItem.percent.replace("-", "") + "% " + dataItem.lVal18AFC,
                        (dataItem.qTotCap.removeComma().toLong() / 1000000).toInt(),
                    ),
                )
                // A zero percent is not below zero, so it goes into the plus map.
                if (dataItem.percent.toFloat() < 0) {
                    rangeMapMinus[(dataItem.qTotCap.removeComma().toLong() / 1000000).toInt()] =
                        dataItem.percent
                }
                else{
                    rangeMapPlus[(dataItem.qTotCap.removeComma().toLong() / 1000000).toInt()] =
                        dataItem.percent
                }
            }

            treeMap.data(dataItems, TreeFillingMethod.AS_TABLE)

            // Each key becomes a range one unit either side of it, so 120 gives from 119 to 120
            // plus one; one color is added per range, keeping ranges and colors aligned by index,
            // with all plus entries before all minus entries.
            for ((key, value) in rangeMapPlus) {
                ranges.add("{ from: ${key - 1}, to: ${key + 1} }")
                // The first matching branch wins, so a boundary value such as 4 takes the 4 to 5
                // color; values above 5 or between 0 and 0.1 fall to else.
                when(value.toFloat()){
                    in 4f..5f -> colors.add("#29D995")
                    in 3f..4f -> colors.add("#06BA6F")
                    in 2f..3f -> colors.add("#21A370")
                    in 1f..2f -> colors.add("#187251")
                    in 0.1f..1f -> colors.add("#0D4731")
                    0f -> colors.add("#504553")
                    else -> colors.add("#0D4731")
                }
            }
            for ((key, value) in rangeMapMinus) {
                ranges.add("{ from: ${key - 1}, to: ${key + 1} }")
                // Values below -5 or between -0.1 and 0 fall to else and get the same color as the
                // -1 to -0.1 band.
                when(value.toFloat()){
                    in -5f..-4f -> colors.add("#E62E40")
                    in -4f..-3f -> colors.add("#C22736")
                    in -3f..-2f -> colors.add("#A8222F")
                    in -2f..-1f -> colors.add("#821A24")
                    in -1f..-0.1f -> colors.add("#521017")
                    0f -> colors.add("#504553")
                    else -> colors.add("#521017")
                }
            }

            val rangeColorScale = treeMap.colorScale()
            // Ranges and colors are set in separate calls, and their lists have equal length, one
            // color per range in the same order.
            rangeColorScale.ranges(ranges.toTypedArray())
            val rangeColorScale1 = treeMap.colorScale()
            rangeColorScale1.colors(colors.toTypedArray())

            treeMap.padding(0.0, 5.0, 5.0, 5.0)
            // Depth two shows the group nodes and their leaves below the root.
            treeMap.maxDepth(2.0)
            treeMap.hovered().fill("#545156", 1.0)
            treeMap.stroke("5 black 0")
            treeMap.selectionMode(SelectionMode.NONE)
            treeMap.labels().fontColor("#ffffff")
            treeMap.labels().fontSize(12.0)
            treeMap.background().fill("#000000")
            treeMap.headers().background().fill("#000000")
            treeMap.headers().background().stroke("5 black 0")
            treeMap.headers().fontColor("#ffffff")
            // Labels and headers show the "product" field set by CustomTreeDataEntry rather than
            // the entry id.
            treeMap.labels().format("function() {\n      return this.getData('product');\n    }")
            treeMap.headers().format("function() {\n    return this.getData('product');\n  }")
            // The tooltip body shows the value with thousands separators and an M suffix in
            // right-to-left text, so 12345 shows as 12,345M.
            treeMap.tooltip()
                .useHtml(true)
                .titleFormat(
                    "function() {\n" +
                        "      return '<span>'+" +
                        "(this.getData('product'))" +
                        "+'</span>';\n" +
                        "    }",
                )
                .format(
                    "function() {\n" +
                        "      return '<span dir=\"rtl\" style=\"color: #bfbfbf\">" +
                        "ارزش بازار: '+" +
                        "(this.value).toString().replace(/\\B(?=(\\d{3})+(?!\\d))/g, \",\")+" +
                        "'M</span>';\n" +
                        "    }",
                )

            chartView.setChart(treeMap)
            // The progress bar stays up for 4000 ms after rendering is reported.
            chartView.setOnRenderedListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding!!.progressBar.visibility = View.GONE
                }, 4000)
            }
        }
    }

    /**
     * Adds a "product" field read by the label, header and tooltip format functions; the
     * four-argument form carries a size value, and the three-argument form is used only for the
     * root, which has none.
     */
    private class CustomTreeDataEntry : TreeDataEntry {
        internal constructor(id: String?, parent: String?, product: String?, value: Int?) : super(
            id,
            parent,
            value,
        ) {
            setValue("product", product)
        }

        internal constructor(id: String?, parent: String?, product: String?) : super(id, parent) {
            setValue("product", product)
        }
    }
}

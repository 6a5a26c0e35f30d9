/*
 * Shows a market treemap of stocks grouped by sector, with an error toast and, for non-pro users,
 * a banner ad. setupViews wires the info and back buttons and starts ad loading. subscribe shows
 * the progress bar and observes the view model's message and weatherForecast streams. Each
 * forecast emission builds a fresh AnyChart treemap: a root node, one node per distinct cSecVal
 * sized by summed capitalization, and one leaf per stock under its sector, all sized in millions.
 * Each leaf's percent picks a color for a narrow range around its size, and the progress bar hides
 * 4.5 seconds after the chart renders.
 */
package com.calberex.mobiletradingpro.views.weatherforecast

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.anychart.AnyChart
import com.anychart.AnyChartView
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.TreeDataEntry
import com.anychart.enums.SelectionMode
import com.anychart.enums.TreeFillingMethod
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.FragmentWeatherForcastBinding
import com.calberex.mobiletradingpro.utils.dpToPx
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.removeComma
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeatherForecastFragment : Hilt_WeatherForecastFragment() {

    /**
     * Scoped to this fragment by viewModels(), so setupViews and subscribe share the same
     * instance.
     */
    private val weatherForecastViewModel: WeatherForecastViewModel by viewModels()

    override val layoutRes: Int
        get() = R.layout.fragment_weather_forcast

    override fun setupViews() {
        binding.guide.setOnClickListener {
            val dialog = InfoDialog(getString(R.string.market_map_info), false)
            dialog.show(this.parentFragmentManager, null)
        }
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Ad loading and its listener are set up only when the view model does not report the user
        // as pro.
        if (!weatherForecastViewModel.isUserPro()) configAd()
    }

    /**
     * Requests a banner, hides the ad view until an ad arrives, and retries on failure; the
     * counter is local to this call, so each call gets its own retry budget.
     */
    private fun configAd() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        // Failures 1 through 6 each trigger a new request and the seventh stops retrying, giving
        // at most seven loads in all.
        var addRequestCount = 0
        binding.adView.visibility = View.GONE
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.adView.visibility = View.VISIBLE
                // Sets the scroll view's bottom margin to 50 dp while keeping its other margins,
                // so content clears the now visible ad.
                binding.nestedScrollView.layoutParams =
                    (binding.nestedScrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(
                            leftMargin,
                            topMargin,
                            rightMargin,
                            50.dpToPx()
                        )
                    }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                addRequestCount++
                if (addRequestCount < 7) {
                    binding.adView.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    /**
     * Tree node with an extra 'product' field, which the label, header and tooltip formatters show
     * as text. The first constructor sets no value and is used for the root; the second sets the
     * size that drives area.
     */
    class CustomTreeDataEntry : TreeDataEntry {
        constructor(id: String, parent: String?, product: String) : super(id, parent) {
            setValue("product", product);
        }

        constructor(id: String, parent: String?, product: String, value: Int?) : super(
            id,
            parent,
            value
        ) {
            setValue("product", product);
        }
    }

    override fun subscribe() {

        val anyChartView: AnyChartView = binding.anyChartView
        binding.progressBar.visibility = View.VISIBLE

        // Each message is turned into text by extractError and shown as an error toast.
        weatherForecastViewModel.message.observe(viewLifecycleOwner) { response ->
            CustomToasts.customError(
                requireContext(),
                response.extractError(requireContext()),
                false
            )
        }
        weatherForecastViewModel.weatherForecast.observe(viewLifecycleOwner) { response ->
            val chart = AnyChart.treeMap()
            val data: MutableList<DataEntry> = ArrayList()
            // Maps each sector code to the first lSecVal seen for it; later stocks of the same
            // sector keep that name.
            val uniqueCSecVal = mutableMapOf<String, String>()
            // Holds each sector's summed qTotCap as a decimal string, read back as a Long when
            // sector nodes are built.
            val uniqueCSecValTotCap = mutableMapOf<String, String>()
            // Root node with an empty label; every sector node names it as parent.
            data.add(CustomTreeDataEntry("Market_Plan", null, ""))
            // Keyed by a stock's cap in millions, so two stocks with the same rounded cap share
            // one entry and the later percent replaces the earlier one.
            val positiveRanges = mutableMapOf<Int, String>()
            val negativeRanges = mutableMapOf<Int, String>()
            // Both lists are filled in step, one range and one color per map entry, so color i of
            // the scale belongs to range i.
            val listOfStringRanges = mutableListOf<String>()
            val listOfColorRanges = mutableListOf<String>()

            //Unique sectors
            response.forEach { stock ->
                if (!uniqueCSecVal.containsKey(stock.cSecVal))
                    uniqueCSecVal[stock.cSecVal] = stock.lSecVal
            }
            //Unique Total Captitalization
            uniqueCSecVal.forEach { unique ->
                var tot: Long = 0
                response.forEach {
                    if (it.cSecVal == unique.key) {
                        // Each qTotCap must parse as a Long once commas are removed, or toLong
                        // throws and no chart is built.
                        tot += removeComma(it.qTotCap).toLong()
                    }
                }
                uniqueCSecValTotCap[unique.key] = tot.toString()
            }
            // Sector size is the total in millions by integer division: a total of 2,500,999,999
            // becomes 2500.
            uniqueCSecVal.forEach { unique ->
                data.add(
                    CustomTreeDataEntry(
                        unique.key,
                        "Market_Plan",
                        unique.value,
                        uniqueCSecValTotCap[unique.key]!!.toLong().div(1000000).toInt()
                    )
                )
            }
            response.forEach {
                val finalProfit: String
                // Normalises the sign to a leading space and one minus: "-1.5" gives " -1.5" and
                // "2" gives " 2", so the label reads " -1.5% " followed by lVal18AFC.
                if (it.percent.contains("-")) {
                    finalProfit = " -" + it.percent.replace("-", "")
                } else {
                    finalProfit = " " + it.percent
                }
                data.add(
                    CustomTreeDataEntry(
                        it.insCode,
                        it.cSecVal,
                        finalProfit + "% " + it.lVal18AFC,
                        removeComma(it.qTotCap).toLong().div(1000000).toInt()
                    )
                )
                // A percent of exactly 0 goes to positiveRanges; text that is not a number makes
                // toFloat throw.
                if (it.percent.toFloat() < 0) {
                    negativeRanges[removeComma(it.qTotCap).toLong().div(1000000).toInt()] =
                        it.percent
                } else
                    positiveRanges[removeComma(it.qTotCap).toLong().div(1000000).toInt()] =
                        it.percent
            }
            // AS_TABLE reads the flat list as rows linked by id and parent, so stock parents must
            // equal the cSecVal ids given to the sector nodes.
            chart.data(data, TreeFillingMethod.AS_TABLE)
            // Each range spans one unit either side of the cap: 2500 gives from 2499 to 2501, so a
            // node whose value is 2500 takes this entry's color.
            positiveRanges.forEach { item ->
                listOfStringRanges.add("{ from: ${item.key - 1}, to: ${item.key + 1} }")
                // Bands are tested top down, so a boundary such as 4 takes the first band
                // containing it; values above 5 or between 0 and 0.1 fall to else and share the
                // 0.1 to 1 color, while 0 gets its own.
                when (item.value.toFloat()) {
                    in 4f..5f -> listOfColorRanges.add("#29D995")
                    in 3f..4f -> listOfColorRanges.add("#06BA6F")
                    in 2f..3f -> listOfColorRanges.add("#21A370")
                    in 1f..2f -> listOfColorRanges.add("#187251")
                    in 0.1f..1f -> listOfColorRanges.add("#0D4731")
                    else -> {
                        if (item.value.toFloat() == 0f)
                            listOfColorRanges.add("#504553")
                        else listOfColorRanges.add("#0D4731")
                    }
                }

            }
            negativeRanges.forEach { item ->
                listOfStringRanges.add("{ from: ${item.key - 1}, to: ${item.key + 1} }")
                // Mirrors the positive bands: values below -5 or between -0.1 and 0 fall to else
                // and share the -1 to -0.1 color.
                when (item.value.toFloat()) {
                    in -5f..-4f -> listOfColorRanges.add("#E62E40")
                    in -4f..-3f -> listOfColorRanges.add("#C22736")
                    in -3f..-2f -> listOfColorRanges.add("#A8222F")
                    in -2f..-1f -> listOfColorRanges.add("#821A24")
                    in -1f..-0.1f -> listOfColorRanges.add("#521017")
                    else -> {
                        if (item.value.toFloat() == 0f)
                            listOfColorRanges.add("#504553")
                        else listOfColorRanges.add("#521017")
                    }
                }

            }
            chart.colorScale().ranges(
                listOfStringRanges.toTypedArray()
            )
            chart.colorScale().colors(
                listOfColorRanges.toTypedArray()
            )
            chart.padding(0.0, 5.0, 5.0, 5.0)
            // Limits the drawn depth to two levels, so sectors and their stocks appear together
            // under the root.
            chart.maxDepth(2.0)
            chart.hovered().fill("#545156", 1.0)
            chart.stroke("5 black 0") //hashie
            chart.selectionMode(SelectionMode.NONE)
            chart.labels().fontColor("#ffffff")
            chart.labels().fontSize(12.0)
            chart.background().fill("#000000")
            chart.headers().background().fill("#000000")
            chart.headers().background().stroke("5 black 0")
            chart.headers().fontColor("#ffffff")
            // Labels and headers show the 'product' field set by CustomTreeDataEntry instead of
            // the node id.
            chart.labels().format("function() {\n" +
                    "      return this.getData('product');\n" +
                    "    }")
            chart.headers().format("function() {\n" +
                    "    return this.getData('product');\n" +
                    "  }")
            // The tooltip title shows 'product'; the body prints this.value, the size in millions,
            // with commas every three digits and an M suffix.
            chart.tooltip()
                .useHtml(true)
                .titleFormat("function() {\n" +
                        "      return '<span>'+(this.getData('product'))+'</span>';\n" +
                        "    }")
                .format("function() {\n" +
                        "      return '<span dir=\"rtl\" " +
                        "style=\"color: #bfbfbf\">ارزش بازار: '+" +
                        "(this.value).toString()" +
                        ".replace(/\\B(?=(\\d{3})+(?!\\d))/g, \",\")+'M</span>';\n" +
                        "    }")
            anyChartView.setChart(chart)
            // Each render posts a new main-thread task that hides the progress bar after a fixed
            // 4.5 second delay.
            anyChartView.setOnRenderedListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.progressBar.visibility = View.GONE
                }, 4500L)
            }
        }
    }

}

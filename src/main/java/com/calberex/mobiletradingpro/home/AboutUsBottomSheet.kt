/*
 * Bottom sheet that fills in a fixed version label and a build-date label, and closes when the
 * close icon is tapped. setupViews gets the date string from buildDate and cuts it by character
 * position into a month and a year. observe has nothing to watch.
 */
package com.calberex.mobiletradingpro.home

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.BaseBottomSheet
import com.calberex.mobiletradingpro.databinding.BottomsheetAboutusBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import java.util.Date

class AboutUsBottomSheet : BaseBottomSheet<BottomsheetAboutusBinding>(R.layout.bottomsheet_aboutus) {

    override fun setupViews() {
        binding.run {
            tvVersion.text = "1.5.0 (46)"
            val dateStr = buildDate()
            // Assumes the string is shaped like yyyy/MM/dd, with the month in characters 5–6.
            // Months 1–12 map to names in order, any other number gives an empty name, and a
            // shorter or non-numeric string throws here.
            val montString = when (dateStr.substring(5 , 7).toInt()){
                1->{ "فروردین" }
                2->{ "اردیبهشت" }
                3->{ "خرداد" }
                4->{ "تیر" }
                5->{ "مرداد" }
                6->{ "شهریور" }
                7->{ "مهر" }
                8->{ "ابان" }
                9->{ "آذر" }
                10->{ "دی" }
                11->{ "بهمن" }
                12->{ "اسفند" }
                else -> {""}
            }
            // The label is the month name followed by the first four characters, which hold the
            // year.
            tvDate.text = "$montString ${dateStr.substring(0, 4)}"
            ivClose.setOnClickListener { dismiss() }
        }
    }

    override fun observe() {

    }

    private fun buildDate(): String {
        // Converts a fixed epoch-millisecond timestamp through Date.toString and StringUtil. The
        // !! makes a null result throw instead of reaching setupViews.
        val utcDateToPersia = StringUtil.getConvertedDateString3(Date(1618828020835).toString())!!
        return utcDateToPersia
    }

}

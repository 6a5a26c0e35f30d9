/*
 * Shows an about screen with a back button that pops the navigation stack, a fixed version label,
 * and a date label built from a fixed timestamp. It also has two rows that open external chat
 * links. All setup happens in setupViews, and subscribe observes nothing.
 */
package com.calberex.mobiletradingpro.fragment

import android.content.Intent
import android.net.Uri

import androidx.navigation.fragment.findNavController

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.ObserverFragment
import com.calberex.mobiletradingpro.databinding.AboutusFragmentBinding
import com.calberex.mobiletradingpro.utils.StringUtil

import java.util.Date

class AboutUsFragment : ObserverFragment<AboutusFragmentBinding>() {
    override fun getLayoutRes() = R.layout.aboutus_fragment

    override fun setupViews() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val resources = resources
        val months = resources.getStringArray(R.array.months)

        var date = ""
        var day = ""
        var month = ""
        var year = ""

        with(binding) {
            tvVersion.text = "2.8.0 (346)"

            // The build date starts with the year; characters 5..6 hold the month number
            day = buildDate()
            // Throws if the converted date string has fewer than 7 characters.
            month = day.substring(5, 7)

            // Maps month numbers 1..12 to months[0..11], so "10" selects months[9]. Any other
            // number leaves only a leading space before the year, and toInt throws on non-digit
            // characters.
            date = when (month.toInt()) {
                1 -> months[0]
                2 -> months[1]
                3 -> months[2]
                4 -> months[3]
                5 -> months[4]
                6 -> months[5]
                7 -> months[6]
                8 -> months[7]
                9 -> months[8]
                10 -> months[9]
                11 -> months[10]
                12 -> months[11]
                else -> ""
            }

            tvDate.text = date + " " + day.substring(0, 4)

            lnTelegram.setOnClickListener {
                openLink("https://t.me/ExampleSupport")
            }

            lnWhatsapp.setOnClickListener {
                openLink("https://wa.me/15550100000")
            }
        }
    }

    override fun subscribe() {

    }

    private fun buildDate(): String {
        // The timestamp is fixed, so the shown date never changes between runs; its text layout
        // comes from StringUtil.
        return StringUtil.getConvertedDateString3(Date(1634455548681L).toString())
    }

    private fun openLink(link: String) {
        // If no app can handle the link, the exception is caught and only printed, so the tap does
        // nothing.
        try {
            val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            requireActivity().startActivity(intentBrowser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Shows an about screen with a back button, a version label, a build date and two rows that open
 * external chat links. The date is built from a fixed millisecond timestamp, which buildDate
 * formats through StringUtil, and setupViews then turns it into a month-and-day string. Each link
 * opens through an ACTION_VIEW intent only when some installed activity can handle it; otherwise
 * an error toast appears.
 */
package com.calberex.mobiletradingpro.views.aboutus

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.ObserverFragment
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.AboutusFragmentBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import java.util.Date

class AboutUsFragment  : ObserverFragment<AboutusFragmentBinding>() {

    override fun subscribe() {}

    override fun setupViews() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        val months = resources.getStringArray(R.array.months)
        binding.tvVersion.text = "2.22.2 (1)"
        val justDate = buildDate()
        val date = StringUtil.getPersianDateStringMonthAndDay(justDate, requireContext())
        // Appends the first four characters of the converted string, so that string must be at
        // least four characters long or substring throws.
        binding.tvDate.text = "$date ${justDate.substring(0, 4)}"
        binding.lnTelegram.setOnClickListener {
            openLink("https://t.me/example_support")
        }
        binding.lnWhatsapp.setOnClickListener {
            openLink("https://wa.me/15550100000")
        }
    }
    private fun buildDate(): String {
        val buildDateMillis = 1703484020893
        val buildDate = Date(buildDateMillis)
        // Date.toString() gives text in the device's default time zone, and
        // getConvertedDateString3 then reformats that text.
        return StringUtil.getConvertedDateString3(buildDate.toString())
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Checking resolveActivity before starting avoids an ActivityNotFoundException when no app
        // handles the URI.
        if (intent.resolveActivity(requireActivity().packageManager) != null)
            requireActivity().startActivity(intent)
        else {
            CustomToasts.customError(
                requireContext(),
                getString(R.string.url_wrong_error),
                false
            )
        }
    }

    override fun getLayoutRes() = R.layout.aboutus_fragment
}

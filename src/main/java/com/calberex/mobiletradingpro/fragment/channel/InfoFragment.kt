/*
 * Fills a channel detail screen from the fragment's string arguments: the message is rendered as
 * HTML, the titles go into text views, and the icon URL is loaded with Picasso. The back button
 * pops the navigation stack, and tapping imgNet opens channel_link with an ACTION_VIEW intent.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.FragmentInfoBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoFragment : RootFragment<FragmentInfoBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_info
    }

    override fun setupViews() {
        // API 24 and later take a flags argument; older versions only have the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The !! throws if arguments is null or channel_message is absent, so callers must
            // always supply it.
            binding.message.text = Html.fromHtml(arguments?.getString("channel_message")!!, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.message.text = Html.fromHtml(arguments?.getString("channel_message")!!)
        }
        binding.title.text = arguments?.getString("channel_title")
        binding.pageTitle.text = arguments?.getString("category_title")
        // A null or empty icon URL skips loading and leaves the icon view unchanged.
        if (!arguments?.getString("channel_icon").isNullOrEmpty()) {
            Picasso.get().load(arguments?.getString("channel_icon")).into(binding.icon)
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.imgNet.setOnClickListener {
            openLink()
        }
    }

    private fun openLink() {
        if (!arguments?.getString("channel_link").isNullOrEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(arguments?.getString("channel_link")))
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun subscribe() {}
}

/*
 * Shows one message in full from the strings the list page put in its arguments: the HTML body,
 * the title, the category title and an optional icon. The back button pops the navigation stack.
 * The link button opens the message link in another app when one can handle it, and otherwise
 * shows an error toast.
 */
package com.calberex.mobiletradingpro.views.channel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.FragmentInfoBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment<FragmentInfoBinding>() {

    override fun setupViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // checkNotNull makes a missing message fail at once with IllegalStateException rather
            // than passing null to fromHtml.
            binding.message.text = Html.fromHtml(
                checkNotNull(arguments?.getString("channel_message")),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            binding.message.text =
                Html.fromHtml(checkNotNull(arguments?.getString("channel_message")))
        }

        binding.title.text = arguments?.getString("channel_title")
        binding.pageTitle.text = arguments?.getString("category_title")
        // The icon is loaded only for a non-empty path; otherwise the layout's own image stays.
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
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(arguments?.getString("channel_link"))
            )
            // resolveActivity returns null when no installed app handles the URI, and
            // startActivity would then throw ActivityNotFoundException.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(intent)
            } else {
                CustomToasts.customError(
                    requireContext(),
                    getString(R.string.url_wrong_error),
                    false
                )
            }
        }
    }

    /**
     * Nothing is observed here, since everything shown comes from the arguments.
     */
    override fun subscribe() {

    }

    override fun getLayoutRes(): Int = R.layout.fragment_info
}

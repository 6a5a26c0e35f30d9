/*
 * Shows a channel's name, bio and icon from the navigation arguments and lets the user turn its
 * notifications on or off. Toggling the switch sends a mute request through the fragment-scoped
 * view model, and the observed response shows a success toast that matches the returned muted
 * flag.
 */
package com.calberex.mobiletradingpro.views.channel

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.FragmentChannelInfoBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelInfoFragment : Hilt_ChannelInfoFragment() {
    @Inject
    lateinit var userSharedPref: UserSharedPref
    private val channelViewModel: ChannelViewModel by viewModels()

    override fun setupViews() {
        val activation = userSharedPref.activation

        // When activation is false the notification group is hidden and no switch listener is set,
        // so no mute request can be sent.
        if (!activation) binding.getNotifGroup.visibility = View.GONE
        else {
            // A missing argument counts as not muted, so the switch starts checked;
            // "channel_muted" true starts it unchecked.
            binding.notificationSwitch.isChecked = !(arguments?.getBoolean("channel_muted") == true)
            // A checked switch means notifications are on, so the channel is muted when unchecked
            binding.notificationSwitch.setOnCheckedChangeListener { compoundButton, b ->
                if (arguments?.containsKey("channel_id") == true)
                    // Unchecking sends muteChannel(true, id); nothing is sent unless "channel_id"
                    // exists.
                    channelViewModel.muteChannel(!b, arguments?.getString("channel_id")!!)
            }
        }
        // "channel_name" must be present, because the non-null assertion throws otherwise.
        binding.channelName.text = arguments?.getString("channel_name")!!
        binding.channelBio.text = arguments?.getString("channel_bio")
        // Picasso loads the icon only for a non-empty string, so a missing or empty "channel_icon"
        // leaves the icon view unchanged.
        if (!arguments?.getString("channel_icon").isNullOrEmpty())
            Picasso.get().load(arguments?.getString("channel_icon")).into(binding.icon)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun subscribe() {
        // The toast follows the muted flag in the response, not the switch position.
        channelViewModel.muteChannelResponse.observe(viewLifecycleOwner) {
            if (it.muted)
                CustomToasts.customSuccess(requireContext(), getString(R.string.notifications_disabled), false)
            else
                CustomToasts.customSuccess(requireContext(), getString(R.string.notifications_enabled), false)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_channel_info
    }
}

/*
 * Shows a channel's name, bio and icon from the navigation arguments and lets activated users mute
 * or unmute it. The switch shows notifications as on when the channel is not muted. Flipping the
 * switch asks the view model to mute with the opposite value. When the view model reports the new
 * muted state, subscribe shows a matching toast.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.FragmentChannelInfoBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.view.CustomToasts
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelInfoFragment : BindingFragment<FragmentChannelInfoBinding>() {

    private val channelViewModel by viewModels<ChannelViewModel>()

    @Inject
    lateinit var userSharedPref: UserSharedPref

    override fun getLayoutRes() = R.layout.fragment_channel_info

    override fun setupViews() {

        if (!userSharedPref.activation) {
            binding.getNotifGroup.visibility = View.GONE
        } else {
            // The switch is checked unless channel_muted is true, so missing arguments count as
            // unmuted; it is set before the listener is added, so the initial value sends no
            // request.
            binding.notificationSwitch.isChecked = arguments?.getBoolean("channel_muted") != true
            binding.notificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (arguments?.containsKey("channel_id") == true) {
                    // Switch off means muted, so unchecking sends true; nothing is sent when
                    // channel_id is absent.
                    channelViewModel.muteChannel(

                        !isChecked, arguments?.getString("channel_id")!!

                    )
                }
            }
        }

        binding.channelName.text = arguments?.getString("channel_name")!!
        binding.channelBio.text = arguments?.getString("channel_bio")
        // A missing or empty icon leaves the icon view as laid out.
        if (!arguments?.getString("channel_icon").isNullOrEmpty()) Picasso.get()
            .load(arguments?.getString("channel_icon")).into(binding.icon)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun subscribe() {
        channelViewModel.muteChannelResponse.observe(viewLifecycleOwner) {
            // The toast follows the muted flag in the response, not the switch position.
            if (it.muted) {
                CustomToasts.customSuccess(
                    requireContext(), getString(R.string.notifications_disabled), false
                )
            } else {
                CustomToasts.customSuccess(
                    requireContext(), getString(R.string.notifications_enabled), false
                )
            }
        }
    }
}

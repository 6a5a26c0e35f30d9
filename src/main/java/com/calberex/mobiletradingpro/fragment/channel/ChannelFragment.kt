/*
 * Shows channel categories as tabs and keeps a title in step with the selected tab. When the
 * screen is opened from a notification, it goes straight to that channel's chat. The progress bar
 * is hidden once either an error message or the channel list arrives. Each channel list first goes
 * through the notification check, then the categories are observed and both lists build the pager
 * adapter.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.ChannelFragmentBinding
import com.calberex.mobiletradingpro.enums.FcmDestinationQueryParam
import com.calberex.mobiletradingpro.utils.MyTabSelector
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelFragment : ShareFragment<ChannelFragmentBinding>() {

    private val channelViewModel by viewModels<ChannelViewModel>()
    lateinit var demoCollectionAdapter: CollectionAdapter

    override fun getLayoutRes() = R.layout.channel_fragment

    override fun setupViews() {

        // The pager keeps no saved state of its own, and its adapter is set only from observed
        // data.
        binding.pager.isSaveEnabled = false

    }

    override fun subscribe() {

        binding.progressBar.visibility = View.VISIBLE

        channelViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(
                requireContext(), extractError(it, requireContext()), false
            )
            binding.progressBar.visibility = View.GONE
        }

        channelViewModel.channels_2.observe(viewLifecycleOwner) { channels ->

            if (arguments?.containsKey("fromNotification") == true) {
                // The channel id stored under the enum's name key is matched against the list; if
                // no channel matches, channel is null and no navigation happens.
                val channel =
                    channels.find { it._id == arguments?.getString(FcmDestinationQueryParam.channelId.name) }

                // Only a category type of "channel" redirects; for any other type the flag stays
                // in the arguments.
                if (channel?.category?.type == "channel") {
                    findNavController().navigate(
                        R.id.chatFragment, bundleOf(
                            FcmDestinationQueryParam.channelId.name to arguments?.getString(
                                FcmDestinationQueryParam.channelId.name
                            ), "fromNotification" to true
                        )
                    )
                    // Dropping the flag stops later channel list emissions from navigating to the
                    // chat again.
                    arguments?.remove("fromNotification")
                }
            }

            binding.progressBar.visibility = View.GONE

            channelViewModel.categories.observe(viewLifecycleOwner) { it1 ->

                if (it1.isNotEmpty()) binding.title.text = it1[0].name
                demoCollectionAdapter = CollectionAdapter(this, it1, channels)

                binding.pager.adapter = demoCollectionAdapter

                // Each tab's text comes from the same category list that built the adapter,
                // indexed by position.
                TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                    tab.text = it1[position].name
                }.attach()

                binding.tabLayout.addOnTabSelectedListener(object : MyTabSelector() {
                    override fun onTabSelected(tab: TabLayout.Tab?) {

                        binding.title.text = it1[tab!!.position].name

                    }
                })
            }
        }
    }
}

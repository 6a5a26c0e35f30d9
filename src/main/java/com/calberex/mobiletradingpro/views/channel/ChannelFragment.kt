/*
 * Shows channel categories as swipeable tabs and can jump straight into one channel's chat when
 * opened from a notification. subscribe shows a spinner, then watches three view-model streams:
 * errors become a toast, channel lists may trigger that notification jump, and each channel list
 * then leads to category observation. The category stream builds the pager adapter from both
 * lists, labels the tabs and keeps the title in step with the selected tab.
 */
package com.calberex.mobiletradingpro.views.channel

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.ChannelFragmentBinding
import com.calberex.mobiletradingpro.utils.MyTabSelector
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.sendEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment() {

    private val channelViewModel by viewModels<ChannelViewModel>()
    override val layoutRes: Int
        get() = R.layout.channel_fragment
    /**
     * Assigned only once the categories stream emits, so it must not be read before that.
     */
    lateinit var demoCollectionAdapter: CollectionAdapter

    override fun setupViews() {
        // Turns off the pager's own saved-state restore, so pages come only from the adapter built
        // with freshly observed data.
        binding.pager.isSaveEnabled = false
    }

    override fun subscribe() {
        binding.progressBar.visibility = View.VISIBLE

        // Any error ends loading, so the spinner is hidden together with the toast.
        channelViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
            binding.progressBar.visibility = View.GONE
        }
        channelViewModel.channels_2.observe(viewLifecycleOwner) { channels ->
            arguments?.let {
                // Opened from a notification: go straight to the chat of that channel
                if (it.containsKey("fromNotification")) {
                    // Gives null when no channel has the id from the arguments, and then nothing
                    // navigates.
                    val channel = channels.find { channel -> channel._id == it.getString("channelId") }
                    channel?.category?.type?.let {type ->
                        if (type == "channel") {
                            findNavController().navigate(
                                R.id.chatFragment,
                                bundleOf(
                                    Pair("channelId", it.getString("channelId")),
                                    Pair("fromNotification", true)
                                )
                            )
                            // Clears the flag after navigating so later channel emissions do not
                            // open the chat again; it stays set if no matching channel was found.
                            it.remove("fromNotification")
                        }
                    }
                }
            }
            binding.progressBar.visibility = View.GONE
            channelViewModel.categories.observe(viewLifecycleOwner) { categories ->
                if (categories.isNotEmpty())
                    // With an empty list the title keeps its previous text.
                    binding.title.text = categories[0].name
                demoCollectionAdapter = CollectionAdapter(
                    this,
                    categories,
                    channels
                )
                binding.pager.adapter = demoCollectionAdapter
                // Each tab's label comes from the category at the same index as its page.
                TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                    tab.text = categories[position].name
                }.attach()
                binding.tabLayout.addOnTabSelectedListener(object : MyTabSelector() {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Records the chosen category's name as an analytics event before updating
                        // the title.
                        sendEvent(getString(R.string.appmetrica_category_selection_event),
                            Pair(getString(R.string.appmetrica_category_selection_event_key), categories[tab!!.position].name))
                        binding.title.text = categories[tab.position].name
                    }
                })
            }
        }
    }
}

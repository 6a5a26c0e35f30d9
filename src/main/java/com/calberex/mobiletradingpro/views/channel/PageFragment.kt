/*
 * Fills one category page of the channel screen. For a channel category it lists that category's
 * channels with ChannelAdapter. For an info category it pages through messages of the first
 * matching channel via ChannelViewModel and appends each page to InfoAdapter as the user scrolls.
 * setupViews resets the paging state and sends the first request; subscribe feeds the results back
 * and clears the flags the scroll listener reads.
 */
package com.calberex.mobiletradingpro.views.channel

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.GetMessageV2Request
import com.calberex.mobiletradingpro.data.response.Category
import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.data.response.ChannelsResponse
import com.calberex.mobiletradingpro.databinding.ChannelPageFragmentBinding
import com.calberex.mobiletradingpro.utils.PaginationListener
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Argument keys that CollectionAdapter writes and setupViews reads.
 */
const val CHANNELS = "channels"
const val CATEGORY = "category"

@AndroidEntryPoint
class PageFragment : Hilt_PageFragment() {

    private val channelViewModel: ChannelViewModel by viewModels()
    lateinit var infoAdapter: InfoAdapter
    lateinit var category: Category
    lateinit var channels: List<Channel>
    /**
     * Read by the scroll listener through its isLastPage and isLoading overrides.
     */
    var isLastPageT = false
    var isLoadingT = false
    var itemCount = 0
    /**
     * Zero-based page number sent in each GetMessageV2Request; loadMoreItems raises it before
     * asking.
     */
    var currentPage = 0
    private var lastMessages: Any? = null
    override fun getLayoutRes(): Int = R.layout.channel_page_fragment

    override fun setupViews() {
        // The fields outlive the view, so each new view starts again from page 0 with a fresh,
        // empty adapter.
        currentPage = 0
        isLastPageT = false
        isLoadingT = false
        binding.enterPurchaseFragment.setOnClickListener {
            (activity as MainActivity).changeBottomNavSelectedItem("subscriptionBaseFragment")
            findNavController().navigate(R.id.subscriptionBaseFragment)
        }
        // A tap passes the message's fields, plus this page's category name, as the string
        // arguments InfoFragment reads.
        infoAdapter = InfoAdapter(arrayListOf(), {
            val bundle = bundleOf(
                "channel_title" to it.title,
                "channel_message" to it.content,
                "channel_icon" to it.file,
                "channel_link" to it.link,
                "category_title" to category.name
            )
            (requireActivity() as MainActivity).navigate(R.id.infoFragment, bundle)
        })
        val layoutManager = LinearLayoutManager(requireContext())
        // A reversed layout puts item 0 at the bottom, so appended pages appear above the older
        // messages.
        layoutManager.reverseLayout = true

        binding.rlMain.layoutManager = layoutManager
        binding.rlMain.adapter = infoAdapter
        binding.rlMain.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun loadMoreItems() {
                isLoadingT = true
                currentPage++
                binding.progress.visibility = View.VISIBLE
                // Only info pages load messages, and channels is set only in the info branch, so
                // the isInitialized check keeps other pages from reading it.
                if ((category.type == "info") and this@PageFragment::channels.isInitialized)
                    getMessages(channels)
            }

            override val isLastPage: Boolean
                get() = isLastPageT
            override val isLoading: Boolean
                get() = isLoadingT
        })
        arguments?.let { bundle ->
            bundle.takeIf { it.containsKey("channels") }?.let {
                val data = it.getParcelable<ChannelsResponse>("channels")
                category = it.getParcelable("category")!!

                if (category.type == "channel") {
                    // Channels without a category are dropped first, so the non-null assertion in
                    // the next filter holds.
                    val channelsList = data!!.channels!!
                        .filterNot { it.category == null }
                        .filter { it.category!!._id == category._id }
                    val adapter = ChannelAdapter(
                        channelsList,
                        {
                            //open subscription
                            (activity as MainActivity).changeBottomNavSelectedItem("subscriptionBaseFragment")
                            findNavController().navigate(R.id.subscriptionBaseFragment)
                        },
                        {
                            // Registered channels open the chat with their details; any other
                            // channel gets a purchase warning naming its plan.
                            if (it.isRegistered!!) {
                                val bundle = bundleOf(
                                    "channel_id" to it._id,
                                    "channel_name" to it.name,
                                    "channel_bio" to it.bio,
                                    "channel_icon" to it.icon,
                                    "channel_type" to it.plan!!.type,
                                    "channel_muted" to it.muted
                                )
                                (requireActivity() as MainActivity).navigate(R.id.chatFragment, bundle)
                            } else {
                                val message: String = resources.getString(
                                        R.string.view_channel_warning,
                                        getMessage(it.plan!!.type),
                                        getString(R.string.this_channel)
                                    )
                                val dialog = PurchaseWarningDialog(message, true)
                                dialog.show(parentFragmentManager, null)
                            }
                        }
                    )

                    // A plain top-down layout and ChannelAdapter replace the reversed layout and
                    // the InfoAdapter set above.
                    binding.rlMain.layoutManager = LinearLayoutManager(requireContext())
                    binding.rlMain.adapter = adapter
                } else if (category.type == "info") {
                    val channelsList = data!!.channels!!
                        .filterNot { it.category == null }
                        .filter { it.category!!._id == category._id }
                    channels = channelsList
                    // If no channel matches, no request is sent and the page stays empty.
                    if (channels.isNotEmpty()) {
                        getMessages(channels)
                    }
                }
            }
        }
    }

    /**
     * Uses the first matched channel. If it is registered, currentPage of its messages is
     * requested; if not, the page shows a warning naming the plan and category, plus a purchase
     * button.
     */
    private fun getMessages(channels: List<Channel>) {
        if (channels[0].isRegistered!!) {
            binding.progress.visibility = View.VISIBLE
            channelViewModel.getMessages(
                GetMessageV2Request(
                    channels[0]._id.toString(),
                    currentPage
                )
            )
        } else {
            binding.tvMessage.visibility = View.VISIBLE
            binding.enterPurchaseFragment.visibility = View.VISIBLE
            binding.tvMessage.text = resources.getString(
                R.string.view_channel_warning_simple,
                getMessage(channels[0].plan!!.type),
                channels[0].category!!.name
            )
        }
    }

    /**
     * "pro" gives pro_message_var; any type not listed, null included, gives an empty string.
     */
    private fun getMessage(type: String?): String {
        return when (type) {
            "pro" -> {
                getString(R.string.pro_message_var)
            }
            "cryptoSignals" -> {
                getString(R.string.crypto_signal_message_var)
            }
            "bourseSignals" -> {
                getString(R.string.bourse_signal_message_var)
            }
            else -> ""
        }
    }

    override fun subscribe() {
        // Each page is appended to the adapter. An empty page sets isLastPageT, so after pages 0
        // and 1, an empty page 2 ends further loading.
        channelViewModel.messages.observe(viewLifecycleOwner, {
            // A page already shown by an earlier view is not added again.
            if (it === lastMessages) return@observe
            lastMessages = it
            infoAdapter.addItem(it)
            if (it.isNullOrEmpty()) isLastPageT = true
            isLoadingT = false
            binding.progress.visibility = View.GONE
        })

        // A value here only ends the loading state, so the listener may ask again.
        channelViewModel.message.observe(viewLifecycleOwner, {
            isLoadingT = false
            binding.progress.visibility = View.GONE
        })
    }
}

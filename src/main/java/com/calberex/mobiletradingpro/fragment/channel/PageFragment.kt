/*
 * Shows one category from the arguments as a list whose kind depends on the category's type. For
 * "channel", it lists that category's channels with their own adapter. For "info", it loads paged
 * messages of the first matching channel into a bottom-up list. setupViews builds the message
 * adapter and the scroll pager before reading the arguments, and subscribe appends each loaded
 * page. The scroll listener and the observers share isLoadingT, isLastPageT and currentPage to
 * control when the next page is requested.
 */
package com.calberex.mobiletradingpro.fragment.channel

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
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.databinding.ChannelPageFragmentBinding
import com.calberex.mobiletradingpro.home.MainActivity
import com.calberex.mobiletradingpro.home.WarningDialog
import com.calberex.mobiletradingpro.utils.PaginationListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Argument keys under which the caller stores the ChannelsResponse and the Category to show.
 */
const val CHANNELS = "channels"
const val CATEGORY = "category"
@AndroidEntryPoint
class PageFragment : BaseFragment<ChannelPageFragmentBinding>(){

    private val channelViewModel: ChannelViewModel by viewModels()
    lateinit var infoAdapter: InfoAdapter
    /**
     * Page index sent with each message request: the first load asks for page 0 and each
     * scroll-triggered load adds one first, so the third extra load asks for page 3.
     */
    private var currentPage = 0
    var itemCount = 0
    /**
     * Only set for "info" categories, which is why the pager checks isInitialized before using it.
     */
    private lateinit var channels: List<Channel>
    lateinit var category: Category

    override fun setupViews() {
        binding.enterPurchaseFragment.setOnClickListener {
            findNavController().navigate(R.id.subscriptionBaseFragment)
        }

        // Tapping a message opens the info screen with its fields and the category name; category
        // is read at tap time, after the arguments below have set it.
        infoAdapter = InfoAdapter(arrayListOf()){
            val bundle = bundleOf(
                "channel_title" to it.title,
                "channel_message" to it.content,
                "channel_icon" to it.file,
                "channel_link" to it.link,
                "category_title" to category.name,
            )
            (requireActivity() as MainActivity).navigate(R.id.infoFragment, bundle)
        }

        val mLayoutManager = LinearLayoutManager(requireContext())
        // Reversed so the first item sits at the bottom and older pages appear above it as they
        // arrive.
        mLayoutManager.reverseLayout = true
        binding.rlMain.layoutManager = mLayoutManager
        binding.rlMain.adapter = infoAdapter

        binding.rlMain.addOnScrollListener(object : PaginationListener(mLayoutManager){
            override fun loadMoreItems() {
                // Raised before the request so the listener starts no other load until an observer
                // in subscribe lowers it.
                isLoadingT = true
                //Increment page index to load the next one
                currentPage++
                binding.progress.visibility = View.VISIBLE
                // Only "info" categories with a channel list ask for more; currentPage and the
                // progress bar change before this check either way.
                if (category.type == "info" and this@PageFragment::channels.isInitialized) {
                    getMessages(channels)
                }
            }

            override fun isLastPage(): Boolean {
                return isLastPageT
            }

            override fun isLoading(): Boolean {
                return isLoadingT
            }
        })


        // Without the CHANNELS key nothing below runs, leaving an empty list and no request.
        val bundle = arguments?.takeIf { it.containsKey(CHANNELS) }
        bundle?.let { b ->
            val channelsResponse = b.getParcelable<ChannelsResponse>(CHANNELS)
            // A Category must come with the channels; the non-null assertion throws if it is
            // missing.
            category = b.getParcelable(CATEGORY)!!
            if (category.type == "channel") {
                // Channels without a category are dropped first, so the second filter's assertion
                // cannot fail; the rest must match this category's id.
                val list = channelsResponse!!.channels!!.filter{it.category != null}.filter{it.category!!._id == category._id}
                // The first callback opens subscriptions; the second opens the chat for registered
                // channels and otherwise shows a warning built from the plan type.
                val adapter = ChannelAdapter(list, {
                    findNavController().navigate(R.id.subscriptionBaseFragment)
                }){ channel ->
                    if (channel.isRegistered!!) {
                        val bundle = bundleOf(
                            "channel_id" to channel._id,
                            "channel_name" to channel.name,
                            "channel_bio" to channel.bio,
                            "channel_icon" to channel.icon,
                            "channel_type" to channel.plan!!.type,
                            "channel_muted" to channel.muted,
                        )
                        (requireActivity() as MainActivity).navigate(R.id.chatFragment, bundle)
                    }else{
                        val message = resources.getString(
                            R.string.view_channel_warning,
                            getMessage(channel.plan!!.type),
                            getString(R.string.this_channel)
                        )
                        WarningDialog(message, true).show(parentFragmentManager, null)
                    }
                }
                // Replaces the reversed manager and message adapter with a plain top-down list for
                // channels.
                binding.rlMain.layoutManager = LinearLayoutManager(requireContext())
                binding.rlMain.adapter = adapter
            }else if (category.type == "info") {
                val list = channelsResponse!!.channels!!.filter{it.category != null}.filter{it.category!!._id == category._id}
                channels = list
                // With no matching channel, neither a request nor the locked-content text is
                // shown.
                if (channels.isNotEmpty()) {
                    getMessages(channels)
                }
            }
        }
    }

    /**
     * Only the first channel is used: if it is registered, page currentPage is requested by its
     * id; otherwise, the purchase prompt and a warning naming its plan and category are shown
     * instead.
     */
    private fun getMessages(channels: List<Channel>) {
        if (channels[0].isRegistered!!) {
            binding.progress.visibility = View.VISIBLE
            channelViewModel.getMessages(GetMessageV2Request(channels[0]._id.toString(), currentPage))
        }else{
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
     * Maps a plan type to its message; null or unknown types give an empty string, which leaves
     * that part of the warning blank.
     */
    private fun getMessage(type: String?): String{
        return when(type){
            "bourseSignals" -> getString(R.string.bourse_signal_message_var)
            "cryptoSignals" -> getString(R.string.crypto_signal_message_var)
            "pro" -> getString(R.string.pro_message_var)
            else -> ""
        }
    }

    private var isLoadingT = false
    private var isLastPageT = false
    override fun subscribe() {
        // Each page is appended; a null or empty page marks the last page, so the pager stops
        // asking.
        channelViewModel.getMessages().observe(viewLifecycleOwner){
            infoAdapter.addItem(it)
            if (it.isNullOrEmpty()) isLastPageT = true
            isLoadingT = false
            binding.progress.visibility = View.GONE
        }

        // A value on this stream only ends the loading state and hides the progress bar; the list
        // is left as it is.
        channelViewModel.getMessage().observe(viewLifecycleOwner){
            isLoadingT = false
            binding.progress.visibility = View.GONE
        }
    }

    override fun getLayoutRes(): Int = R.layout.channel_page_fragment
}

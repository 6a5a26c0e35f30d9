/*
 * Shows one channel's message feed with paged loading. setupViews reads the channel id from either
 * notification or normal navigation arguments and sets the back behaviour for each case. subscribe
 * then requests the channel list. When the matching channel arrives, its details fill the fields
 * and iniView builds the header, adapter and scroll listener. Message pages arrive through the
 * view model's messages LiveData and are appended, while isLoadingT and isLastPageT gate the
 * pagination listener.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.GetMessageV2Request
import com.calberex.mobiletradingpro.databinding.FragmentChatBinding
import com.calberex.mobiletradingpro.enums.FcmDestinationQueryParam
import com.calberex.mobiletradingpro.home.InfoDialog
import com.calberex.mobiletradingpro.utils.PaginationListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFragment: BaseFragment<FragmentChatBinding>() {

    override fun getLayoutRes() = R.layout.fragment_chat

    private val channelViewModel by viewModels<ChannelViewModel>()

    private var channelName = ""
    private var channelID = ""
    private var channelBio = ""
    private var channelIcon = ""
    private var channelType = ""
    private var channelMuted = false
    private var isFirstTimeLoading = true
    private var lastMessages: Any? = null

    override fun setupViews() {
        binding.guide.setOnClickListener {
            InfoDialog(getString(R.string.channel_info_help), false).show(parentFragmentManager, null)
        }

        // On the notification path, back goes to mainFragment2 instead of popping, and the title
        // waits for the channel list.
        if (arguments?.containsKey("fromNotification") == true) {
            // A missing id becomes the text "null", which matches no channel, so the list observer
            // then ignores every update.
            channelID = arguments?.getString(FcmDestinationQueryParam.channelId.name).toString()

            // Registered with this fragment as lifecycle owner, so the override is dropped when
            // the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.mainFragment2)
                }
            })

            binding.backButton.setOnClickListener {
                findNavController().navigate(R.id.mainFragment2)
            }
        } else {
            // The title is shown from the argument at once and replaced when the channel details
            // arrive.
            channelName = arguments?.getString("channel_name") ?: "کانال"
            binding.title.text = channelName

            channelID = arguments?.getString("channel_id").toString()

            binding.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun subscribe() {
        // The whole list is fetched because the header details are only found by matching
        // channelID inside it.
        channelViewModel.getChannels()

        channelViewModel.getChannelsResponse.observe(viewLifecycleOwner) {
            // Requires the loaded list to contain a channel whose _id equals channelID; otherwise
            // the update is ignored.
            val channel = it.firstOrNull { it._id == channelID } ?: return@observe
            channelName = channel.name ?: "کانال"
            channelBio = channel.bio ?: ""
            // A null icon keeps the previous value instead of clearing it.
            channelIcon = channel.icon ?: channelIcon
            channelID = channel._id ?: ""
            channelMuted = channel.muted ?: false
            // Only the exact type "public" makes the adapter's public flag true.
            channelType = channel.plan!!.type ?: "public"

            iniView()
        }

        // Registered for every view; a batch already added to the adapter is not added again.
        channelViewModel.messages.observe(viewLifecycleOwner) {
            // The check is by identity, so a new list with equal contents is still appended.
            if (it === lastMessages) return@observe
            lastMessages = it
            // Marks that a batch has arrived, so iniView on a later view does not request the
            // first page again.
            isFirstTimeLoading = false
            infoAdapter.addItem(it)
            // An empty batch stops the pagination listener from asking for more pages.
            if (it.isNullOrEmpty()) isLastPageT = true
            binding.progress.visibility = View.GONE
            isLoadingT = false
        }

        // Any emission here ends the loading state, so scrolling may request the next page again.
        channelViewModel.message.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            isLoadingT = false
        }
    }

    var itemCount: Int = 0
    private var isLoadingT = false // Initial value
    private var isLastPageT = false
    val page = 0
    /**
     * Paging starts at 0: the first request uses page 0, and each loadMoreItems increments before
     * requesting, so the next pages are 1, 2 and so on.
     */
    private var currentPage = page // Initial value

    lateinit var infoAdapter: ChatAdapter

    private fun iniView() {
        binding.title.text = channelName

        binding.title.setOnClickListener {
            findNavController().navigate(R.id.channelInfoFragment, bundleOf(
                "channel_id" to channelID,
                "channel_bio" to channelBio,
                "channel_icon" to channelIcon,
                "channel_name" to channelName,
                "channel_muted" to channelMuted
            ))
        }

        if (channelIcon.isNullOrEmpty()
            .not()) Picasso.get().load(channelIcon).into(binding.icon)

        // Built only once per fragment instance, so the public flag and isUserPro value are taken
        // at first creation and later channel updates do not change them.
        if (!::infoAdapter.isInitialized) infoAdapter = ChatAdapter(arrayListOf(),
            channelType == "public",
            channelViewModel.isUserPro(), {
                it.link?.let {
                    try {
                        // Opening the link can throw when no app handles the URI; the exception is
                        // only printed.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, {
                it.file?.let {
                    ShowImageDialog(it).show(parentFragmentManager, null)
                }
            })

        // The layout manager and the scroll listener are set up once for each view, so later list
        // updates do not add more of them; the first page is requested only once.
        if (binding.rlChat.adapter == null) {
            val layoutManager = LinearLayoutManager(requireContext())
            // Item 0 is drawn at the bottom, so batches appended at the end of the list appear
            // above and are reached by scrolling up.
            layoutManager.reverseLayout = true
            binding.rlChat.layoutManager = layoutManager
            binding.rlChat.adapter = infoAdapter

            binding.rlChat.addOnScrollListener(object : PaginationListener(layoutManager) {
                override fun loadMoreItems() {
                    // Set before the request so the listener does not fire again until an observer
                    // clears it.
                    isLoadingT = true
                    binding.progress.visibility = View.VISIBLE
                    currentPage++
                    channelViewModel.getMessages(GetMessageV2Request(channelID, currentPage))
                }

                override val isLastPage: Boolean
                    get() = isLastPageT
                override val isLoading: Boolean
                    get() = isLoadingT
            })

            if (isFirstTimeLoading) channelViewModel.getMessages(GetMessageV2Request(channelID, currentPage))
        }
    }
}

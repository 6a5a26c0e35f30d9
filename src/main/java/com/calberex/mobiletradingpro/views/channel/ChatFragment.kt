/*
 * Shows one channel's message feed. setupViews takes the channel id from the arguments and chooses
 * how back navigation works. subscribe then loads the channel list. When the matching channel
 * arrives, iniView fills the header and builds the adapter and the reversed list. Messages are
 * requested page by page through the scroll listener. Each page that arrives is appended and
 * clears the loading flag that holds back the next request, and an empty page ends paging.
 */
package com.calberex.mobiletradingpro.views.channel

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
import com.calberex.mobiletradingpro.utils.PaginationListener
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    private val channelViewModel: ChannelViewModel by viewModels()
    lateinit var infoAdapter: ChatAdapter
    /**
     * Raised before each further request, so the first scroll-triggered load asks for page 1 after
     * the initial page 0.
     */
    private var currentPage = 0
    private var channelName = ""
    private var channelID = ""
    private var channelBio = ""
    private var channelIcon = ""
    private var channelMuted = false
    private var channelType = ""
    /**
     * Both flags are read by the pagination listener through its isLoading and isLastPage
     * overrides.
     */
    private var isLoadingT = false
    private var isLastPageT = false
    var itemCount = 0
    var page = 0
        private set
    /**
     * Stays true until the first messages value is observed, so iniView asks for page 0 only
     * before any page has arrived.
     */
    private var isFirstTimeLoading = true
    /**
     * Compared by reference, so a new list with equal contents is still appended.
     */
    private var lastMessages: Any? = null
    override fun getLayoutRes(): Int = R.layout.fragment_chat
    override fun setupViews() {
        binding.guide.setOnClickListener {
            InfoDialog(getString(R.string.channel_info_help), false).show(parentFragmentManager, null)
        }
        val bundle = arguments
        // From a notification the id comes under "channelId" and no title is set here; both back
        // press and the back button go to mainFragment2 instead of popping.
        if (bundle != null && bundle.containsKey("fromNotification")) {
            channelID = bundle.getString("channelId").toString()
            activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.mainFragment2)
                }
            })
            binding.backButton.setOnClickListener {
                findNavController().navigate(R.id.mainFragment2)
            }
        } else {
            // A fixed default title shows until the channel list supplies the real name.
            channelName = bundle?.getString("channel_name") ?: "کانال"
            binding.title.text = channelName
            channelID = bundle?.getString("channel_id").toString()
            binding.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun subscribe() {
        // iniView runs only from this observer, once for each channel list that contains
        // channelID.
        channelViewModel.getChannels()
        channelViewModel.getChannelsResponse.observe(viewLifecycleOwner) {
            // A channel list without channelID is ignored; the first match supplies name, bio,
            // icon, mute state and plan type.
            val channel = it.find { a -> a._id == channelID } ?: return@observe
            channelName = channel.name ?: "کانال"
            channelBio = channel.bio ?: ""
            channel.icon?.let { channelIcon = it }
            channelID = channel._id ?: ""
            channelMuted = channel.muted ?: false
            // The plan type decides isPublic when the adapter is first built; a missing type
            // counts as "public".
            channelType = channel.plan!!.type ?: "public"
            iniView()
        }

        // Registered for every view; a value already added to the adapter is not added again.
        channelViewModel.messages.observe(viewLifecycleOwner) {
            if (it === lastMessages) return@observe
            lastMessages = it
            isFirstTimeLoading = false
            // The page is passed to the adapter before the empty check, so an empty page reaches
            // addItem too.
            infoAdapter.addItem(it)
            // Marking the last page stops the listener from calling loadMoreItems again.
            if (it.isNullOrEmpty()) isLastPageT = true
            binding.progress.visibility = View.GONE
            isLoadingT = false
        }

        // Any value here ends the loading state like a page does, but adds nothing to the adapter.
        channelViewModel.message.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            isLoadingT = false
        }

    }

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

        // The image comes from channelIcon, taken from the channel list.
        if (channelIcon.isNotEmpty()) Picasso.get().load(channelIcon).into(binding.icon)

        // Built only once, so isPublic and isUserPro keep their first values even if later channel
        // lists differ.
        if (!::infoAdapter.isInitialized) infoAdapter = ChatAdapter(
            messages = ArrayList(),
            isPublic = channelType == "public",
            isUserPro = channelViewModel.isUserPro(),
            onclickCallback = {
                if (!it.link.isNullOrEmpty()) {
                    // The link opens only if some installed activity can handle it.
                    val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(it.link))
                    if (openURL.resolveActivity(requireActivity().packageManager) != null) startActivity(
                        openURL
                    )
                }
            },
            onImageClick = {
                it.file?.let { url -> ShowImageDialog(url).show(parentFragmentManager, null) }
            }
        )

        //linear layout manager for recycler view
        if (binding.rlChat.adapter == null) {
            val layoutManager = LinearLayoutManager(requireContext())
            // Reversed, so the first item of the adapter is drawn at the bottom of the list.
            layoutManager.reverseLayout = true

            //initializing recycler view
            binding.rlChat.layoutManager = layoutManager
            binding.rlChat.adapter = infoAdapter


            // Added only when no adapter is set yet, so repeated iniView calls never stack
            // listeners.
            binding.rlChat.addOnScrollListener(object : PaginationListener(layoutManager) {
                override fun loadMoreItems() {
                    // Set first so the listener makes no further requests until a messages or
                    // message value clears it.
                    isLoadingT = true
                    binding.progress.visibility = View.VISIBLE
                    currentPage += 1
                    channelViewModel.getMessages(GetMessageV2Request(channelID, currentPage))
                }

                override val isLastPage get() = isLastPageT


                override val isLoading get() = isLoadingT

            })

            if (isFirstTimeLoading) channelViewModel.getMessages(GetMessageV2Request(channelID, currentPage))
        }
    }
}

/*
 * Covers the channel screens of program A against a ServerA test server: the channel list by
 * category, paged chat, info posts, muting, plan-locked channels and deep links. Each test logs a
 * user in by calling the login use cases directly and writing the results to UserSharedPref and
 * GeneralSharedPref, then builds MainActivity and moves with its NavController. waitUntil idles
 * the main looper in 20 ms steps and polls a condition for up to five seconds. The activity field
 * holds the activity built last, and nav, current and images all read it.
 */
package com.calberex.mobiletradingpro.views.channel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.calberex.mobiletradingpro.Host
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.request.LoginRequest
import com.calberex.mobiletradingpro.data.request.LoginValidationRequest
import com.calberex.mobiletradingpro.di.CoroutinesModule
import com.calberex.mobiletradingpro.di.NetworkModule
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.ACTION
import com.calberex.mobiletradingpro.views.DESTINATION
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.servera.ServerA
import stubs.servera.givePlan
import unnamed.EncoderDecoder
import java.time.Duration

/** The channel list, a channel's chat, one post, muting, locked channels and channel deep links. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {

    private lateinit var server: ServerA
    private lateinit var activity: MainActivity
    /**
     * plainUser holds no plan; bourseUser is given plan-bourse in the locked-channel test.
     */
    private val plainUser = "09120000009"
    private val bourseUser = "09120000002"

    @Before
    fun start() {
        server = ServerA.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        Host.startProviders()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun channelListShowsTheStandInChannelsByCategory() {
        logIn(plainUser)
        val channels = open(R.id.channelFragment) as ChannelFragment
        val pager = channels.requireView().findViewById<ViewPager2>(R.id.pager)
        waitUntil("the pager is filled") { pager.adapter != null }
        val tabs = channels.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Channels", "News"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = pageList(channels, 0)
        // Waiting for the view holder at position 2 as well makes sure all three rows are laid out
        // before their titles are read.
        waitUntil("three channel rows") { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("Market notes", "Bourse signals", "Crypto signals"), (0..2).map { row(list, it, R.id.tv_title) })
    }

    @Test
    fun chatPagesThroughMessagesAndOpensAnImage() {
        logIn(plainUser)
        val chat = open(R.id.chatFragment, bundleOf("channel_id" to "channel-market", "channel_name" to "Market notes"))
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rl_chat)
        // The first page holds 10 of the channel's 25 posts.
        waitUntil("the first page") { list.adapter?.itemCount == 10 }
        val events = mutableListOf<String>()
        // The observer records how the adapter reports the next page, so the test can check that
        // rows are inserted rather than changed.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events += "inserted $start+$count" }
            override fun onItemRangeChanged(start: Int, count: Int) { events += "changed $start+$count" }
        })
        // Scrolling by -100000 pixels reaches the top however many rows are laid out.
        list.scrollBy(0, -100_000) // the newest post is at the bottom; older pages load when scrolled up
        waitUntil("the second page") { list.adapter?.itemCount == 20 }
        assertEquals(listOf("inserted 10+10"), events) // older posts are added as new rows below the loaded ones
        list.scrollBy(0, -100_000)
        // The third page brings only the remaining 5 posts, 25 in all.
        waitUntil("the last page") { list.adapter?.itemCount == 25 }

        // Position 0 holds the newest post; scrolling there binds its view holder so its thumbnail
        // can be found.
        list.scrollToPosition(0)
        waitUntil("the newest post is shown") { list.findViewHolderForAdapterPosition(0) != null }
        val thumbnail = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.thumbnail)
        assertEquals(View.VISIBLE, thumbnail.visibility) // post 25 of 25 carries a picture
        thumbnail.performClick()
        waitUntil("the image dialog") { chat.parentFragmentManager.fragments.any { it is ShowImageDialog } }
    }

    @Test
    fun anOpenImageOutlivesARotation() {
        logIn(plainUser)
        // The controller is kept so recreate can run; activity is reassigned afterwards because
        // nav, images and current read that field.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        val list = go(R.id.chatFragment, bundleOf("channel_id" to "channel-market", "channel_name" to "Market notes"))
            .requireView().findViewById<RecyclerView>(R.id.rl_chat)
        waitUntil("the newest post") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.thumbnail).performClick()
        waitUntil("the image dialog") { images().isNotEmpty() }
        // The open dialog's image file is kept to check that the restored dialog shows the same
        // one.
        val image = images().single().imageFile

        app.recreate()
        activity = app.get()
        // The restored dialog must exist just once and have its view rebuilt.
        waitUntil("the image dialog again") { images().singleOrNull()?.view != null }
        assertEquals(image, images().single().imageFile)
    }

    @Test
    fun anInfoPostOpensOnItsOwnPage() {
        logIn(plainUser)
        val channels = open(R.id.channelFragment) as ChannelFragment
        val pager = channels.requireView().findViewById<ViewPager2>(R.id.pager)
        waitUntil("the pager is filled") { pager.adapter != null }
        // Page 1 is the News tab.
        pager.currentItem = 1
        val list = pageList(channels, 1)
        waitUntil("the news posts") { list.adapter?.itemCount == 10 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Tapping an info post moves to infoFragment instead of a chat.
        waitUntil("the post page") { nav().currentDestination?.id == R.id.infoFragment }
        val info = current().requireView()
        // The first row is the newest news post, number 23 of 23.
        assertEquals("News #23", info.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("News: post 23 of 23 in News", info.findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun aMutedChannelShowsAsMutedAfterReload() {
        logIn(plainUser)
        val switch = openChannelInfo()
        assertTrue(switch.isChecked) // notifications on
        // Turning the switch off sends the mute request; the test waits on the info screen's
        // ChannelViewModel until the reply says muted.
        switch.isChecked = false
        val info = current()
        val viewModel = androidx.lifecycle.ViewModelProvider(info)[ChannelViewModel::class.java]
        waitUntil("the mute answer") { viewModel.muteChannelResponse.value?.muted == true }

        // openChannelInfo builds a new activity and loads the channel again, so the unchecked
        // switch shows the mute was kept by the server.
        assertFalse(openChannelInfo().isChecked)
    }

    @Test
    fun theChatStillShowsItsPostsAfterItsInfoPage() {
        logIn(plainUser)
        openChannelInfo()
        // Going back from the info page must bring the chat back with its 10 posts loaded.
        nav().popBackStack()
        waitUntil("the chat again") { nav().currentDestination?.id == R.id.chatFragment && current().view != null }
        val list = current().requireView().findViewById<RecyclerView>(R.id.rl_chat)
        waitUntil("its posts") { list.adapter?.itemCount == 10 }
    }

    @Test
    fun aLockedChannelWarnsANonProUserAndOpensForItsSubscriber() {
        logIn(plainUser)
        var channels = open(R.id.channelFragment) as ChannelFragment
        var list = pageList(channels, 0)
        waitUntil("channel rows") { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 shows a price to a user with no plan, and tapping it opens PurchaseWarningDialog
        // while the screen stays on the channel list.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_price).visibility)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the purchase warning") { channels.childFragmentManager.fragments.any { it is PurchaseWarningDialog } }
        assertEquals(R.id.channelFragment, nav().currentDestination!!.id)

        // The first activity is finished; logIn then clears the stored user and stores bourseUser
        // holding plan-bourse.
        activity.finish()
        logIn(bourseUser, "plan-bourse")
        channels = open(R.id.channelFragment) as ChannelFragment
        list = pageList(channels, 0)
        waitUntil("channel rows") { list.findViewHolderForAdapterPosition(2) != null }
        // With plan-bourse the price on row 1 is hidden while row 2 still shows one, and tapping
        // row 1 now opens its chat.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_price).visibility)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_price).visibility)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the bourse chat") { nav().currentDestination?.id == R.id.chatFragment }
        val chatList = current().requireView().findViewById<RecyclerView>(R.id.rl_chat)
        waitUntil("its posts") { chatList.adapter?.itemCount == 10 }
    }

    @Test
    fun aDeepLinkNamingAChannelOpensItsChat() {
        logIn(plainUser)
        // The ACTION and DESTINATION extras carry the link; the destination string names the
        // channel fragment and the channel id, and the activity must open that channel's chat.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(ACTION, "internalDestination")
            .putExtra(DESTINATION, "channelFragment?fragment=channelFragment&channelId=channel-market")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        waitUntil("the chat") { nav().currentDestination?.id == R.id.chatFragment }
        val chat = current().requireView()
        val list = chat.findViewById<RecyclerView>(R.id.rl_chat)
        waitUntil("its posts") { list.adapter?.itemCount == 10 }
        // The link passes only the channel id, yet the chat title shows the channel's name.
        assertEquals("Market notes", chat.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aLockedChannelLinkShowsNoPostsAndALoggedOutUserGetsNoChannels() {
        logIn(plainUser)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(ACTION, "internalDestination")
            .putExtra(DESTINATION, "channelFragment?fragment=channelFragment&channelId=channel-crypto")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil("the chat") { nav().currentDestination?.id == R.id.chatFragment }
        val chat = current().requireView()
        // The chat of the linked channel-crypto still opens, but its view model gets a message and
        // the list stays empty.
        val model = androidx.lifecycle.ViewModelProvider(current())[ChannelViewModel::class.java]
        waitUntil("the refusal") { model.message.value != null }
        assertEquals(0, chat.findViewById<RecyclerView>(R.id.rl_chat).adapter!!.itemCount)

        activity.finish()
        // With the stored user cleared, the channel list ends loading without a pager adapter.
        UserSharedPref(RuntimeEnvironment.getApplication()).clearSharedPref()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channels = go(R.id.channelFragment)
        waitUntil("the refusal ends loading") {
            channels.requireView().findViewById<View>(R.id.progressBar).visibility == View.GONE
        }
        assertEquals(null, channels.requireView().findViewById<ViewPager2>(R.id.pager).adapter)
    }

    // ---- helpers ----

    /**
     * Logs in through the stand-in and stores what CodeLoginFragment and the home screen store; with [planId], the user
     * holds that plan (set on the test side: the stand-in grants none).
     */
    private fun logIn(phone: String, planId: String? = null) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val api = NetworkModule.provideApiService(
            NetworkModule.provideRetrofit(NetworkModule.provideClient(NetworkModule.provideHttpLoggingInterceptor()))
        )
        val io = CoroutinesModule.providesIoDispatcher()
        LoginUseCase(api, io)(LoginRequest(phone))
        // The plan is given before validation so that login.plans, read below, already contains
        // it.
        planId?.let { server.givePlan(phone, it) }
        val login = LoginValidationUseCase(api, io)(LoginValidationRequest(phone, server.lastCode(phone))).getData()!!.response
        val user = UserSharedPref(app)
        // Clearing first means a second call in one test leaves nothing of the earlier user.
        user.clearSharedPref()
        user.mobileNumber = EncoderDecoder.encrypt(phone)!!
        user.userToken = EncoderDecoder.encrypt(login.token)!!
        user.userID = login._id
        user.activation = login.isActive
        // Only plan ids are stored for the user; each plan's type goes into GeneralSharedPref
        // under its id from the plans list below.
        user.allUserPlans = login.plans.map { it.planId }.toSet()
        val general = GeneralSharedPref(app)
        GetAllPlansUseCase(io, api)(Unit).getData()!!.forEach { general.setAllPlansType(it._id!!, it.type!!) }
    }

    /**
     * Builds a new MainActivity and stores it in activity before navigating, so the helpers read
     * the new one.
     */
    private fun open(destination: Int, args: android.os.Bundle? = null): Fragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return go(destination, args)
    }

    /**
     * The looper is idled first so pending main-thread work is done before navigating; the
     * fragment returned is the primary navigation fragment once its view exists.
     */
    private fun go(destination: Int, args: android.os.Bundle? = null): Fragment {
        idle()
        nav().navigate(destination, args)
        waitUntil("the screen") { nav().currentDestination?.id == destination && current().view != null }
        return current()
    }

    /** Opens the market channel's chat, then its info page from the chat title; returns the mute switch. */
    private fun openChannelInfo(): SwitchCompat {
        val chat = open(R.id.chatFragment, bundleOf("channel_id" to "channel-market", "channel_name" to "Market notes"))
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rl_chat)
        waitUntil("the chat is loaded") { list.adapter?.itemCount == 10 }
        chat.requireView().findViewById<View>(R.id.title).performClick()
        waitUntil("the channel info") { nav().currentDestination?.id == R.id.channelInfoFragment && current().view != null }
        return current().requireView().findViewById(R.id.notification_switch)
    }

    private fun pageList(channels: ChannelFragment, position: Int): RecyclerView {
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" and its item id,
        // which by default is its position, e.g. "f1" for the news page.
        waitUntil("page $position") { channels.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return channels.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(R.id.rl_main)
    }

    private fun row(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /**
     * Reads the activity field on every call, so it follows whichever activity was built last.
     */
    private fun nav() = activity.findNavController(R.id.nav_host_fragment)

    private fun images() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<ShowImageDialog>()

    /**
     * The !! throws while no destination fragment is primary yet; inside waitUntil that counts as
     * false.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * idleFor advances Robolectric's paused main-looper clock by 20 ms and runs the tasks due by
     * then, so delayed posts also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            // runCatching turns a throw from a view not yet built into false, so the loop keeps
            // polling instead of failing at once.
            if (runCatching(condition).getOrDefault(false)) return
            // The deadline is checked after the condition, so a condition met on the last pass
            // still passes; fail throws, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(50)
        }
    }
}

/*
 * Runs the home screen: market sections, portfolio, saved brokers, a tether price chart, two
 * auto-scrolling banner lists and ads, plus an embedded AgentWeb browser laid over the same
 * layout. setupViews and subscribe register observers on HomeViewModel LiveData. Each emission
 * rebuilds an adapter and then calls settingChanged so the stored visibility and font-size choices
 * are applied again. Every link goes through openLink, which resets the per-session login flags
 * and calls startShowing to rebuild the web agent and hide the bottom navigation and ad. The
 * shared WebViewClient checks each finished page and, on recognised login pages with stored
 * credentials, opens FingerPrintDialog; login fills the form by script when given true. Back
 * presses close the browser or step through its history, and on the home screen they go to
 * handleExit and its optional interstitial.
 */
package com.calberex.mobiletradingpro.views.home

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.calberex.mobiletradingpro.App
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.customviews.MyMarkerView
import com.calberex.mobiletradingpro.data.Method
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.data.TetherHistoryData
import com.calberex.mobiletradingpro.data.response.GetUsdtResponse
import com.calberex.mobiletradingpro.databinding.FragmentMainBinding
import com.calberex.mobiletradingpro.interfaces.LoginState
import com.calberex.mobiletradingpro.utils.CustomLinearLayoutManager
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.PackageUtil
import com.calberex.mobiletradingpro.utils.PUtil
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.drawBigChartWithLeftAxis
import com.calberex.mobiletradingpro.utils.drawSmallChartWithoutAxis
import com.calberex.mobiletradingpro.utils.checkLinkForAction
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.insertComma
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.utils.setMaxWidth
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.WebViewPermissionsRequester
import com.calberex.mobiletradingpro.views.alarm.MethodAdapter
import com.calberex.mobiletradingpro.views.banner.BannerAdapter
import com.calberex.mobiletradingpro.views.banner.GifBannerAdapter
import com.calberex.mobiletradingpro.views.brokers.BrokersBottomSheet
import com.calberex.mobiletradingpro.views.checkupdate.UpdateDialog
import com.calberex.mobiletradingpro.views.dialogs.HelpDialog
import com.calberex.mobiletradingpro.views.dialogs.RootDialog
import com.calberex.mobiletradingpro.views.fingerprint.FingerPrintDialog
import com.calberex.mobiletradingpro.views.myportfolio.HomePortfolioAdapter
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

import dagger.hilt.android.AndroidEntryPoint

import java.net.URI
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import unnamed.EncoderDecoder

/**
 * Implements LoginState through brokerName, moreUser and login, and passes itself to
 * FingerPrintDialog. As OnRefreshListener it reloads all home data in onRefresh.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(), LoginState, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the user's name, ID, mobile number, FCM token, activation state and plan data. An
     * empty mobile number sends the user to login in setupViews.
     */
    @Inject
    lateinit var userSharedPref: UserSharedPref

    /**
     * Read for the font size, section visibility toggles, the default web zoom, the remembered
     * permission refusal and the exit-ad flag.
     */
    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    /**
     * Holds the one-time help dialog status, the date of the last FCM upload and each plan's type.
     */
    @Inject
    lateinit var generalSharedPref: GeneralSharedPref

    override fun getLayoutRes(): Int =
        R.layout.fragment_main

    /**
     * Fragment-scoped view models, created on first access and kept across configuration changes
     * by the fragment's ViewModel store.
     */
    internal val viewModel by viewModels<HomeViewModel>()

    private val userPassViewModel: UserPassListViewModel by viewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()

    /**
     * These adapters are rebuilt on every emission of their LiveData. They stay unset until their
     * first data arrives, which is why settingChanged checks isInitialized before touching them.
     */
    private lateinit var selectedBrokerAdapter: SelectedBrokersAdapter
    lateinit var metalAdapter: MetalAdapter

    lateinit var currencyAdapter: CurrencyAdapter
    lateinit var adapterCrypto: CryptoCurrencyAdapter
    lateinit var homePortfolioAdapter: HomePortfolioAdapter

    /**
     * Assigned only in configAd's onAdLoaded, right after isAdmobAvalable becomes true. handleExit
     * reads it only when that flag is set.
     */
    private lateinit var beforeExitAd: InterstitialAd

    /**
     * Assigned in onActivityCreated. nav is hidden while the web container is open and shown again
     * by goBackFromWebView.
     */
    private lateinit var navController: NavController
    private lateinit var nav: BottomNavigationView

    /**
     * webAgent is rebuilt on every startShowing after the previous WebView is destroyed. webView
     * points at the current agent's view, and onPageFinished also reassigns it to whichever view
     * finished a page.
     */
    private lateinit var webAgent: AgentWeb.PreAgentWeb
    private lateinit var webView: WebView

    /**
     * Filled by the savedBrokersList collector in setupViews. onPageStarted reads it to map a page
     * host to a broker, so it must be delivered before the first page starts.
     */
    internal lateinit var savedBrokersLits: List<SavedBroker>

    /**
     * Set by checkUserExistance from the number of stored credentials for brokerName.
     * onPageFinished offers the fingerprint prompt only when it is true.
     */
    private var hasUser = false
    /**
     * Used as 0/1 flags. Each becomes 1 once the prompt has appeared on a URL containing
     * irbrokersite or exirbroker, which blocks further prompts there until openLink resets both to
     * 0.
     */
    private var irBrokersiteLoginTime = 0
    private var exirBrokerLoginTime = 0

    /**
     * onBackPressed reads onPageStartedUrl to decide whether a login page should close the browser
     * outright.
     */
    private var onPageStartedUrl = ""
    private var onPageFinishedUrl = ""

    /**
     * Flipped by each tap on the tether card. False means the compact view with the small chart.
     */
    private var isTetherExpanded = false
    /**
     * Becomes true after the script click on a dttsonline login page, so the click runs only once;
     * onBackPressed clears it.
     */
    private var pasargadAlertPagehidden = false

    /**
     * The host activity, cast in onAttach. Dialogs and sheets use its supportFragmentManager.
     */
    internal lateinit var context: AppCompatActivity
    /**
     * True only when activation is set and portfolioViewModel.isUserPro() returns true in
     * onCreate. It suppresses ad SDK start, the banner ad and the exit ad.
     */
    private var isUserPro = false
    /**
     * Mirrors whether the last portfolio list was non-empty. The full-screen button does nothing
     * while it is false.
     */
    private var isPortfolioFull = false

    /**
     * Set when the exit interstitial loads. Both showBanner and handleExit branch on it.
     */
    private var isAdmobAvalable = false

    /**
     * Index of the image banner on screen. The scroll listener keeps it in step with manual
     * swipes.
     */
    var position = 0
    /**
     * Bound to the looper of the thread that creates the fragment. It drives the image carousel
     * and also carries videoRunnable's repeat posts.
     */
    private val handler = Handler()

    /**
     * Advances the image carousel one step and wraps after the last item. With 3 items, position
     * goes 0, 1, 2, 0. If the adapter is null, comparing with null gives false, so position simply
     * increments.
     */
    private val runnable: Runnable = object : Runnable {
        var end: Boolean = false
        override fun run() {

            end = position == binding.bannerRv.adapter?.itemCount?.minus(1)

            if (!end) {
                position++
            } else position = 0

            binding.bannerRv.smoothScrollToPosition(position)

            // Reschedules itself, so the loop runs until onPause or a new banner list removes it
            // from handler.
            handler.postDelayed(this, 5000)
        }
    }

    /**
     * Grant and deny results call onWebviewPermissionGrant and onWebviewPermissionDenied, both of
     * which have empty bodies.
     */
    private val webViewPermissionsRequester = WebViewPermissionsRequester(
        this,
        permissionGrantCallback = { onWebviewPermissionGrant() },
        permissionDenyCallback = { onWebviewPermissionDenied() }
    )

    override fun setupViews() {

        // Reads the cached FCM token synchronously. It can be null before registration finishes,
        // so it is logged only when present.
        val instanceIdResult = FirebaseInstanceId.getInstance().token
        if (instanceIdResult != null) {
            Log.e("FCM", instanceIdResult)
        }


        // Builds the analytics profile from the stored first and family name. The phone attribute
        // is added only when a mobile number is stored and EncoderDecoder.decrypt returns
        // non-null. A missing user ID is sent as an empty string.
        val userProfileBuilder = UserProfile.newBuilder()
            .apply(Attribute.name().withValue("${userSharedPref.userName} ${userSharedPref.userFamilyName}"))
        userSharedPref.mobileNumber?.let {
            EncoderDecoder.decrypt(it)
        }?.let {
            userProfileBuilder.apply(Attribute.customString("phoneNumber").withValue(it))
        }
        val userProfile: UserProfile = userProfileBuilder
            .apply(Attribute.customString("UserID").withValue(userSharedPref.userID?:""))
            .build()

            // Binds the profile to the stored user ID before reporting it, so the attributes land
            // on that ID.
            YandexMetrica.setUserProfileID(userSharedPref.userID);
            YandexMetrica.reportUserProfile(userProfile);
        binding.refresher.setOnRefreshListener(this)
        // Both shimmers keep running until their banner LiveData reports a list, empty or not.
        binding.shimmerBannerRv.startShimmer()
        binding.shimmerVidBannerRv.startShimmer()

        // Attaches the snap helper once, before the video list receives its adapter.
        setSnapHelper()

        // A user with no stored mobile number is sent to the login screen, but the rest of setup
        // still runs.
        if (userSharedPref.mobileNumber.isNullOrEmpty()) {
            findNavController().navigate(R.id.loginFragment)
        }

        // Ad setup errors are only logged, so they cannot stop the rest of setupViews.
        try {
            configAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Applies the stored visibility toggles now; adapters not yet created are skipped inside
        // settingChanged.
        settingChanged(settingSharedPref.fontSize.toString())
        // Must run before any link is opened, because it creates mWebViewClient and then the first
        // web agent that uses it.
        initWebViewClient()

        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. While active it consumes every back press.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })

        clickListener()

        // A non-empty video banner list fills a vertical snapping list that advances every 9
        // seconds when it has two or more items. An empty list hides the card and its shimmer.
        viewModel.videoBannersResponse.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // The dismiss button hides the whole video frame, and no code here shows it again.
                binding.dismissGifBanner.setOnClickListener {
                    binding.videoRvCardFrame.visibility = View.GONE
                }
                binding.shimmerVidBannerRv.visibility = View.GONE
                binding.shimmerVidBannerRv.stopShimmer()
                binding.videoRvCard.visibility = View.VISIBLE
                // Sizes the card to the full allowed width through the setMaxWidth extension with
                // factor 1.0.
                binding.videoRvCard.setMaxWidth(1.0)

                val linearManager = CustomLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.videoRv.layoutManager = linearManager
                // A tap launches the external app for that banner, or opens the banner's action in
                // the embedded browser.
                binding.videoRv.adapter = GifBannerAdapter(Glide.with(requireContext()), it) { banner ->

                    if (banner.appId?.isPasaregadApp() == true) {
                        // open the Pasargad app
                        if (requireActivity().packageName == "ir.tdj.mbanking"
                            || PackageUtil.packageInstalled(pasargadPackageName)
                        ) {
                            // Launches the component named by pasargadPackageName and
                            // pasargadClassName. This happens when this app has the fixed package
                            // name shown or that package is installed; otherwise an error toast
                            // appears.
                            requireContext().startActivity(
                                Intent("android.intent.action.MAIN").apply {
                                    addCategory("android.intent.category.LAUNCHER")
                                    component =
                                        ComponentName(pasargadPackageName, pasargadClassName)
                                }
                            )
                        } else {
                            CustomToasts.customError(
                                requireContext(),
                                getString(R.string.pasargad_not_installed),
                                false
                            )
                        }
                    } else {
                        // A null action becomes an empty link, which still passes through openLink
                        // and startShowing.
                        openLink(banner.action ?: "")
                    }
                }

                // Auto-advance starts only with two or more items. videoRunnable is removed from
                // both handlers first, because its repeat posts go to handler, so a re-emitted
                // list does not start a second loop.
                if (it.size > 1) {
                    handler.removeCallbacks(videoRunnable)
                    videoHandler.removeCallbacks(videoRunnable)
                    videoHandler.postDelayed(videoRunnable, 9000)

                    // Replaces the listener from an earlier emission, so only one listener updates
                    // videoPosition and restarts the timer.
                    videoScrollListener?.let { old -> binding.videoRv.removeOnScrollListener(old) }
                    videoScrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            // When a scroll settles, the timer restarts from a full 9 seconds. It
                            // does so only while the fragment is resumed, so a paused screen keeps
                            // no pending post.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                handler.removeCallbacks(videoRunnable)
                                videoHandler.removeCallbacks(videoRunnable)
                                if (isResumed) videoHandler.postDelayed(videoRunnable, 9000)
                            }
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Tracks manual swipes so the next automatic step continues from the
                            // item now on screen. NO_POSITION while items are only partly visible
                            // keeps the last value.
                            val firstVisibleItemPosition = linearManager.findFirstCompletelyVisibleItemPosition()
                            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                                videoPosition = firstVisibleItemPosition
                            }
                        }
                    }.also { listener -> binding.videoRv.addOnScrollListener(listener) }
                }
            } else {
                binding.videoRvCard.visibility = View.GONE
                binding.shimmerVidBannerRv.visibility = View.GONE
                binding.shimmerVidBannerRv.stopShimmer()
            }
        }

        // A non-empty image banner list fills a horizontal list that advances every 5 seconds when
        // it has at least two items. An empty list hides the list and its shimmer.
        viewModel.bannersResponse.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.shimmerBannerRv.visibility = View.GONE
                binding.shimmerBannerRv.stopShimmer()
                val adapter = BannerAdapter(Glide.with(requireContext()), it) { banner ->

                    if (banner.appId?.isPasaregadApp() == true) {
                        // open the Pasargad app
                        if (requireActivity().packageName == "ir.tdj.mbanking"
                            || PackageUtil.packageInstalled(pasargadPackageName)
                        ) {
                            requireContext().startActivity(
                                Intent("android.intent.action.MAIN").apply {
                                    addCategory("android.intent.category.LAUNCHER")
                                    component =
                                        ComponentName(pasargadPackageName, pasargadClassName)
                                }
                            )
                        } else {
                            CustomToasts.customError(
                                requireContext(),
                                getString(R.string.pasargad_not_installed),
                                false
                            )
                        }
                    } else {
                        openLink(banner.action ?: "")
                    }
                }
                // Builds the layout manager with the host activity held in context.
                val linearManager = CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.bannerRv.adapter = adapter
                binding.bannerRv.layoutManager = linearManager

                if (it.size > 1) {
                    // Removes any pending step before scheduling the first one, so a re-emitted
                    // list runs a single loop.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 5000)

                    // Removes every scroll listener on bannerRv, including the one from an earlier
                    // emission, before adding the new one.
                    binding.bannerRv.clearOnScrollListeners()
                    binding.bannerRv.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(
                                recyclerView: RecyclerView,
                                newState: Int
                            ) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    handler.removeCallbacks(runnable)
                                    // Restarts the 5-second countdown after each manual or
                                    // automatic scroll, but only while the fragment is resumed.
                                    if (isResumed) handler.postDelayed(runnable, 5000)
                                }
                            }

                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                // Syncs position after manual swipes so the carousel continues
                                // from the item now shown.
                                val currentPosition = linearManager.findFirstCompletelyVisibleItemPosition()
                                if (currentPosition != RecyclerView.NO_POSITION) {
                                    position = currentPosition
                                }
                            }
                        }
                    )
                }
            } else {
                binding.shimmerBannerRv.visibility = View.GONE
                binding.shimmerBannerRv.stopShimmer()
                binding.bannerRv.visibility = View.GONE
            }
        }

        // Each emission builds a new adapter whose taps open the broker's link in the embedded
        // browser.
        viewModel.selectedBrokersLiveData.observe(viewLifecycleOwner, {
            selectedBrokerAdapter = SelectedBrokersAdapter(
                Glide.with(requireContext()),
                it
            ) { broker ->
                openLink(broker.link)
            }
            binding.rvBrokers.adapter = selectedBrokerAdapter

            // apply the current font size to the new adapter
            settingChanged(settingSharedPref.fontSize.toString())
        })

        // Keeps savedBrokersLits current for the host lookup in onPageStarted. launchWhenCreated
        // starts collecting once the lifecycle reaches CREATED and suspends while it is below that
        // state.
        lifecycleScope.launchWhenCreated {
            viewModel.savedBrokersList.collect {
                savedBrokersLits = it
            }
        }
    }

    /**
     * Index of the visible video banner. videoRunnable advances it and the video scroll listener
     * syncs it.
     */
    internal var videoPosition = 0
    /**
     * Used for the first post and for cancelling only; videoRunnable's later posts go to handler.
     */
    private val videoHandler = Handler()
    /**
     * Kept so a later emission can remove the listener it replaces.
     */
    private var videoScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Steps through videoRv the same way runnable steps through bannerRv, with a 9-second period.
     * With 2 items, videoPosition alternates 1, 0, 1.
     */
    private val videoRunnable: Runnable = object : Runnable {
        var end: Boolean = false
        override fun run() {

            end = videoPosition ==
                    binding.videoRv.adapter?.itemCount?.minus(1)

            if (end.not())
                videoPosition++
            else videoPosition = 0

            binding.videoRv.smoothScrollToPosition(videoPosition)

            // Reposts through handler, which is why onPause and the observers cancel videoRunnable
            // on both handler and videoHandler.
            handler.postDelayed(this, 9000)
        }
    }

    /**
     * The LinearSnapHelper makes videoRv settle on a single item after flings and automatic
     * scrolls.
     */
    private fun setSnapHelper() {
        LinearSnapHelper().apply {
            attachToRecyclerView(binding.videoRv)
        }
    }

    /**
     * Wires the fixed buttons. The portfolio and broker sheets reload data through their callbacks
     * so the lists reflect changes.
     */
    private fun clickListener() = with(binding) {
        // Opens the tether link in the embedded browser, then logs the click event.
        buyTetherButton.setOnClickListener {
            openLink(getString(R.string.tetherland_link))
            sendEvent(getString(R.string.appmetrica_tether_land_button_click_event), null)
        }
        frameAddToPortfolio.setOnClickListener {
            // The sheet's callback calls getAssets, so selectedStocksLiveData re-emits and the
            // portfolio adapter is rebuilt.
            StockBottomSheet {
                viewModel.getAssets()
            }.show(context.supportFragmentManager, null)
        }

        ivPortfolioFullScreen.setOnClickListener {
            // The full-screen portfolio dialog opens only after a non-empty portfolio list has
            // arrived.
            if (isPortfolioFull) {
                PortfolioDialog().show(context.supportFragmentManager, null)
            }
        }

        frameAddBroker.setOnClickListener {
            // After a broker selection, loadSelectedBrokers re-emits selectedBrokersLiveData,
            // which rebuilds the broker adapter.
            BrokersBottomSheet {
                viewModel.loadSelectedBrokers()
            }.show(context.supportFragmentManager, null)
        }

        viewAllCurrency.setOnClickListener {
            // Each view-all button logs its analytics event before navigating.
            sendEvent(
                getString(R.string.appmetrica_view_all_currency_event),
                null
            )
            findNavController().navigate(
                R.id.viewAllCurrencyFragment
            )
        }

        viewAllMetal.setOnClickListener {
            sendEvent(
                getString(R.string.appmetrica_view_all_metal_event),
                null
            )
            findNavController().navigate(
                R.id.viewAllMetalFragment
            )
        }
        viewAllCrypto.setOnClickListener {
            sendEvent(
                getString(R.string.appmetrica_view_all_crypto_event),
                null
            )
            findNavController().navigate(
                R.id.viewAllCryptoFragment
            )
        }
        // Logs the market map event and then navigates to weatherForecastFragment.
        marketMap.setOnClickListener {

            sendEvent(
                getString(R.string.appmetrica_view_market_map_event),
                null
            )

            findNavController().navigate(
                R.id.weatherForecastFragment
            )
        }

    }

    /**
     * These URLs and a host are read from string resources on first use. onPageFinished compares
     * finished page URLs against them, so the first read must happen while the fragment is
     * attached.
     */
    private val nahatNegarLink by lazy {
        resources.getString(R.string.nahatnegar_link)
    }

    private val iranSahmLink by lazy {
        resources.getString(R.string.iransahm_link)
    }

    private val negahBourseLink by lazy {
        resources.getString(R.string.negahbourse_link)
    }

    private val farabiAuthLink by lazy {
        resources.getString(R.string.farabi_authnav_link)
    }

    private val farabiFirstPageLink by lazy {
        resources.getString(R.string.farabi_first_page_link)
    }

    private val nahayatnegarAppUrlLong by lazy {
        resources.getString(R.string.nahayatnegar_login_app_url_long)
    }

    private val parsNemoodgarLink by lazy {
        resources.getString(R.string.parsnemoodgar_link)
    }

    private val pasargadLink by lazy {
        resources.getString(R.string.pasargad_link)
    }

    private val bankSanatMadanLink by lazy {
        resources.getString(R.string.sanat_madan_link)
    }

    private val boursBehgozinLink by lazy {
        resources.getString(R.string.behgozin_link)
    }

    private val donyaKhobreLink by lazy {
        resources.getString(R.string.dkhobreh_link)
    }

    private val sahamBarezLink by lazy {
        resources.getString(R.string.saham_barez_link)
    }

    private val abtinStockLink by lazy {
        resources.getString(R.string.abtin_stock_link)
    }

    private val taminSarmayeNovin by lazy {
        resources.getString(R.string.tamin_sarmaye_novin)
    }

    private val mofidAccountHost by lazy {
        resources.getString(R.string.mofid_account_host)
    }

    /**
     * Creates the WebViewClient shared by every rebuilt web agent, then builds the first agent.
     * The client captures loadTime: each page start sets it to 1 and each passed login check
     * increments it.
     */
    private fun initWebViewClient() {

        var loadTime = 0

        mWebViewClient = object : WebViewClient() {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                // Records the starting URL for onBackPressed; a null URL throws here.
                onPageStartedUrl = url!!

                // The page host selects the broker. One fixed host is rewritten to a second fixed
                // host before the lookup.
                var brokerState = URI.create(onPageStartedUrl).host

                if (brokerState == "account.emofid.com") {
                    brokerState = "mobile.mofidonline.com"
                }
                // Shares the host with jsBindingClass, the object exposed to page scripts.
                jsBindingClass.pageHost = brokerState

                // Takes the first saved broker whose link has the same host. With no match,
                // brokerName becomes the four-letter string null, because toString is called on a
                // null value.
                val broker = savedBrokersLits.firstOrNull {
                    URI.create(it.link).host == brokerState
                }

                brokerName = broker?.brokerName.toString()

                // Resets the counter so the nahayatnegarAppUrlLong case can match only until a
                // login check runs after this page start.
                loadTime = 1
            }

            // Decides after each page load whether to offer stored credentials for the page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageFinishedUrl = url!!

                // Points webView at the view that just finished, so login and back navigation act
                // on it.
                webView = view!!

                // Hands downloads to an external app through ACTION_VIEW. If no activity resolves
                // the URL, an error toast appears instead.
                webView.setDownloadListener { downloadUrl, userAgent, contentDisposition, mimetype, contentLength ->

                    Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).apply {
                        if (resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(this)
                        } else {
                            CustomToasts.customError(
                                requireContext(),
                                getString(R.string.url_wrong_error),
                                false
                            )
                        }
                    }
                }

                // On a dttsonline page whose URL contains login, the script clicks the element
                // with id getLogin. The flag keeps this from repeating until back is pressed.
                if (url.contains(
                        "dttsonline"
                    ) &&
                    url.contains("login") &&
                    pasargadAlertPagehidden.not()
                ) {
                    webView.loadUrl("javascript:(function(){document.getElementById('getLogin').click();})()")
                    pasargadAlertPagehidden = true
                }

                // A page counts as a login page in any of these cases. Its URL contains login in
                // any case, is neither farabiFirstPageLink nor farabiAuthLink, the exir flag is 0,
                // and its host differs from mofidAccountHost. Or it equals one of three fixed
                // links or pasargadLink. Or it equals nahayatnegarAppUrlLong while loadTime is 1.
                // Or it equals one of seven links while the irbrokersite flag is 0.
                if ((url.contains("login", true) &&
                            url != farabiFirstPageLink &&
                            url != farabiAuthLink &&
                            exirBrokerLoginTime == 0 && //exir
                            URI.create(url).host != mofidAccountHost) ||
                    (url == nahatNegarLink) ||
                    (url == iranSahmLink) ||
                    (url == negahBourseLink) ||
                    ((url == nahayatnegarAppUrlLong) && (loadTime == 1)) || //For nahatnegar
                    (url == pasargadLink) ||
                    (((url == parsNemoodgarLink) ||
                            (url == bankSanatMadanLink) ||
                            (url == boursBehgozinLink) ||
                            (url == donyaKhobreLink) ||
                            (url == sahamBarezLink) ||
                            (url == abtinStockLink) ||
                            (url == taminSarmayeNovin)) && irBrokersiteLoginTime == 0)
                ) {
                    // A lookup failure is logged and leaves hasUser at its previous value.
                    try {
                        checkUserExistance(brokerName)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Counts this check, so the nahayatnegarAppUrlLong branch stops matching until
                    // the next page start.
                    loadTime++
                    if (hasUser) {

                        // Loads every stored credential for brokerName into jsBindingClass before
                        // FingerPrintDialog receives that object.
                        jsBindingClass.brokerListFromDB =
                            userPassViewModel.getDataListByName(brokerName)

                        (requireActivity() as MainActivity).show(
                            FingerPrintDialog(this@MainFragment, jsBindingClass), null
                        )

                        // Marks the site as prompted. openLink clears the mark for the next
                        // session.
                        if(url.contains("irbrokersite")){
                            irBrokersiteLoginTime = 1
                        }

                        if(url.contains("exirbroker")){
                            exirBrokerLoginTime = 1
                        }

                    }
                }
            }

            // Shows a warning on certificate errors. The first callback only cancels the load; the
            // second cancels it and also closes the browser through goBackFromWebView.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                (requireActivity() as MainActivity).show(
                    WarningDialog(
                        getString(R.string.cannot_validate_ssl_continue),
                        getString(R.string.yes),
                        getString(R.string.back_to_main),
                        { handler?.cancel() },
                        {
                            handler?.cancel()
                            goBackFromWebView()
                        }
                    ),
                    null
                )
            }
        }

        // Builds the first agent now that mWebViewClient exists; initWebAgent reads that field.
        initWebAgent()
    }

    /**
     * Created once and reused by every rebuilt agent, so pageHost and the credential list survive
     * across pages and links.
     */
    private val jsBindingClass = JSBindingClass()

    /**
     * Builds a full-size agent inside linWeb (-1 is MATCH_PARENT) with the shared client. It
     * exposes jsBindingClass to page scripts under the name JSBindingClass. mWebViewClient must
     * already be set.
     */
    private fun initWebAgent() {
        webAgent = AgentWeb
            .with(this)
            .setAgentWebParent(binding.linWeb, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .addJavascriptInterface("JSBindingClass",
                jsBindingClass
            )
            .createAgentWeb()
            .ready()

        // Lets the WebView save form passwords and play media without a tap.
        webAgent.get().agentWebSettings.webSettings.setSavePassword(true)
        webAgent.get().agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = false

        // Publishes the WebView's default fixed font size app-wide through App.DEFAULT_FONT_SIZE.
        App.DEFAULT_FONT_SIZE =
            webAgent.get().agentWebSettings.webSettings.defaultFixedFontSize
    }

    /**
     * Assigned once in initWebViewClient; every rebuild in startShowing reuses it.
     */
    private lateinit var mWebViewClient: WebViewClient

    /**
     * Caches the host as AppCompatActivity. A host of any other type makes the cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows RootDialog when PUtil.checkDCE returns true, then continues setup either way.
        if (PUtil.checkDCE(requireContext())) {
            RootDialog().show(context.supportFragmentManager, null)
        }
        // The flag is stored before the dialog is shown, so the help dialog appears only once.
        if (generalSharedPref.getHelpDialogStatus().not()) {
            generalSharedPref.setHelpDialogStatus(true)
            HelpDialog().show(context.supportFragmentManager, null)
        }

        // Pro status is checked only for activated users; others keep isUserPro false.
        if (userSharedPref.activation) {
            if (portfolioViewModel.isUserPro()) {
                isUserPro = true
            }
        }

        // The ad SDK is started only for users who are not pro.
        if (isUserPro.not()) MobileAds.initialize(requireContext())


        // Compares the stored date of the last FCM upload with today's date in the same string
        // format. A negative result for an activated user triggers a new upload, and the fcmResult
        // observer then stores today's date.
        val compareDateByDay =
            StringUtil.compareDateByDay(
                generalSharedPref.getFcmLastUpdateDate(),
                StringUtil.getConvertedDateString3(Date().toString())
            )
        try {
            if (userSharedPref.activation && compareDateByDay < 0) {
                saveAndSendFcm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the stored FCM token only when it is non-empty. A null token is unequal to the empty
     * string but is then skipped by let.
     */
    private fun sendFCMToken() {
        try {
            if (!userSharedPref.userFcmToken.equals("")) {
                userSharedPref.userFcmToken?.let { viewModel.sendFcm(it) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Links the activity's bottom navigation to the nav host's controller. Both views must exist
     * in the activity layout, or the non-null assertions throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        navController = (activity)!!.findNavController(R.id.nav_host_fragment)
        nav = (activity)?.findViewById(R.id.bottom_navigation)!!
        nav.setupWithNavController(navController)
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Only the shimmers restart here. The carousels start again on the next banner emission or
     * when a scroll settles while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.shimmerBannerRv.startShimmer()
        binding.shimmerVidBannerRv.startShimmer()
    }

    /**
     * Stops both carousels and drops every pending message on both handlers, so no scroll runs
     * against a paused view.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
        videoHandler.removeCallbacks(videoRunnable)
        handler.removeCallbacksAndMessages(null)
        videoHandler.removeCallbacksAndMessages(null)
    }

    /**
     * True when the app already holds the given runtime permission.
     */
    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Fetches the instance ID asynchronously, stores its token and then sends it through
     * sendFCMToken. Errors thrown while starting the task are ignored.
     */
    private fun saveAndSendFcm() {
        try {
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { result ->
                userSharedPref.userFcmToken = result.token
                Log.e("FCM", result.token)

                sendFCMToken()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Starts the data loads and registers the observers that fill each home section. Every section
     * observer rebuilds its adapter and then reapplies font settings.
     */
    override fun subscribe() {
        viewModel.getAssets()
        viewModel.loadHomePageData()
        viewModel.getBanners()
        viewModel.getUsdtData()

        // Brokers from the API are merged through updateBrokersFromAPI, then the selected list is
        // reloaded, which re-emits selectedBrokersLiveData.
        viewModel.brokerLiveData.observe(viewLifecycleOwner) {
            viewModel.updateBrokersFromAPI(it)
            viewModel.loadSelectedBrokers()
        }

        viewModel.usdtResponse.observe(viewLifecycleOwner)
        {
            // The tether card is shown only when status and history are both present; otherwise
            // the card and the buy button are hidden.
            if (it.status != null && it.history != null) {

                binding.tetherPrice.text = it.status.price.toString().insertComma()
                // The filter list starts with 7 days checked. The price block first shows the
                // 24-hour change, minimum and maximum.
                setChartFilters(it, listOf(
                    Method(getString(R.string.last_7_days), true),
                    Method(getString(R.string.last_30_days))
                ))
                setTetherPrices(
                    it.status.diff24d,
                    it.status.last24hMin.toString(),
                    it.status.last24hMax.toString()
                )
                binding.tetherChartFrameCard.setMaxWidth(1.0)
                binding.tetherChartFrameCard.visibility = View.VISIBLE
                binding.buyTetherButton.visibility = View.VISIBLE

                // Styles both charts before any data is set on them.
                makeChart()

                // setDataSmall and setDataBig take count+1 entries, so the small chart gets the
                // last 15 points and the big chart the last 8.
                setDataSmall(14, it.history)
                setDataBig(7, it.history)


                // Each tap switches between the compact small chart and the expanded view with the
                // big chart, min/max prices and filters. isTetherExpanded flips after each tap.
                binding.tetherChartFrameCard.setOnClickListener {

                    if (isTetherExpanded.not()) {
                        sendEvent(
                            getString(R.string.appmetrica_tether_chart_click_event),
                            null
                        )
                        binding.tetherChartFrame.setBackgroundResource(R.drawable.bg_round_white)
                        binding.tetherChartFrameCard.cardElevation = 0f
                        binding.chartViewTether.visibility = View.GONE
                        binding.minMaxPricesFrame.visibility = View.VISIBLE
                        binding.bigChart.visibility = View.VISIBLE
                        binding.tetherChartFilters.visibility = View.VISIBLE
                        binding.expandChart.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_arrow_up,
                                null
                            )
                        )
                    } else {
                        binding.tetherChartFrame.setBackgroundResource(R.drawable.main_bg_change_positive_light)
                        binding.tetherChartFrameCard.cardElevation = 8f
                        binding.bigChart.visibility = View.GONE
                        binding.minMaxPricesFrame.visibility = View.GONE
                        binding.chartViewTether.visibility = View.VISIBLE
                        binding.tetherChartFilters.visibility = View.GONE
                        binding.expandChart.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_arrow_down,
                                null
                            )
                        )
                    }
                    isTetherExpanded = !isTetherExpanded
                }

            } else {
                binding.tetherChartFrameCard.visibility = View.GONE
                binding.buyTetherButton.visibility = View.GONE
            }
        }

        // Any FCM send result stores today's date, which the check in onCreate compares against.
        viewModel.fcmResult.observe(viewLifecycleOwner) {
            generalSharedPref.setFcmLastUpdateDate(StringUtil.getConvertedDateString3(Date().toString()))
        }

        // View model errors become toasts through extractError.
        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(
                requireContext(),
                it.extractError(requireContext()),
                false
            )
        }

        // An empty list sets isPortfolioFull to false, which disables the full-screen button.
        viewModel.selectedStocksLiveData.observe(viewLifecycleOwner) { list ->
            isPortfolioFull = list.isNotEmpty()

            // Every ChangeState branch, including else, opens StockChartView with the shared view
            // model.
            homePortfolioAdapter =
                HomePortfolioAdapter(list, onItemClicked = {
                    when (ChangeState.of(it.finalPriceChangePercent)) {
                        ChangeState.POSITIVE -> StockChartView(viewModel).show(
                            context.supportFragmentManager,
                            null
                        )
                        ChangeState.NEGATIVE -> StockChartView(viewModel).show(
                            context.supportFragmentManager,
                            null
                        )
                        ChangeState.UN_CHANGED -> StockChartView(viewModel).show(
                            context.supportFragmentManager,
                            null
                        )
                        else -> {
                            StockChartView(viewModel).show(
                                context.supportFragmentManager,
                                null
                            )
                        }
                    }
                })

            binding.rvAssets.adapter = homePortfolioAdapter

            // Reapplies the font size to the new portfolio adapter.
            settingChanged(settingSharedPref.fontSize.toString())
        }

        // Requests plan data; the allPlansLiveData observer below stores each plan's type.
        viewModel.updatePlans()

        // The user info observer is registered only for activated users. It copies terms
        // acceptance, trial use and each plan's expiry into preferences.
        if (userSharedPref.activation) {
            viewModel.userInfoResponse.observe(viewLifecycleOwner) { response ->
                userSharedPref.hasAccepted = response.userInfo.termsAccepted

                // A true trialUsed sets the flag; a false value leaves an earlier true unchanged.
                if (response.userInfo.trialUsed) {
                    userSharedPref.usedFreeTrial = true
                }

                val allPlans = mutableSetOf<String>()

                response.userInfo.plans?.let { plans ->
                    for (plan in plans) {
                        allPlans.add(plan.planId)

                        // Stores each plan's expiry under its plan ID. A duplicate ID keeps the
                        // last date.
                        userSharedPref.setUserPlanDate(plan.planId, plan.expireDate)
                    }
                }

                // Replaces the stored plan set with the IDs from this response; a null plan list
                // stores an empty set.
                userSharedPref.allUserPlans = allPlans
            }
        }

        // Shows UpdateDialog when normalVersionCode exceeds 90, forced when forceVersionCode also
        // exceeds 90. A null or non-numeric code throws and is logged, so no dialog appears.
        viewModel.updateResponse.observe(viewLifecycleOwner) {
            try {
                it.normalVersionCode!!.let { normalVersionCode ->
                    if (90 < normalVersionCode.toInt()) {
                        val isForce = 90 < it.forceVersionCode!!.toInt()
                        UpdateDialog(versionInfo = it, needForce = isForce)
                            .show(context.supportFragmentManager, null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.homePageData.observe(viewLifecycleOwner) {

            // Currencies follow this order. For example, data [EUR, USD, JPY] yields [USD, EUR].
            // Slugs not listed are dropped, and a listed slug present twice keeps both entries.
            val preferredCurrencies =
                listOf("USD", "EUR", "GBP", "AED", "TRY", "CHF", "CAD")

            // grouped in the order of preferredCurrencies
            val mCurrencies = preferredCurrencies.flatMap { slug ->
                it.currencies.filter { currency -> currency.slug == slug }
            }

            currencyAdapter = CurrencyAdapter(mCurrencies)
            binding.rvCurrency.adapter = currencyAdapter

            // Keeps only metals whose name contains at least one of four fixed substrings.
            val mMetal = it.metals
                .filter {
                    it.name.contains("\u0637\u0644\u0627") or
                            it.name.contains("\u0633\u06a9\u0647") or
                            it.name.contains("\u067e\u0644\u0627\u062a\u06cc\u0646") or
                            it.name.contains("\u0627\u0644\u0627\u062f\u06cc\u0648\u0645")
                }

            metalAdapter = MetalAdapter(mMetal)
            binding.rvGold.adapter = metalAdapter


            // indexes needs at least six entries, or the observer throws here. Entry 6 is
            // optional: when it is missing, its view is hidden in the catch below.
            binding.changeBourseIndex.text = it.indexes[0].value
            binding.changeBourseIndex.change = it.indexes[0].percentageOfChanges

            binding.changeAllHamvazn.text = it.indexes[1].value
            binding.changeAllHamvazn.change = it.indexes[1].percentageOfChanges

            binding.changePriceIndexVazni.text = it.indexes[2].value
            binding.changePriceIndexVazni.change = it.indexes[2].percentageOfChanges

            binding.changePriceIndexHamVazn.text = it.indexes[3].value
            binding.changePriceIndexHamVazn.change = it.indexes[3].percentageOfChanges

            binding.changeSanatIndex.text = it.indexes[4].value
            binding.changeSanatIndex.change = it.indexes[4].percentageOfChanges

            binding.change50company.text = it.indexes[5].value
            binding.change50company.change = it.indexes[5].percentageOfChanges

            try {
                binding.changeFarabourse.text = it.indexes[6].value
                binding.changeFarabourse.change = it.indexes[6].percentageOfChanges

            } catch (e: Exception) {
                binding.changeFarabourse.visibility = View.GONE

            }

            // Takes fixed positions from cryptos, so the list must hold at least 27 entries.
            var cryptoList = listOf(
                it.cryptos[0], it.cryptos[1], it.cryptos[7],
                it.cryptos[22], it.cryptos[22], it.cryptos[26]
            )

            adapterCrypto = CryptoCurrencyAdapter(cryptoList)
            binding.rvCrypto.adapter = adapterCrypto

            settingChanged(settingSharedPref.fontSize.toString())
        }

        // Stores each plan's type by ID; a null _id or type throws.
        viewModel.allPlansLiveData.observe(viewLifecycleOwner) {
            it.forEach {
                generalSharedPref.setAllPlansType(it._id!!, it.type!!)
            }
        }
    }

    /**
     * Builds the tether period filters. Selecting a title updates the change and min/max prices,
     * and 7 or 30 days also redraws the big chart. Titles are matched against string resources,
     * and the checked flag is not read.
     */
    private fun setChartFilters(usdt: GetUsdtResponse, filterList: List<Method>) {

        val adapter =
            MethodAdapter(filterList, false) { title, checked ->
                when (title) {
                    // The 24-hour choice updates only the price block and leaves the big chart as
                    // it is.
                    getString(R.string.last_24_hours) -> {
                        setTetherPrices(
                            usdt.status!!.diff24d,
                            usdt.status.last24hMin.toString(),
                            usdt.status.last24hMax.toString()
                        )
                    }
                    getString(R.string.last_7_days) -> {
                        setTetherPrices(
                            usdt.status!!.diff7d,
                            usdt.status.last7dMin.toString(),
                            usdt.status.last7dMax.toString()
                        )
                        // Redraws the big chart with the last 8 history points.
                        setDataBig(7, usdt.history!!)
                    }
                    getString(R.string.last_30_days) -> {
                        setTetherPrices(
                            usdt.status!!.diff30d,
                            usdt.status.last30dMin.toString(),
                            usdt.status.last30dMax.toString()
                        )
                        // Redraws the big chart with the last 31 history points.
                        setDataBig(30, usdt.history!!)
                    }
                }
            }

        binding.tetherFiltersRv.adapter = adapter
    }

    /**
     * Applies the shared styling helpers to both charts; drawBigChartWithLeftAxis needs a Context
     * receiver.
     */
    private fun makeChart() {
        drawSmallChartWithoutAxis(binding.chartViewTether)
        requireContext().drawBigChartWithLeftAxis(binding.bigChart)
    }

    /**
     * Plots the last count+1 history points on the small chart. With 30 entries and count 14,
     * lastIndex is 29, so subList(15, 30) gives 15 points at x 0 to 14. Fewer than count+1 entries
     * make subList throw.
     */
    private fun setDataSmall(count: Int, list: List<TetherHistoryData>) {
        val sublist = list.subList(list.lastIndex - count, list.lastIndex + 1)
        val xVals = ArrayList<String>()
        val values = ArrayList<Entry>()
        for (i in sublist.indices) {
            xVals.add(sublist[i].day)
            values.add(Entry(i.toFloat(), sublist[i].price.toFloat()))
        }

        // When a data set already exists, only its values are swapped and both notify calls
        // refresh the chart. The axis labels are set only when the set is first created.
        if (binding.chartViewTether.data != null &&
            binding.chartViewTether.data.dataSetCount > 0
        ) {
            val set1 = binding.chartViewTether.data.getDataSetByIndex(0)
            (set1 as LineDataSet).values = values
            binding.chartViewTether.data.notifyDataChanged()
            binding.chartViewTether.notifyDataSetChanged()
        } else {

            // Labels are indexed by x position, so label i names point i.
            binding.chartViewTether.xAxis.valueFormatter = IndexAxisValueFormatter(xVals)
            // create a dataset
            val set1 = LineDataSet(values, "Small DataSet")

            set1.apply {
                color = ResourcesCompat.getColor(resources, R.color.chart_green, null)
                lineWidth = 1.5f
                setDrawCircles(false)
                setDrawValues(false)
                setDrawCircleHole(false)
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            }

            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            binding.chartViewTether.data = data
        }
    }

    /**
     * Uses the same slice as setDataSmall, but labels are month-and-day strings and a marker view
     * is added. Labels and marker are replaced on every call, so switching between 7 and 30 days
     * keeps them in step with the values.
     */
    private fun setDataBig(count: Int, list: List<TetherHistoryData>) {
        val sublist = list.subList(list.lastIndex - count, list.lastIndex + 1)
        val xVals = ArrayList<String>()
        val values = ArrayList<Entry>()

        for (i in sublist.indices) {
            xVals.add(StringUtil.getPersianDateStringMonthAndDay(sublist[i].day, requireContext()))
            values.add(Entry(i.toFloat(), sublist[i].price.toFloat()))
        }

        binding.bigChart.xAxis.valueFormatter = IndexAxisValueFormatter(xVals)

        // The marker receives the same label list, so a highlighted point can show its date.
        val mv = MyMarkerView(requireContext(), R.layout.custom_marker_view, xVals)
        binding.bigChart.marker = mv

        if (binding.bigChart.data != null &&
            binding.bigChart.data.dataSetCount > 0
        ) {
            val set1 = binding.bigChart.data.getDataSetByIndex(0)
            (set1 as LineDataSet).values = values
            binding.bigChart.data.notifyDataChanged()
            binding.bigChart.notifyDataSetChanged()
            binding.bigChart.invalidate();
        } else {
            // create a dataset
            val set1 = LineDataSet(values, "Big DataSet")

            set1.apply {
                color = ResourcesCompat.getColor(resources, R.color.chart_green, null)
                lineWidth = 1.5f
                setDrawCircles(false)
                setDrawValues(false)
                setDrawCircleHole(false)
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            }

            // create a data object with the data sets
            val data = LineData(set1)
            data.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.irainsansmobile_light_f))

            // set data
            binding.bigChart.data = data
        }
    }

    /**
     * Shows the percent change, red when the raw string starts with a minus sign and teal
     * otherwise, then the comma-grouped min and max.
     */
    private fun setTetherPrices(change: String, min: String, max: String) {
        binding.tetherPriceChange.text =
            getString(R.string.number_percent, StringUtil.reformatNegativeFarsiNum(change))
        if (change.startsWith("-")) {
            binding.tetherPriceChange.setTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
        } else {
            binding.tetherPriceChange.setTextColor(ResourcesCompat.getColor(resources, R.color.teal_700, null))
        }
        binding.minPariceTether.text = min.insertComma()
        binding.maxPariceTether.text = max.insertComma()
    }

    /**
     * Opens url in a fresh web agent. It shows the container, destroys the old WebView, rebuilds
     * the agent and requests url 200 ms later. URLs containing exirbroker, danabrokers or
     * mofidonline skip the local first page.
     */
    private fun startShowing(url: String) {
        binding.linWeb.visibility = View.VISIBLE
        // Removes the old agent's views from linWeb before the new agent is placed there.
        binding.linWeb.removeAllViews()
        if (::webAgent.isInitialized) webAgent.get().webCreator.webView.destroy()
        initWebAgent()

        // Tracks the new agent's view, so back handling and login act on it.
        webView = webAgent.get().webCreator.webView

        if (!url.contains("exirbroker") &&
            !url.contains("danabrokers") &&
            !url.contains("mofidonline")
        ) {
            webView.loadUrl("file:///android_asset/webviewFirstPage.html")
        }

        // Hides the bottom navigation and the ad while browsing; goBackFromWebView restores both.
        nav.visibility = View.GONE
        hideBanner()

        // The target URL is requested 200 ms after the local page load has started.
        Handler(Looper.getMainLooper()).postDelayed({
            webAgent.go(url)
            webView.requestFocus(View.FOCUS_DOWN)
        }, 200)

        // Stores the WebView's own text zoom as the default the first time, while the preference
        // still holds NO_ZOOM.
        if (settingSharedPref.defaultZoom == SettingSharedPref.NO_ZOOM) {
            settingSharedPref.defaultZoom = webAgent.get().agentWebSettings.webSettings.textZoom
        }

        // With default zoom 100 and font size 45, (4.5 - 3.5) / 10 * 150 = 15, giving textZoom
        // 115. Font size 35 leaves 100, and 25 gives 85.
        try {
            val webSettings: WebSettings = webAgent.get().agentWebSettings.webSettings
            val defaultZoom = settingSharedPref.defaultZoom
            val fontSize = settingSharedPref.fontSize
            // shift the stored default zoom by the chosen font size
            webSettings.textZoom = defaultZoom + ((fontSize / 10f - 3.5) / 10 * 150).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every link enters here. It clears both login flags so prompts can appear again and passes
     * the link to checkLinkForAction with checkPermission as its callback. It then always opens
     * the link in the embedded browser.
     */
    fun openLink(link: String) {
        irBrokersiteLoginTime = 0
        exirBrokerLoginTime = 0
        checkLinkForAction(requireContext(), link) {
            this.checkPermission()
        }
        startShowing(link)
    }

    /**
     * Shows an explanation dialog only when the user has not refused before and at least one of
     * camera, audio recording or audio settings permission is missing. Otherwise it asks
     * webViewPermissionsRequester directly. A refusal in the dialog is stored, so the dialog is
     * skipped afterwards.
     */
    private fun checkPermission() {
        if (settingSharedPref.userDeniedPermission.not() &&
            (isPermissionGranted(Manifest.permission.CAMERA)
                    && isPermissionGranted(Manifest.permission.RECORD_AUDIO)
                    && isPermissionGranted(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    ).not()
        ) {
            WarningDialog(
                warningText = getString(R.string.android_permission_dialog_description),
                posText = getString(R.string.alert_ok),
                negText = getString(R.string.cancel),
                onPositiveButtonClick = {
                    webViewPermissionsRequester.checkPermissions(requireContext())
                },
                onNegativeButtonClick = {
                    settingSharedPref.userDeniedPermission = true
                }
            ).show(parentFragmentManager, null)
        } else {
            webViewPermissionsRequester.checkPermissions(requireContext())
        }
    }

    /**
     * Empty hooks for the permission requester's results.
     */
    internal fun onWebviewPermissionGrant() {
    }

    internal fun onWebviewPermissionDenied() {
    }

    /**
     * With the browser closed, back goes to handleExit. Otherwise back closes the browser or steps
     * back one page in its history.
     */
    private fun onBackPressed() {

        // INVISIBLE, as set by goBackFromWebView, and GONE both count as closed.
        if (binding.linWeb.visibility == View.INVISIBLE ||
            binding.linWeb.visibility == View.GONE
        ) {
                handleExit()
                return
        }

        if (::webView.isInitialized) {
            // Lets the dttsonline auto-click run again on the next visit.
            pasargadAlertPagehidden = false

            // currentIndex 0 means the current page is the first history entry.
            val index = webView.copyBackForwardList().currentIndex

            // At the first history entry there is nothing to step back to, so the browser closes.
            if (index == 0) {
                goBackFromWebView()
            } else {

                // On a login page of one of the three listed sites, back closes the browser
                // instead of stepping through history.
                if (onPageStartedUrl.contains("login", true) &&
                    (onPageStartedUrl.contains("exirbroker") ||
                        onPageStartedUrl.contains("danabrokers")
                            || onPageStartedUrl.contains("mofidonline"))
                ) {
                    goBackFromWebView()
                } else {
                    // A current entry whose URL contains login, in any case, also closes the
                    // browser.
                    if (index >= 1) {
                        val firstSt = webView.copyBackForwardList().getItemAtIndex(index).url
                        if (firstSt.contains("login", true)) {
                            goBackFromWebView()
                            return
                        }
                    }
                    // The browser closes when the previous entry is the html_file_link page. It
                    // also closes when that page is two entries back and the entry one back is the
                    // fixed register URL. In any other case the agent steps back one page.
                    if (index >= 1 && webView.copyBackForwardList().getItemAtIndex(index - 1).url == getString(
                            R.string.html_file_link
                        )
                    ) {
                        goBackFromWebView()
                    } else if (index >= 2 &&
                        webView.copyBackForwardList().getItemAtIndex(index - 2).url == getString(R.string.html_file_link) &&
                        webView.copyBackForwardList().getItemAtIndex(index - 1).url.contains("https://tetherland.com/register")
                    ) {
                        goBackFromWebView()
                    } else {
                        if (::webAgent.isInitialized) {
                            webAgent.get().back()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides linWeb as INVISIBLE, restores the bottom navigation, clears the agent cache, blanks
     * the page and clears the WebView's in-memory cache (false keeps disk files). showBanner then
     * sees linWeb not visible and can show the ad again.
     */
    internal fun goBackFromWebView() {
        binding.linWeb.visibility = View.INVISIBLE
        nav.visibility = View.VISIBLE

        if (::webView.isInitialized) {
            if (::webAgent.isInitialized) {
                webAgent.get().clearWebCache()
                webView.loadUrl("about:blank")
                webView.clearCache(false)

            }
        }
        showBanner()
    }

    /**
     * Applies the section toggles, then scales text in each created adapter and the seven index
     * views from size, the font size preference as text. With size 40 on a density 2.0 screen, 40
     * / 20 = 2 and getDP gives 4, so value and title text become 12 and change text 10. A
     * non-numeric size throws inside the try; the toggles still apply.
     */
    private fun settingChanged(size: String) {

        if (settingSharedPref.showInfo) {
            binding.hsInfo.visibility = View.VISIBLE
            binding.hsInfoTitle.visibility = View.VISIBLE
        } else {
            binding.hsInfo.visibility = View.GONE
            binding.hsInfoTitle.visibility = View.GONE
        }

        if (settingSharedPref.showCurrency) {
            binding.rvCurrency.visibility = View.VISIBLE
            binding.currencyTitle.visibility = View.VISIBLE
        } else {
            binding.rvCurrency.visibility = View.GONE
            binding.currencyTitle.visibility = View.GONE
        }

        if (settingSharedPref.showCrypto) {
            binding.rvCrypto.visibility = View.VISIBLE
            binding.cryptoTitle.visibility = View.VISIBLE

        } else {
            binding.rvCrypto.visibility = View.GONE
            binding.cryptoTitle.visibility = View.GONE
        }

        if (settingSharedPref.showGold) {
            binding.rvGold.visibility = View.VISIBLE
            binding.goldTitle.visibility = View.VISIBLE
        } else {
            binding.rvGold.visibility = View.GONE
            binding.goldTitle.visibility = View.GONE
        }

        try {

            // Each adapter is updated only if its data has arrived, and is then redrawn through
            // notifyDataSetChanged.
            if (::selectedBrokerAdapter.isInitialized) {
                selectedBrokerAdapter.setFontSize(getDP(size.toFloat() / 20))
                selectedBrokerAdapter.notifyDataSetChanged()
            }

            if (::metalAdapter.isInitialized) {
                metalAdapter.setFontSize(getDP(size.toFloat() / 20))
                metalAdapter.notifyDataSetChanged()
            }

            if (::currencyAdapter.isInitialized) {
                currencyAdapter.setFontSize(getDP(size.toFloat() / 20))
                currencyAdapter.notifyDataSetChanged()
            }

            if (::adapterCrypto.isInitialized) {
                adapterCrypto.setFontSize(getDP(size.toFloat() / 20))
                adapterCrypto.notifyDataSetChanged()
            }

            if (::homePortfolioAdapter.isInitialized) {
                homePortfolioAdapter.setFontSize(getDP(size.toFloat() / 20))
                homePortfolioAdapter.notifyDataSetChanged()
            }

            // Value and title text get 8 added and change text 6 to the same scaled base.
            binding.changeBourseIndex.tvText.textSize = getDP(size.toFloat() / 20) + 8
            binding.changeBourseIndex.tvChange.textSize = getDP(size.toFloat() / 20) + 6
            binding.changeBourseIndex.tvTitle.textSize = getDP(size.toFloat() / 20) + 8

            binding.changeAllHamvazn.tvText.textSize = getDP(size.toFloat() / 20) + 8
            binding.changeAllHamvazn.tvChange.textSize = getDP(size.toFloat() / 20) + 6
            binding.changeAllHamvazn.tvTitle.textSize = getDP(size.toFloat() / 20) + 8

            binding.changePriceIndexVazni.tvText.textSize = getDP(size.toFloat() / 20) + 8
            binding.changePriceIndexVazni.tvChange.textSize = getDP(size.toFloat() / 20) + 6
            binding.changePriceIndexVazni.tvTitle.textSize = getDP(size.toFloat() / 20) + 8

            binding.changePriceIndexHamVazn.tvText.textSize = getDP(size.toFloat() / 20) + 8
            binding.changePriceIndexHamVazn.tvChange.textSize = getDP(size.toFloat() / 20) + 6
            binding.changePriceIndexHamVazn.tvTitle.textSize = getDP(size.toFloat() / 20) + 8

            binding.changeSanatIndex.tvText.textSize = getDP(size.toFloat() / 20) + 8
            binding.changeSanatIndex.tvChange.textSize = getDP(size.toFloat() / 20) + 6
            binding.changeSanatIndex.tvTitle.textSize = getDP(size.toFloat() / 20) + 8

            binding.change50company.tvText.textSize = getDP(size.toFloat() / 20) + 8
            binding.change50company.tvChange.textSize = getDP(size.toFloat() / 20) + 6
            binding.change50company.tvTitle.textSize = getDP(size.toFloat() / 20) + 8

            binding.changeFarabourse.tvText.textSize = getDP(size.toFloat() / 20) + 8
            binding.changeFarabourse.tvChange.textSize = getDP(size.toFloat() / 20) + 6
            binding.changeFarabourse.tvTitle.textSize = getDP(size.toFloat() / 20) + 8

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Converts dp to pixels, rounding half up by adding 0.5 before truncating. For example, 2 dp
     * at density 2.75 gives 5.5 + 0.5 = 6.
     */
    private fun getDP(size: Float): Float {
        val dimension = requireActivity().applicationContext.resources.displayMetrics
        val dp = (size * dimension.density + 0.5f).toInt()
        return dp.toFloat()
    }


    /**
     * Loads the banner ad and the exit interstitial with one request. A failed interstitial load
     * retries with a new request, up to 7 attempts in total, because the counter reaches 7 on the
     * seventh failure and stops.
     */
    private fun configAd() {

        val adRequest = AdRequest.Builder().build()

        binding.adView.loadAd(adRequest)

        // Captured by the callback, so the count persists across its own retries.
        var addRequestCount = 0

        InterstitialAd.load(requireContext(),
            getString(R.string.admob_before_exit_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)

                    // The flag is set before showBanner, so the banner can appear when the browser
                    // is closed.
                    isAdmobAvalable = true
                    showBanner()
                    beforeExitAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    addRequestCount++
                    if (addRequestCount < 7) {
                        // Passing this reuses the same callback, so later failures keep adding to
                        // addRequestCount.
                        InterstitialAd.load(binding.adView.context,
                            binding.adView.context.getString(R.string.admob_before_exit_ad_id),
                            AdRequest.Builder().build(),
                            this)
                    }
                }
            })
    }

    /**
     * If exit ads are due and the user is not pro, a loaded interstitial is shown and the activity
     * is not finished here. Without a loaded ad, or when ads are not due, the exit-ad flag is set
     * and the activity finishes.
     */
    private fun handleExit() {

        if (settingSharedPref.shouldShowExitAd() && isUserPro.not()) {
            if (isAdmobAvalable) beforeExitAd.show(requireActivity())

            else {
                settingSharedPref.setShowExitAd(true)
                activity?.finish()
            }

        } else {
            settingSharedPref.setShowExitAd(true)
            activity?.finish()
        }
    }

    /**
     * Counts stored credentials for name. None clears hasUser; one sets hasUser and clears
     * moreUser; two or more set both.
     */
    fun checkUserExistance(name:String){
        val userslist = userPassViewModel.getDataListByName(name)

        when(userslist.size){
            0 -> {
                hasUser = false
            }

            1 -> {
                hasUser = true
                moreUser = false
            }
            else -> {
                hasUser = true
                moreUser = true
            }
        }

    }

    /**
     * Banner ad visibility in priority order: hidden for pro users, hidden while the browser is
     * visible, shown once the interstitial has loaded, hidden otherwise.
     */
    private fun showBanner() {
        if(isUserPro){
            binding.adView.visibility = View.GONE
        } else if (binding.linWeb.visibility == View.VISIBLE){
            binding.adView.visibility = View.GONE
        }else if (isAdmobAvalable) {
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun hideBanner() {
        binding.adView.visibility = View.GONE
    }

    /**
     * Repeats the loads from subscribe, together with updatePlans. The spinner stops after a fixed
     * 2 seconds, whenever the data actually arrives.
     */
    override fun onRefresh() {
        viewModel.getAssets()
        viewModel.loadHomePageData()
        viewModel.updatePlans()
        viewModel.getBanners()
        viewModel.getUsdtData()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.refresher.isRefreshing = false
        }, 2000)
    }

    /**
     * Set from the saved broker matching the page host in onPageStarted; used to look up stored
     * credentials.
     */
    override var brokerName: String = ""

    /**
     * True when more than one credential is stored for brokerName.
     */
    override var moreUser: Boolean = false

    /**
     * When state is true, runs a script in the current page that fills user and password fields
     * for a series of login form layouts. Each block checks for a marker element by id or class
     * and fills only when it is present. The values come from calls to setUser and setPass on the
     * JSBindingClass interface. webView must already be initialised.
     */
    override fun login(state: Boolean) {
        if(state){
            webView.loadUrl(
                "javascript:(function(){\n" +
                        "                                                         if(document.getElementById(\"login-form-container\")){\n" +
                        "                                                            document.getElementById(\"txt-username\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"txt-password\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         if(document.getElementById(\"loginForm\")){\n" +
                        "                                                            document.getElementById(\"username\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"password\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                          \n" +
                        "                                                         var irbrokers = document.getElementsByClassName(\"content-container\");\n" +
                        "                                                         if(irbrokers[0]){\n" +
                        "                                                            document.getElementById(\"Username\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"Password\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         var tables = document.getElementsByClassName(\"loginBoxCenter\");\n" +
                        "                                                         if(tables[0]){\n" +
                        "                                                            document.getElementById(\"lastname\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"j_password\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         var nahayatforms = document.getElementsByClassName(\"fieldset\");\n" +
                        "                                                         if(nahayatforms[0]){\n" +
                        "                                                            var userNames = document.getElementsByName(\"username\");\n" +
                        "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                        "                                                            var pass = document.getElementsByName(\"password\");\n" +
                        "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         if(document.getElementById(\"newForm\")){\n" +
                        "                                                            document.getElementById(\"user1\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"pass1\").value = JSBindingClass.setPass();\n" +
                        "                                                            document.getElementById(\"user2\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"pass2\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         var formTransitions = document.getElementsByClassName(\"loginForm transition\");\n" +
                        "                                                         if(formTransitions[0]){\n" +
                        "                                                            document.getElementById(\"txtusername\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"txtpassword\").value = JSBindingClass.setPass();\n" +
                        "                                                            document.getElementById(\"txtusername1\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"txtpassword1\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         var agahForm = document.getElementsByClassName(\"login-part\");\n" +
                        "                                                         if(agahForm[0]){\n" +
                        "                                                            document.getElementById(\"username\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"password\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         if(document.getElementById(\"ext-element-31\")){\n" +
                        "                                                            document.getElementById(\"ext-element-32\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"ext-element-44\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         if(document.getElementById(\"primary_form\")){\n" +
                        "                                                            document.getElementById(\"Username\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"Password\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "      \n" +
                        "                                                         if(document.getElementById(\"login-section\")){\n" +
                        "                                                            var userEmails = document.getElementsByName(\"userEmail\");\n" +
                        "                                                            userEmails[0].value = JSBindingClass.setUser();\n" +
                        "                                                            var userPass = document.getElementsByName(\"userPassword\");\n" +
                        "                                                            userPass[0].value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "        \n" +
                        "                                                     \n" +
                        "                                                         if(document.getElementById(\"signup-form\")){\n" +
                        "                                                            document.getElementById(\"username_txtContent\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"password_txtContent\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n" +
                        "                                                         \n" +
                        "                                                         if(document.getElementById(\"dttsLoginForm\")){\n" +
                        "                                                            document.getElementById(\"uid\").value = JSBindingClass.setUser();\n" +
                        "                                                            document.getElementById(\"passwordInput\").value = JSBindingClass.setPass();\n" +
                        "                                                         }\n \n" +
                        "                                                     })()"
            )
        }

    }
}

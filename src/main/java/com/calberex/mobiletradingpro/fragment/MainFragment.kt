/*
 * Shows a home screen of market data (currencies, metals, market indexes, crypto and the user's
 * chosen brokers) and, in the same screen, an embedded web panel that opens a broker site and
 * types saved credentials into its login form. Data comes from HomeViewModel LiveData observed in
 * subscribe. Each emission builds a new adapter and then reapplies the font-size setting through
 * settingChanged. Opening a broker goes openLink → startShowing, which rebuilds the AgentWeb panel
 * around the one WebViewClient made in initWebViewClient. That client injects a per-site script in
 * onPageFinished, and the script reads values from the JSBindingClass object exposed to the page.
 * The back key either steps the panel back, closes it through goBackFromWebView, or exits through
 * handleExit, possibly after an interstitial ad.
 */
package com.calberex.mobiletradingpro.fragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.calberex.mobiletradingpro.App
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Currency
import com.calberex.mobiletradingpro.databinding.FragmentMainBinding
import com.calberex.mobiletradingpro.fragment.myportfolio.HomePortfolioAdapter
import com.calberex.mobiletradingpro.fragment.myportfolio.PortfolioViewModel
import com.calberex.mobiletradingpro.home.CryptoCurrencyAdapter
import com.calberex.mobiletradingpro.home.CurrencyAdapter
import com.calberex.mobiletradingpro.home.HomeViewModel
import com.calberex.mobiletradingpro.home.JSBindingClass
import com.calberex.mobiletradingpro.home.LoadingDialog
import com.calberex.mobiletradingpro.home.LoginState
import com.calberex.mobiletradingpro.home.MetalAdapter
import com.calberex.mobiletradingpro.home.OpenLink
import com.calberex.mobiletradingpro.home.RootDialog
import com.calberex.mobiletradingpro.home.SelectedBrokersAdapter
import com.calberex.mobiletradingpro.home.brokers.BrokersBottomSheet
import com.calberex.mobiletradingpro.home.checkupdate.UpdateDialog
import com.calberex.mobiletradingpro.home.userpasslist.UserPassListViewModel
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.PUtil
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.gon
import com.calberex.mobiletradingpro.utils.invis
import com.calberex.mobiletradingpro.utils.vis
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.LinkedHashSet
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : BaseBindingFragment<FragmentMainBinding>() , OpenLink, LoginState{


    /**
     * Bottom navigation bar that belongs to the host activity, looked up in onActivityCreated.
     * startShowing hides it while the web panel is open, and goBackFromWebView makes it visible
     * again.
     */
    private lateinit var nav: BottomNavigationView

    /**
     * Host activity, cast in onAttach; the cast throws ClassCastException if the host is not an
     * AppCompatActivity. Its supportFragmentManager is used for every dialog and bottom sheet this
     * class shows.
     */
    private lateinit var hostActivity: AppCompatActivity

    /**
     * True only when activation is stored and portfolioViewModel reports a pro user. For a pro
     * user, onCreate skips MobileAds setup, showBanner always hides the banner, and handleExit
     * finishes without the interstitial.
     */
    private var isUserPro = false
    /**
     * LoginState flag written by checkUserExistance. It becomes true when more than one saved
     * entry matches a name and false when exactly one matches. When none match it keeps its
     * previous value.
     */
    override var moreUser:Boolean = false
    /**
     * Written by checkUserExistance: true when at least one saved entry matches the name it was
     * given, false when none do.
     */
    private var hasUser = false

    /**
     * The home-list adapters are replaced on each emission of their LiveData in subscribe.
     * settingChanged checks isInitialized before touching each one, so a font change applied
     * before a list's first emission has no effect on that list until the list is reapplied.
     */
    lateinit var currencyAdapter : CurrencyAdapter
    lateinit var metalAdapter: MetalAdapter
    lateinit var adapterCrypto : CryptoCurrencyAdapter
    /**
     * Rebuilt on every selectedBrokersLiveData emission. The click target set on it is this
     * fragment through setOpenLinkClass, so a tap on a broker row reaches openLink.
     */
    private lateinit var selectedBrokerAdapter : SelectedBrokersAdapter
    /**
     * Resized by settingChanged only after it has been initialized.
     */
    lateinit var homePortfolioAdapter: HomePortfolioAdapter

    /**
     * Points to the most recent web panel. initWebViewClient builds the first one, and each
     * startShowing call destroys the previous panel's web lifecycle before initWebAgent replaces
     * it.
     */
    private lateinit var webAgent: AgentWeb.PreAgentWeb
    /**
     * Built once in initWebViewClient and given to every new AgentWeb. As a result, the counters
     * it closes over (loginTime, startNavigatingToWeb) and its loading dialog keep their state
     * across panel rebuilds.
     */
    private lateinit var mWebViewClient: WebViewClient
    /**
     * WebView of the current agent, captured in startShowing. login reads it without an
     * isInitialized check, so calling login before any startShowing throws
     * UninitializedPropertyAccessException. The back handling does check it.
     */
    private lateinit var webView: WebView
    /**
     * Found on the activity's nav_host_fragment in onActivityCreated and bound to the bottom
     * navigation there.
     */
    private lateinit var navController: NavController

    /**
     * Gate for the full-screen portfolio dialog: while this is false, taps on
     * ivPortfolioFullScreen do nothing.
     */
    var isPortfolioFull = false

    /**
     * Set to true once the banner ad finishes loading. showBanner shows the banner only after that
     * and only while the web panel is not visible.
     */
    private var isAdmobAvalable = false

    var position = 0

    /**
     * Fragment-scoped view model. subscribe both starts its loads (getAssets, getBrokers,
     * updatePlans) and observes the LiveData those loads fill.
     */
    internal val viewModel by viewModels<HomeViewModel>()
    /**
     * LoginState broker label, set by onPageFinished from the page title on a few hosts. Hosts
     * whose title matches none of the checks leave it unchanged, so a value from an earlier page
     * can carry over.
     */
    override var brokerName:String=""
    /**
     * Queried by checkUserExistance to count the saved entries stored under a name.
     */
    internal val userPassViewModel by viewModels<UserPassListViewModel>()

    @Inject
    lateinit var userSharedPref: UserSharedPref
    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    /**
     * Read only in onCreate to decide whether the user counts as pro.
     */
    private val portfolioViewModel by viewModels<PortfolioViewModel>()

    @Inject
    lateinit var generalSharedPref: GeneralSharedPref

    /**
     * URL of the last page that finished loading, recorded at the top of onPageFinished; a null
     * URL is stored as the text "null". onBackPressed checks it for "login" to close the panel
     * instead of stepping back. It keeps its value after the panel closes.
     */
    var lastUrl = ""

    /**
     * Created and loaded in configAd. handleExit reads isLoaded from it, so configAd must have run
     * (it runs from setupViews) before a back press can reach handleExit.
     */
    private  lateinit var beforeExitAd : InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When PUtil.checkDCE reports true for this context, a RootDialog is shown on top.
        // hostActivity is already set here because Fragment.onAttach runs before onCreate.
        if (PUtil.checkDCE(requireContext())){
            val dialog = RootDialog()
            dialog.show(hostActivity.supportFragmentManager,null)
        }

        // The flag is saved before the dialog is shown. The help dialog therefore appears only
        // while the stored flag is false, even if the user leaves without dismissing it.
        if (!generalSharedPref.helpDialogStatus){
            generalSharedPref.helpDialogStatus = true
            val dialog = HelpDialog()
            dialog.show(hostActivity.supportFragmentManager, null)
        }

        // Both conditions are needed. Because && short-circuits, the pro check in
        // portfolioViewModel is not consulted when activation is false.
        if (userSharedPref.activation && portfolioViewModel.isUserPro())
            isUserPro = true

        // The ads SDK is initialized only for non-pro users. configAd still builds and loads ad
        // requests later whatever this flag is; showBanner and handleExit are what hide ads from
        // pro users.
        if (!isUserPro)
            MobileAds.initialize(requireContext())
    }


    /**
     * The single object exposed to page JavaScript under the name JSBindingClass by every agent
     * that initWebAgent builds. Injected scripts call its setUser and setPass to get the values
     * they write into form fields. onPageStarted sets its pageHost before each page loads.
     */
    val jsBindingClass =  JSBindingClass()

    /**
     * This and the link properties below it read a string resource on first access and cache it.
     * That first access needs the fragment to be attached, because Fragment.resources throws
     * IllegalStateException otherwise.
     */
    internal val nahatNegarLink : String by lazy {
        resources.getString(R.string.nahatnegar_link)
    }
    internal val iranSahmLink : String by lazy {
        resources.getString(R.string.iransahm_link)
    }
    internal val negahBourseLink : String by lazy {
        resources.getString(R.string.negahbourse_link)
    }
    internal val farabiAuthLink : String by lazy {
        resources.getString(R.string.farabi_authnav_link)
    }
    internal val farabiFirstPageLink : String by lazy {
        resources.getString(R.string.farabi_first_page_link)
    }
    /**
     * Lazily cached like the other links; resolved from the mofid_account_last_link resource the
     * first time it is read.
     */
    internal val mofidLastLink : String by lazy {
        resources.getString(R.string.mofid_account_last_link)
    }

    internal val mofidLoginLink : String by lazy {
        resources.getString(R.string.mofid_login_url)
    }

    /**
     * Lazily cached resource string; read once on first access and reused afterwards.
     */
    internal val nahayatnegarAppUrlLong : String by lazy {
        resources.getString(R.string.nahayatnegar_login_app_url_long)
    }

    internal val parsNemoodgarLink : String by lazy {
        resources.getString(R.string.parsnemoodgar_link)
    }

    internal val pasargadLink : String by lazy {
        resources.getString(R.string.pasargad_link)
    }

    /**
     * Same lazy pattern as the links above: the resource is resolved on first use and stays cached
     * for this fragment instance.
     */
    internal val bankSanatMadanLink : String by lazy {
        resources.getString(R.string.sanat_madan_link)
    }

    internal val boursBehgozinLink : String by lazy {
        resources.getString(R.string.behgozin_link)
    }

    internal val donyaKhobreLink : String by lazy {
        resources.getString(R.string.dkhobreh_link)
    }


    internal val sahamBarezLink : String by lazy {
        resources.getString(R.string.saham_barez_link)
    }

    /**
     * Last of the lazily read link resources; each needs an attached fragment the first time it is
     * read.
     */
    internal val abtinStockLink : String by lazy {
        resources.getString(R.string.abtin_stock_link)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Looks up the NavController through the activity's view tree, so the activity content
        // must already contain nav_host_fragment. The !! throws NullPointerException when the
        // fragment has no activity.
        navController = activity?.findNavController(R.id.nav_host_fragment)!!
        // setupWithNavController makes bottom-bar taps navigate through navController and
        // highlights the item for the current destination.
        nav = activity?.findViewById(R.id.bottom_navigation)!!
        nav.setupWithNavController(navController)
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Layout resource that the base class inflates into binding.
     */
    override fun getLayoutRes() = R.layout.fragment_main


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Saves the host for dialog display. The cast also requires the host to be an
        // AppCompatActivity for this fragment to attach at all.
        hostActivity = context as AppCompatActivity
    }

    override fun setupViews() {

        // Starts the banner placeholder shimmer. onResume starts it again each time the fragment
        // comes back to the foreground.
        binding.shimmerBannerRv.startShimmer()


        // FCM refresh check. previousDate is the date the fcmResult observer in subscribe last
        // stored, and currentDate is today formatted by the same helper. A negative result from
        // compareDateByDay, for an activated user, sends the token again.
        val previousDate = generalSharedPref.fcmLastUpdateDate
        val currentDate = StringUtil.getConvertedDateString3(Date().toString())

        val compareDateByDay = StringUtil.compareDateByDay(previousDate, currentDate)
        try {
            // Only the send is wrapped. An exception from saveAndSendFcm is printed and setup
            // continues with the rest of the views.
            if (userSharedPref.activation && compareDateByDay < 0) saveAndSendFcm()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // First-run gate: with no stored mobile number (null or empty), the fragment navigates to
        // loginFragment. With a number stored it stays on the home screen.
        if (settingSharedPref.firstTime) {
            val mobileNumber = userSharedPref.getMobileNumber()
            if (mobileNumber.isNullOrEmpty()) {
                findNavController().navigate(R.id.loginFragment)
            }
        }
        // Runs before the back callback is registered below, so beforeExitAd is already
        // initialized by the time handleExit can read it.
        configAd()

        // Applies the stored font size and section visibility at startup. Adapters not yet created
        // by subscribe are skipped and get sized when their data arrives.
        settingChanged(settingSharedPref.getFontSize().toString())
        // initWebViewClient ends by calling initWebAgent, so a web panel exists before any link is
        // opened.
        initWebViewClient()
        // The callback is tied to this fragment's lifecycle and enabled from the start. While the
        // fragment is started, every back press goes to onBackPressed instead of the activity's
        // default handling.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        clickListener()

    }

    private fun clickListener() {
        // AddToPortfolioListener gets this fragment as its argument.
        binding.frameAddToPortfolio.setOnClickListener(
            AddToPortfolioListener(
                this
            )
        )
        // Opens the portfolio dialog only when isPortfolioFull is true.
        binding.ivPortfolioFullScreen.setOnClickListener {
            if (isPortfolioFull) PortfolioDialog().show(hostActivity.supportFragmentManager, null)

        }

        // Opens the broker picker as a bottom sheet on the activity's fragment manager. A new
        // sheet instance is created on each tap.
        binding.frameAddBroker.setOnClickListener {
            val selectedBrokersFragment = BrokersBottomSheet()
            selectedBrokersFragment.show(hostActivity.supportFragmentManager, null)
        }


        // The three view-all buttons navigate to separate destinations for currencies, metals and
        // crypto.
        binding.viewAllCurrency.setOnClickListener { findNavController().navigate(R.id.viewAllCurrencyFragment) }

        binding.viewAllMetal.setOnClickListener { findNavController().navigate(R.id.viewAllMetalFragment) }

        binding.viewAllCrypto.setOnClickListener { findNavController().navigate(R.id.viewAllCryptoFragment) }
        // The market map button navigates to the weatherForecastFragment destination id, as
        // written.
        binding.marketMap.setOnClickListener {
            findNavController().navigate(R.id.weatherForecastFragment) }
    }

    /**
     * Builds the single WebViewClient and then the first agent. startNavigatingToWeb, loginTime
     * and loadingDialog are locals captured by the anonymous client, so they live as long as that
     * client object does: across every page and every agent rebuilt by startShowing.
     */
    private fun initWebViewClient() {
        // Counts page starts on the exirbroker auth path; every increment leaves it above zero, so
        // the dialog check below depends only on isAdded.
        var startNavigatingToWeb = 0
        // Counts finished mofidonline loads. Its current value is written into that host's script
        // as a literal number.
        var loginTime = 0
        // Shared loading dialog: onPageStarted shows it for the exirbroker auth path, and
        // onPageCommitVisible dismisses it once the new page starts drawing.
        val loadingDialog = LoadingDialog()

        mWebViewClient = object : WebViewClient() {

            // Called when the new page's content first becomes visible. The dialog is closed here
            // rather than in onPageFinished.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // The isAdded check keeps dismiss from running on a dialog that is not currently
                // showing.
                if (loadingDialog.isAdded)
                    loadingDialog.dismiss()
            }

            // Chooses at most one script per finished page. The when takes the first branch whose
            // fragment occurs anywhere in the full URL string (host, path or query), so order
            // matters when a URL contains more than one key. Each script runs through a
            // javascript: URL in the current page and reads values through JSBindingClass.
            override fun onPageFinished(view: WebView?, url: String?) {
                // Recorded before any branch runs, so onBackPressed sees the latest finished URL
                // even on hosts with no script.
                lastUrl = url.toString()
                // Fill in the saved credentials on known broker login pages
                when {
                    // loginTime is incremented before the script is built, and the $loginTime
                    // template inserts the count as a literal. On the first finished mofidonline
                    // page the script contains "if(1 == 1)" and clicks the first "wer" element. On
                    // the second it contains "if(2 == 1)" and only fills the fields. The counter
                    // is never reset, so later visits only fill.
                    url?.contains("mofidonline.com") == true -> {
                        loginTime += 1
                        view?.loadUrl("javascript:(function(){ \n" +
                                "      var tables = document.getElementsByClassName(\"loginBoxCenter\");\n" +
                                "      if(tables[0]){\n" +
                                "          document.getElementById(\"lastname\").value = JSBindingClass.setUser();\n" +
                                "          document.getElementById(\"password\").value = JSBindingClass.setPass();\n" +
                                "        \n" +
                                "        if($loginTime == 1)\n" +
                                "          document.getElementsByClassName(\"wer\")[0].click();\n" +
                                "  }\n" +
                                "})()")
                    }
                    // Probes many form layouts one after another by id or class and fills
                    // whichever are present. Several probes can match one page; later blocks then
                    // overwrite fields already filled. Blocks that index [0] of getElementsByName
                    // throw in the page when no such element exists, which stops the remaining
                    // blocks. Nothing is submitted.
                    url?.contains("danabrokers.com") == true -> {
                            view?.loadUrl("javascript:(function(){ \n" +
                                    "                                                         if(document.getElementById(\"login-form-container\")){\n" +
                                    "                                                            document.getElementById(\"txt-username\").value = JSBindingClass.setUser();\n" +
                                    "                                                            document.getElementById(\"txt-password\").value = JSBindingClass.setPass();\n" +
                                    "                                                         }\n" +
                                    "                                                          \n" +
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
                                    "        \n" +
                                    "        \n" +
                                    "       \n" +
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
                                    "                             \n" +
                                    "                                                         \n" +
                                    "                                                     })()")
                    }
                    // Runs the same sequence of form probes as the previous branch and as login(),
                    // with the same stop-on-throw behaviour and no submit.
                    url?.contains("exirbroker.com") == true -> {
                            view?.loadUrl("javascript:(function(){ \n" +
                                    "                                                         if(document.getElementById(\"login-form-container\")){\n" +
                                    "                                                            document.getElementById(\"txt-username\").value = JSBindingClass.setUser();\n" +
                                    "                                                            document.getElementById(\"txt-password\").value = JSBindingClass.setPass();\n" +
                                    "                                                         }\n" +
                                    "                                                          \n" +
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
                                    "        \n" +
                                    "        \n" +
                                    "       \n" +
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
                                    "                                    })()")
                    }
                    // Has no presence guard: on every finished page of this host it fills
                    // txtusername and txtpassword and clicks the first loginBtn. A page without
                    // those elements makes the script throw before the click.
                    url?.contains("sahamyabexchange.ir") == true -> {
                            view?.loadUrl("javascript:(function(){ \n" +
                                    "                                                       document.getElementById(\"txtusername\").value = JSBindingClass.setUser();\n" +
                                    "                                                       document.getElementById(\"txtpassword\").value = JSBindingClass.setPass();\n" +
                                    "                                                       document.getElementsByClassName(\"loginBtn\")[0].click();\n" +
                                    "                            })()")
                    }
                    // brokerName comes from the page title. The checks run in order and the first
                    // match wins. A title matching none of them leaves brokerName unchanged. The
                    // fill script below runs in every case.
                    url?.contains("auth.nahayatnegar.com") == true -> {

                        if (view?.title?.contains("نوين", ignoreCase = true) == true)
                            brokerName = "Novin"
                        else if (view?.title?.contains("پديده", ignoreCase = true) == true)
                            brokerName = "Padidar"
                        else if (view?.title?.contains("گستر", ignoreCase = true) == true)
                            brokerName = "Gostaresh"
                        else if (view?.title?.contains("اميد", ignoreCase = true) == true)
                            brokerName = "Omid"

                    // Fills only when ext-element-31 exists, then writes into ext-element-32 and
                    // ext-element-44 without submitting.
                    view?.loadUrl("javascript:(function(){ \n" +
                            "                                                        if(document.getElementById(\"ext-element-31\")){\n" +
                            "                                                            document.getElementById(\"ext-element-32\").value = JSBindingClass.setUser();\n" +
                            "                                                            document.getElementById(\"ext-element-44\").value = JSBindingClass.setPass();\n" +
                            "                                                           \n" +
                            "                                                         }\n" +
                            "                                    })()")
                    }
                    // The presence of the alva-login-username id gates the fill, but the values go
                    // into the first elements named username and password.
                    url?.contains("app.alvabourse.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                         if(document.getElementById(\"alva-login-username\")){\n" +
                                "                                                            document.getElementsByName(\"username\")[0].value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementsByName(\"password\")[0].value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Runs only while no sk-circle element exists. It scans the first form's
                    // inputs for id txt-user-name and fills the two inputs after it. Example:
                    // inputs [search, txt-user-name, user, pass] → match at k=1 → indexNumber 2 →
                    // user into inputs[2], password into inputs[3]. A page with no form throws at
                    // formElement[0].
                    url?.contains("gsmagenova.ir") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                            var indexNumber = 0;\n" +
                                "                                            var spinner = document.getElementsByClassName(\"sk-circle\");\n" +
                                "                                            var formElement = document.getElementsByTagName(\"form\");\n" +
                                "                                                                  var inputElements = formElement[0].querySelectorAll(\"input\");\n" +
                                "                                \n" +
                                "                                 if(spinner.length == 0){\n" +
                                "                                 \n" +
                                "                                                       for(var k=0; k <= inputElements.length; k++){\n" +
                                "                    if(inputElements[k] == null){\n" +
                                "                        indexNumber = k-1;\n" +
                                "                        break;\n" +
                                "                    }\n" +
                                "                                           else if(inputElements[k].id === \"txt-user-name\"){\n" +
                                "                        indexNumber = k+1;\n" +
                                "                        break;\n" +
                                "                     }\n" +
                                "                }\n" +
                                "                 inputElements[indexNumber].value = JSBindingClass.setUser();;\n" +
                                "                 inputElements[indexNumber+1].value = JSBindingClass.setPass();\n" +
                                "                                        \n" +
                                "                                 }\n" +
                                "              })()")
                    }
                    // Fills LoginForm_Username and LoginForm_Password when the username field
                    // exists; nothing is submitted.
                    url?.contains("online.parsnemoodgar.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                         if(document.getElementById(\"LoginForm_Username\")){\n" +
                                "                                                           \n" +
                                "                                                            document.getElementById(\"LoginForm_Username\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"LoginForm_Password\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                         \n" +
                                "                                                     })()")
                    }
                    // brokerName takes the value of the if-expression. A title containing the
                    // checked text (the literal ends with a space) gives the first literal, and no
                    // script runs. Otherwise the script is injected first and the second literal
                    // becomes the name. The script fills cellphone and password and clicks the
                    // first btn-single-step-auth when a signin element exists.
                    url?.contains("rasadbourse.com") == true -> {
                        brokerName = if(view?.title?.contains("کاردانشیر ", ignoreCase = true) == true){
                            "Kardanshir"
                        }else{
                            view?.loadUrl("javascript:(function(){ \n" +
                                    "                                                           if(document.getElementById(\"signin\")){\n" +
                                    "                                                              document.getElementById(\"cellphone\").value = JSBindingClass.setUser();\n" +
                                    "                                                              document.getElementById(\"password\").value = JSBindingClass.setPass();\n" +
                                    "                                                              document.getElementsByClassName(\"btn-single-step-auth\")[0].click();\n" +
                                    "                                                         }\n" +
                                    "                                                     })()")
                            "Isatis"
                        }
                    }
                    // Title checks run in order and unmatched titles keep the previous brokerName.
                    // The script then fills the username and password ids without a presence check
                    // and without submitting.
                    url?.contains("agahsahm.com") == true -> {
                        if(view?.title?.contains("کارگزاري سبحان", ignoreCase = true) == true)
                            brokerName =  "Sobhan"
                        else if(view?.title?.contains("کارگزاري کاسپين", ignoreCase = true) == true)
                            brokerName =  "Caspian"

                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                            var loginParts = document.getElementsByClassName(\"login-part\");\n" +
                                "                                                            if(loginParts[0] == null)\n" +
                                "                                                                loginParts = document.getElementsByClassName(\"login-part oppened\");\n" +
                                "                                                            document.getElementById(\"username\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"password\").value = JSBindingClass.setPass();\n" +
                                "                                                            })()")

                    }
                    // Fills the first elements named username and password with no guard and no
                    // submit; a page lacking them throws at [0].
                    url?.contains("onlinesahm.ir") == true -> {
                            view?.loadUrl("javascript:(function(){\n" +
                                    "                                                          var userNames = document.getElementsByName(\"username\");\n" +
                                    "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                    "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                    "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                    "                                                \n" +
                                    "                                                         }\n" +
                                    "                                                     )()")
                    }
                    // Fills by name and clicks the first btn-block on every finished page whose
                    // URL contains this path. The next several branches (other hosts) repeat the
                    // same fill-and-click script.
                    url?.contains("signup.tadbirpardaz.ir/SignUp") == true -> {
                            view?.loadUrl("javascript:(function(){\n" +
                                    "                                                            var userNames = document.getElementsByName(\"username\");\n" +
                                    "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                    "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                    "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                    "                                                            document.getElementsByClassName(\"btn-block\")[0].click();\n" +
                                    "                                                         }\n" +
                                    "                                                     )()")
                    }
                    // Same fill-by-name and btn-block click as the previous branch, for this host.
                    url?.contains("snbbroker.xyz") == true -> {
                            view?.loadUrl("javascript:(function(){ \n" +
                                    "                                                          var userNames = document.getElementsByName(\"username\");\n" +
                                    "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                    "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                    "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                    "                                                            document.getElementsByClassName(\"btn-block\")[0].click();\n" +
                                    "                                                         }\n" +
                                    "                                                     )()")
                    }
                    // Same unguarded fill-and-click script; it runs on each finished page of the
                    // host, including after the click leads to a new page of the same host.
                    url?.contains("ganjinerahavard.ir") == true -> {
                                view?.loadUrl("javascript:(function(){  \n" +
                                        "                                                          var userNames = document.getElementsByName(\"username\");\n" +
                                        "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                        "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                        "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                        "                                                            document.getElementsByClassName(\"btn-block\")[0].click();\n" +
                                        "                                                         }\n" +
                                        "                                                     )()")
                    }
                    // Same script again. Missing username or password elements make it throw
                    // before the click.
                    url?.contains("bourse24.ir") == true -> {
                        view?.loadUrl("javascript:(function(){  \n" +
                                "                                                          var userNames = document.getElementsByName(\"username\");\n" +
                                "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementsByClassName(\"btn-block\")[0].click();\n" +
                                "                                                         }\n" +
                                "                                                     )()")
                    }
                    // Same fill-by-name and first btn-block click for this host.
                    url?.contains("agraminvestment.com") == true -> {
                        view?.loadUrl("javascript:(function(){   \n" +
                                "                                                          var userNames = document.getElementsByName(\"username\");\n" +
                                "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementsByClassName(\"btn-block\")[0].click();\n" +
                                "                                                         }\n" +
                                "                                                     )()")
                    }
                    // Fills txtUserName and txtPassword by id and clicks btnLogin with no presence
                    // check; a page lacking them throws at the first lookup.
                    url?.contains("arzeshinvestment.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                            document.getElementById(\"txtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementById(\"btnLogin\").click();\n" +
                                "                                                         }\n" +
                                "                                                     )()")
                    }
                    // Same fill-by-name and btn-block click pattern as the earlier branches.
                    url?.contains("webbroker.isccim.ir") == true -> {
                        view?.loadUrl("javascript:(function(){   \n" +
                                "                                                          var userNames = document.getElementsByName(\"username\");\n" +
                                "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementsByClassName(\"btn-block\")[0].click();\n" +
                                "                                                         }\n" +
                                "                                                     )()")
                    }

                    // Fills only when AD-Username-Input exists; no click or submit follows.
                    url?.contains("online.ahandarvand.com") == true -> {
                        view?.loadUrl("javascript:(function(){  \n" +
                                "                                                         if(document.getElementById(\"AD-Username-Input\")){\n" +
                                "                                                            document.getElementById(\"AD-Username-Input\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"AD-Password-Input\").value = JSBindingClass.setPass();\n" +
                                "                                                           \n" +
                                "                                                          \n" +
                                "                                                         }\n" +
                                "                                    \n" +
                                "                                                     })()")
                    }

                    // The presence of txtusername gates the fill of txtusername and txtpassword;
                    // the user submits manually.
                    url?.contains("namadbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"txtusername\")){\n" +
                                "                                                            document.getElementById(\"txtusername\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtpassword\").value = JSBindingClass.setPass();\n" +
                                "                                                           \n" +
                                "                                                          \n" +
                                "                                                         }\n" +
                                "                                    \n" +
                                "                                                     })()")
                    }
                    // Fills the first username and password named elements only when
                    // widget-login-form is present.
                    url?.contains("online.ibbroker.net") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"widget-login-form\")){\n" +
                                "                                                           \n" +
                                "                                                           var userNames = document.getElementsByName(\"username\");\n" +
                                "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                "                                                           \n" +
                                "                                                          \n" +
                                "                                                         }\n" +
                                "                                    \n" +
                                "                                                     })()")
                    }
                    // After filling by id it calls submit() on the page's first form. By DOM
                    // rules, form.submit() does not fire the form's submit event handlers.
                    url?.contains("pasargadbroker.ir") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"username\")){\n" +
                                "                                                            document.getElementById(\"username\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"password\").value = JSBindingClass.setPass();\n" +
                                "                                                            document.forms[0].submit();\n" +
                                "                                                         }\n" +
                                "                                    \n" +
                                "                                                     })()")
                    }
                    // Fills ext-element-32 and ext-element-44 when ext-element-31 exists, then
                    // clicks ext-element-48.
                    url?.contains("bbito.ir") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"ext-element-31\")){\n" +
                                "                                                            document.getElementById(\"ext-element-32\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"ext-element-44\").value = JSBindingClass.setPass();\n" +
                                "                                                          \n" +
                                "                                                             document.getElementById(\"ext-element-48\").click();\n" +
                                "                                                         }\n" +
                                "                                     })()")
                    }
                    // Uses the field ids exactly as the page names them, and submits the
                    // document's first form when formLogin exists.
                    url?.contains("sahbit.ir") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"formLogin\")){\n" +
                                "                                                            document.getElementById(\"txtUseXx5496Name\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtPasswbbbord\").value = JSBindingClass.setPass();\n" +
                                "                                                          \n" +
                                "                                                            document.forms[0].submit()\n" +
                                "                                                         }\n" +
                                "                                     })()")
                    }
                    // Fills the fields, then clicks BtnLogin after 3000 ms through a page-side
                    // timer. If the page navigates first, the timer goes with it and no click
                    // happens.
                    url?.contains("teimoondarvand.com") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"TxtUserName\")){\n" +
                                "                                                            document.getElementById(\"TxtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                         setTimeout(function(){\n" +
                                "                                                             document.getElementById(\"BtnLogin\").click();\n" +
                                "                                                         }, 3000);\n" +
                                "                                                         }\n" +
                                "                                     })()")
                    }
                    // Purely positional: with more than two inputs on the page, input 1 gets the
                    // user value, input 2 gets the password, and input 3 is clicked. Input 0 is
                    // skipped.
                    url?.contains("apexbrokers.ir") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "        var inputElements = document.getElementsByTagName(\"input\");\n" +
                                "                                                         if(inputElements.length > 2){\n" +
                                "                                                            inputElements[1].value = JSBindingClass.setUser();\n" +
                                "                                                            inputElements[2].value = JSBindingClass.setPass();\n" +
                                "                                                            inputElements[3].click();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Fills the ext-element pair when ext-element-31 exists; no submit.
                    url?.contains("www1.aumbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                         if(document.getElementById(\"ext-element-31\")){\n" +
                                "                                                            document.getElementById(\"ext-element-32\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"ext-element-44\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Same guarded ext-element fill as the previous branch, for this host.
                    url?.contains("sadirbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                         if(document.getElementById(\"ext-element-31\")){\n" +
                                "                                                            document.getElementById(\"ext-element-32\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"ext-element-44\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Fills txtUserName and txtPassword and clicks btnLogin, only when formLogin
                    // exists.
                    url?.contains("gsbourse.ir") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"formLogin\")){\n" +
                                "                                                            document.getElementById(\"txtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementById(\"btnLogin\").click();\n" +
                                "                                                         }\n" +
                                "                                    \n" +
                                "                                                     })()")
                    }
                    // Guarded by txtUserName; fills it and txtPassword, then clicks BtnLogin.
                    url?.contains("www.investgroup.ir") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                         if(document.getElementById(\"txtUserName\")){\n" +
                                "                                                            document.getElementById(\"txtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementById(\"BtnLogin\").click();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }

                    // Same guarded fill-and-click on BtnLogin as the previous branch.
                    url?.contains("bystoxchange.com") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"txtUserName\")){\n" +
                                "                                                            document.getElementById(\"txtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementById(\"BtnLogin\").click();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Same guarded fill-and-click pattern again for this host.
                    url?.contains("marjanbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){\n" +
                                "                                                         if(document.getElementById(\"txtUserName\")){\n" +
                                "                                                            document.getElementById(\"txtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementById(\"BtnLogin\").click();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }


                    // Both inputName and inputPass must exist before either is filled; no submit.
                    url?.contains("zlbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                         if(document.getElementById(\"inputName\") && document.getElementById(\"inputPass\")){\n" +
                                "                                                            document.getElementById(\"inputName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"inputPass\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Probes two separate layouts; both are checked, so a page carrying both field
                    // sets gets both filled.
                    url?.contains("sarmayeaval.ir") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "       if(document.getElementById(\"inputamir\") && document.getElementById(\"inputyerdan\")){\n" +
                                "                                                            document.getElementById(\"inputamir\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"inputyerdan\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                         \n" +
                                "                                                         if(document.getElementById(\"ctl00_MainHolder_ctl01_txtUserName\")){\n" +
                                "                                                            document.getElementById(\"ctl00_MainHolder_ctl01_txtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"ctl00_MainHolder_ctl01_txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Fills txtusername and txtpass only when both exist; no submit.
                    url?.contains("pishgamanbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                         if(document.getElementById(\"txtusername\") && document.getElementById(\"txtpass\")){\n" +
                                "                                                            document.getElementById(\"txtusername\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtpass\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // The guard checks ext-element-31 and ext-element-44 but also writes into
                    // ext-element-32, then clicks ext-element-48.
                    url?.contains("kharazminbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){  \n" +
                                "                                                         if(document.getElementById(\"ext-element-31\") && document.getElementById(\"ext-element-44\")){\n" +
                                "                                                            document.getElementById(\"ext-element-32\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"ext-element-44\").value = JSBindingClass.setPass();\n" +
                                "                                                          document.getElementById(\"ext-element-48\").click();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Fills txtusername and txtpassword when both exist and clicks btnlogin.
                    url?.contains("abcbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){   \n" +
                                "                                                         if(document.getElementById(\"txtusername\") && document.getElementById(\"txtpassword\")){\n" +
                                "                                                            document.getElementById(\"txtusername\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"txtpassword\").value = JSBindingClass.setPass();\n" +
                                "                                                          document.getElementById(\"btnlogin\").click();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Unguarded fill of the first username and password named elements, with no
                    // submit.
                    url?.contains("kianparspajoohan.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                            var userNames = document.getElementsByName(\"username\");\n" +
                                "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                    \n" +
                                "                                                     )()")
                    }
                    // Fills userNameInput and passwordInput when both exist; no submit.
                    url?.contains("javami.ir") == true -> {
                        view?.loadUrl("javascript:(function(){  \n" +
                                "                                                         if(document.getElementById(\"userNameInput\") && document.getElementById(\"passwordInput\")){\n" +
                                "                                                            document.getElementById(\"userNameInput\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"passwordInput\").value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Fills both prefixed login fields when they exist, then clicks the matching
                    // cmdLogin button.
                    url?.contains("mabnaa.ir") == true -> {
                        view?.loadUrl("javascript:(function(){  \n" +
                                "                                                         if(document.getElementById(\"mabna_ctl00_plcLogin_txtUserName\") && document.getElementById(\"mabna_ctl00_plcLogin_txtPassword\")){\n" +
                                "                                                            document.getElementById(\"mabna_ctl00_plcLogin_txtUserName\").value = JSBindingClass.setUser();\n" +
                                "                                                            document.getElementById(\"mabna_ctl00_plcLogin_txtPassword\").value = JSBindingClass.setPass();\n" +
                                "                                                            document.getElementById(\"mabna_ctl00_plcLogin_cmdLogin\").click();\n" +
                                "                                                         }\n" +
                                "                                                     })()")
                    }
                    // Unguarded fill by name with no submit; a page lacking the fields throws at
                    // [0].
                    url?.contains("morgbroker.com") == true -> {
                        view?.loadUrl("javascript:(function(){ \n" +
                                "                                                            var userNames = document.getElementsByName(\"username\");\n" +
                                "                                                            userNames[0].value = JSBindingClass.setUser();\n" +
                                "                                                            var pass = document.getElementsByName(\"password\");\n" +
                                "                                                            pass[0].value = JSBindingClass.setPass();\n" +
                                "                                                         }\n" +
                                "                                    \n" +
                                "                                                     )()")
                    }

                }
                // The base callback runs after the script has been queued, whichever branch
                // matched.
                super.onPageFinished(view, url)
            }


            // Runs before each navigation. It records the host of the URL about to load in
            // jsBindingClass.pageHost. The host is null when the URL is null or has no host part,
            // such as about:blank.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                jsBindingClass.pageHost = url?.let { Uri.parse(it).host }
                // Only URLs containing the exirbroker auth path bring up the loading dialog.
                // onPageCommitVisible closes it when that page begins to draw.
                if (url?.contains("exirbroker.com/auth") == true) {
                    startNavigatingToWeb += 1
                    if (startNavigatingToWeb > 0 && !loadingDialog.isAdded)
                        loadingDialog.show(hostActivity.supportFragmentManager, null)
                }

                super.onPageStarted(view, url, favicon)
            }

            // Returning false lets the WebView load every navigation itself. Redirects and link
            // taps therefore stay inside the panel and pass through onPageStarted and
            // onPageFinished.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return false
            }

        }
        initWebAgent()
    }


    /**
     * Builds a fresh AgentWeb inside linWeb, filling it in both directions (-1 is MATCH_PARENT),
     * with the default progress indicator and the shared mWebViewClient. The interface name given
     * here must match the "JSBindingClass" identifier the injected scripts call. ready() only
     * prepares the agent; pages load later through go or loadUrl.
     */
    private fun initWebAgent() {
        this.webAgent = AgentWeb.with(this)
            .setAgentWebParent(
                binding.linWeb,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .addJavascriptInterface("JSBindingClass", jsBindingClass)
            .createAgentWeb()
            .ready()


        // Turns on the WebView's saved-password setting for each new agent.
        webAgent.get().agentWebSettings.webSettings.setSavePassword(true)

        // Overwrites the app-wide DEFAULT_FONT_SIZE with this WebView's defaultFixedFontSize every
        // time an agent is built.
        App.DEFAULT_FONT_SIZE = webAgent.get().agentWebSettings.webSettings.defaultFixedFontSize

    }


    /**
     * Sends the stored FCM token through viewModel.sendFcm only when the token is neither null nor
     * empty. Exceptions are printed, and nothing is retried here.
     */
    private fun sendFCMToken() {
        try {
            if(userSharedPref.getUserFcmToken() != ""){
                userSharedPref.getUserFcmToken()?.let {
                    viewModel.sendFcm(
                        it
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the current token asynchronously. On success, the listener stores it and then calls
     * sendFCMToken, which reads it back from preferences. A failed task does nothing. The catch
     * covers only exceptions thrown while making the request; it then falls back to
     * FirebaseInstanceId's token, keeps the stored value when that is null, and sends whatever is
     * stored.
     */
    private fun saveAndSendFcm() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    userSharedPref.setUserFcmToken(it.result.toString())
                    sendFCMToken()
                }
            }
        } catch (e: Exception) {
            FirebaseInstanceId.getInstance().token?.let{userSharedPref.setUserFcmToken(it)   }
            sendFCMToken()
        }

    }

    override fun onResume() {
        super.onResume()
        // Restarts the shimmer each time the fragment resumes, because it may have been stopped
        // while the fragment was in the background.
        binding.shimmerBannerRv.startShimmer()
    }

    override fun onStop() {
        super.onStop()
        // Removes any pending run of runnable from handler, so it does not fire while the fragment
        // is stopped.
        handler.removeCallbacks(runnable)
    }
    /**
     * Starts the loads first and then observes their results with viewLifecycleOwner, so every
     * observer is removed when the fragment's view is destroyed. Each homePageData or
     * selectedBrokersLiveData emission replaces the corresponding adapter instead of updating it.
     */
    override fun subscribe() {
        viewModel.getAssets()
        viewModel.getBrokers()
        viewModel.bannersResponse.observe(viewLifecycleOwner, BannersObserver(this))

        // Any fcmResult emission counts as a successful send: today's date is stored without
        // inspecting the result, and setupViews compares against it next time.
        viewModel.fcmResult.observe(viewLifecycleOwner) {
            val currentDate = StringUtil.getConvertedDateString3(Date().toString())
            generalSharedPref.fcmLastUpdateDate = currentDate
        }

        // Each broker list that arrives is passed back to updateBrokersLinks.
        viewModel.brokerLiveData.observe(viewLifecycleOwner) {
            viewModel.updateBrokersLinks(it)
        }

        // Each message is converted with extractError and shown as an error toast.
        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(),it.extractError(requireContext()), false)
        }

        viewModel.selectedStocksLiveData.observe(viewLifecycleOwner,
            SelectedStocksObserver(this@MainFragment))

        // updatePlans fills allPlansLiveData, which is observed at the end of this method.
        viewModel.updatePlans()
        // User info is observed only for activated users. Otherwise no trial flag or plan data is
        // stored from it.
        if (userSharedPref.activation) {

            viewModel.userInfoResponse.observe(viewLifecycleOwner, { response ->
                if (response.userInfo.trialUsed)
                    // Only sets the trial flag to true; a response with trialUsed false leaves an
                    // earlier true in place.
                    userSharedPref.setUsedFreeTrial(true)

                // LinkedHashSet keeps plans in first-seen order and drops repeated planIds.
                // setUserPlanDate still runs for every entry, so a repeated id ends up with the
                // last entry's expiry. A null plans list stores an empty set.
                val list = LinkedHashSet<String>()
                response.userInfo.plans?.forEach { data ->
                    list.add(data.planId)
                    userSharedPref.setUserPlanDate(data.planId, data.expireDate)
                }

                userSharedPref.setAllUserPlans(list)
            })
        }

        viewModel.updateResponse.observe(viewLifecycleOwner, { response ->
            try {
                // Compares the server's version codes with the hard-coded 71. Example: normal "72"
                // and force "70" show an optional dialog; force "75" makes it forced. A null or
                // non-numeric code throws, the exception is caught, and no dialog is shown.
                if (71 < response.normalVersionCode!!.toInt()) {
                    val dialog =
                        UpdateDialog(response, 71 < response.forceVersionCode!!.toInt())
                    dialog.show(hostActivity.supportFragmentManager, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // A new adapter is built for each emission. Setting this fragment as its OpenLink target
        // makes a tap on a broker row call openLink. The font is reapplied because a new adapter
        // starts without the stored size.
        viewModel.selectedBrokersLiveData.observe(viewLifecycleOwner) { brokers ->
            selectedBrokerAdapter = SelectedBrokersAdapter(brokers)
            selectedBrokerAdapter.setOpenLinkClass(this)
            binding.rvBrokers.adapter = selectedBrokerAdapter
            settingChanged(settingSharedPref.getFontSize().toString())
        }

        // The currency row has a fixed order: USD, EUR, GBP, AED, TRY, CHF, CAD. A missing slug is
        // skipped, duplicates of a slug are all kept, and other slugs are dropped. Example: [EUR,
        // USD, JPY] → [USD, EUR].
        viewModel.homePageData.observe(viewLifecycleOwner) { response ->
            val currencies = response.currencies
            val els: MutableList<Currency> = ArrayList()
            els.addAll(currencies.filter { it.slug == "USD" })
            els.addAll(currencies.filter { it.slug == "EUR" })
            els.addAll(currencies.filter { it.slug == "GBP" })
            els.addAll(currencies.filter { it.slug == "AED" })
            els.addAll(currencies.filter { it.slug == "TRY" })
            els.addAll(currencies.filter { it.slug == "CHF" })
            els.addAll(currencies.filter { it.slug == "CAD" })


            currencyAdapter = CurrencyAdapter(els)

            binding.rvCurrency.adapter = currencyAdapter

            var metals = response.metals

            // Keeps only metals whose name contains one of the four fixed escaped substrings; the
            // others never reach the metal list.
            metals =
                metals.filter {
                    (it.name.contains("\u0637\u0644\u0627")
                            || it.name.contains("\u0633\u06a9\u0647")
                            || it.name.contains("\u067e\u0644\u0627\u062a\u06cc\u0646")
                            || it.name.contains("\u0627\u0644\u0627\u062f\u06cc\u0648\u0645")
                            )
                }

            metalAdapter = MetalAdapter(metals)

            binding.rvGold.adapter = metalAdapter

            // Index positions 0 to 5 are read without a guard, so a list with fewer than six
            // entries throws out of this observer before the crypto row is built.
            val indexes = response.indexes
            binding.changeBourseIndex.text = indexes.get(0).value
            binding.changeBourseIndex.setChange(indexes.get(0).percentageOfChanges)
            binding.changeAllHamvazn.text = indexes.get(1).value
            binding.changeAllHamvazn.setChange(indexes.get(1).percentageOfChanges)


            binding.changePriceIndexVazni.text = indexes.get(2).value
            binding.changePriceIndexVazni.setChange(indexes.get(2).percentageOfChanges)
            binding.changePriceIndexHamVazn.text = indexes.get(3).value
            binding.changePriceIndexHamVazn.setChange(indexes.get(3).percentageOfChanges)
            binding.changeSanatIndex.text = indexes.get(4).value
            binding.changeSanatIndex.setChange(indexes.get(4).percentageOfChanges)
            binding.change50company.text = indexes.get(5).value
            binding.change50company.setChange(indexes.get(5).percentageOfChanges)

            // Position 6 is optional. When it is missing, the IndexOutOfBounds exception hides the
            // view. A later emission that has it sets the text but does not make the view visible
            // again.
            try {
                binding.changeFarabourse.text = indexes.get(6).value
                binding.changeFarabourse.setChange(indexes.get(6).percentageOfChanges)
            }catch (e: Exception){
                binding.changeFarabourse.gon()
            }

            // Builds the crypto row from fixed positions of the server list, which therefore needs
            // at least 27 entries; a shorter list throws here.
            val cryptos = response.cryptos
            val filteredCryptos = listOf(
                cryptos[0],
                cryptos[1],
                cryptos[7],
                cryptos[22],
                cryptos[22],
                cryptos[26]

            )

            adapterCrypto = CryptoCurrencyAdapter(filteredCryptos)
            binding.rvCrypto.adapter = adapterCrypto
            // Reapplies the font size, since the currency, metal and crypto adapters have just
            // been replaced.
            settingChanged(settingSharedPref.getFontSize().toString())
        }

        // Stores each plan's type under its id. A plan with a null _id or type throws
        // NullPointerException through !!.
        viewModel.allPlansLiveData.observe(viewLifecycleOwner) {
            it.forEach { plan ->
                generalSharedPref.setAllPlansType(plan._id!!, plan.type!!)
            }
        }
    }

    /**
     * The order matters. The panel is shown, the old agent's web lifecycle is destroyed, its views
     * are removed from linWeb, and only then is a new agent built in the same container and its
     * WebView captured.
     */
    private fun startShowing(url:String){
        binding.linWeb.vis()
        if (::webAgent.isInitialized) webAgent.get().webLifeCycle.onDestroy()
        binding.linWeb.removeAllViews()

        initWebAgent()
        webView = webAgent.get().webCreator.webView

        // For URLs containing none of the three fragments, a local start page is loaded first so
        // that it sits in history before the target. For the three, the target is the first entry
        // and onBackPressed relies on the lastUrl login check instead.
        if(!(url.contains("exirbroker") || url.contains("danabrokers") ||url.contains("mofidonline"))){
            webView.loadUrl("file:///android_asset/webviewFirstPage.html")
        }

        // The bottom bar and banner are hidden while the panel is open; goBackFromWebView restores
        // both.
        nav.gon()
        hideBanner()
        // The target is loaded 200 ms later on the main looper, after the start-page load above
        // has been issued; focus then moves to the WebView.
        Handler(Looper.getMainLooper()).postDelayed({
            webAgent.go(url)
            webAgent.get().webCreator.webView.requestFocus(View.FOCUS_DOWN)
        },200)


        // -1000 marks "not yet captured". The first agent's textZoom is stored once, and later
        // calls reuse that stored base instead of reading it again.
        if (settingSharedPref.getDefaultZoom() == -1000)
            settingSharedPref.setDefaultZoom(webAgent.get().agentWebSettings.webSettings.textZoom)

        try {
            val webSettings = webAgent.get().agentWebSettings.webSettings
            // Font 35 gives (3.5 - 3.5) / 10 * 150 = 0, so the zoom stays at the base. Font 45
            // gives 1 / 10 * 150 = 15 → base + 15. Font 20 gives -1.5 / 10 * 150 = -22.5 → toInt →
            // base - 22.
            val defaultZoom =
                        settingSharedPref.getDefaultZoom() +
                                (((settingSharedPref.getFontSize() / 10f) - 3.5) / 10 * 150).toInt()

            try {

                webSettings.textZoom = defaultZoom
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * OpenLink entry point used by the broker adapter; every link opens in the embedded panel.
     */
    override fun openLink(link: String){
        startShowing(link)
    }


    private fun onBackPressed() {
        // A hidden panel (INVISIBLE or GONE) means back belongs to the home screen, so the press
        // goes to handleExit.
        if (binding.linWeb.visibility == View.INVISIBLE || binding.linWeb.visibility == View.GONE){
            handleExit()
            return
        }

            // With the panel visible but no WebView captured yet, the press does nothing.
            if (::webView.isInitialized){

                // On a login page of the three families that skip the start page, there is nothing
                // inside the panel to step back to, so the panel closes.
                if (lastUrl.contains("login",ignoreCase = true) && (lastUrl.contains("exirbroker")||lastUrl.contains("danabrokers")||lastUrl.contains("mofidonline"))) {
                    goBackFromWebView()
                    return
                }
                    // Index 0 means the current page is the first history entry, so back closes
                    // the panel instead of stepping back.
                    val previousItem = webView.copyBackForwardList()
                    val currentIndex = previousItem.currentIndex
                    if (currentIndex==0){
                        goBackFromWebView()
                    }else{
                        val lastItem = webView.copyBackForwardList().getItemAtIndex(currentIndex-1)
                        // When the previous entry is the html_file_link page, stepping back would
                        // land on the start page, so the panel closes instead. Any other previous
                        // entry is reached through the agent's back().
                        if (lastItem.url == getString(R.string.html_file_link))
                            goBackFromWebView()
                        else {
                            if (::webAgent.isInitialized)
                                webAgent.get().back()
                        }
                    }
            }

    }

    private fun goBackFromWebView() {
                        // The panel becomes INVISIBLE rather than GONE; onBackPressed treats both
                        // as closed. Setting it before showBanner matters, because showBanner
                        // hides the banner while linWeb is VISIBLE.
                        binding.linWeb.invis()
                        nav.vis()
                        if (::webView.isInitialized) {
                            if (::webAgent.isInitialized) {
                                // Clears the cache and loads about:blank so the closed page stops
                                // running. The agent itself is destroyed only by the next
                                // startShowing.
                                webAgent.get().clearWebCache()
                                webView.loadUrl("about:blank")
                            }

                        }
                        showBanner()
    }

    /**
     * Section visibility comes from the stored toggles, not from the parameter. setting is the
     * font-size value as text and drives every size below. A non-numeric setting throws inside the
     * try, after the visibility updates have already been applied.
     */
    internal fun settingChanged(setting: String) {
        if (settingSharedPref.getShowInfo()) {
            binding.hsInfo.vis()
            binding.hsInfoTitle.vis()
        } else {
            binding.hsInfo.gon()
            binding.hsInfoTitle.gon()
        }


        if (settingSharedPref.getShowCurrency()) {
            binding.rvCurrency.vis()
            binding.currencyTitle.vis()
        } else {
            binding.rvCurrency.gon()
            binding.currencyTitle.gon()
        }

        if (settingSharedPref.getShowCrypto()) {
            binding.rvCrypto.vis()
            binding.cryptoTitle.vis()
        } else {
            binding.rvCrypto.gon()
            binding.cryptoTitle.gon()
        }

        if (settingSharedPref.getShowGold()) {
            binding.rvGold.vis()
            binding.goldTitle.vis()
        } else {
            binding.rvGold.gon()
            binding.goldTitle.gon()
        }


        try {
            if(::selectedBrokerAdapter.isInitialized) {
                // Each adapter receives the same size, getDP(setting / 20), and then redraws all
                // rows with notifyDataSetChanged.
                selectedBrokerAdapter.setFontSize(
                    getDP(
                        setting.toFloat() / 20
                    )
                )
                selectedBrokerAdapter.notifyDataSetChanged()
            }

            if(::metalAdapter.isInitialized) {
                metalAdapter.setFontSize(
                    getDP(
                        setting.toFloat() / 20
                    )
                )
                metalAdapter.notifyDataSetChanged()
            }

            if(::currencyAdapter.isInitialized) {
                currencyAdapter.setFontSize(
                    getDP(
                        setting.toFloat() / 20
                    )
                )
                currencyAdapter.notifyDataSetChanged()
            }

            if(::adapterCrypto.isInitialized) {
                adapterCrypto.setFontSize(
                    getDP(
                        setting.toFloat() / 20
                    )
                )
                adapterCrypto.notifyDataSetChanged()
            }

            if(::homePortfolioAdapter.isInitialized) {
                homePortfolioAdapter.setFontSize(
                    getDP(
                        setting.toFloat() / 20
                    )
                )
                homePortfolioAdapter.notifyDataSetChanged()
            }


            // Each index widget gets 8 plus the scaled size for its value and title, and 6 plus
            // that for the change text; textSize is in sp. Example: setting "40" with density 2.0
            // → getDP(2) = (4 + 0.5) truncated → 4 → sizes 12, 10 and 12.
            binding.changeBourseIndex.tvText.textSize =
                8 + getDP(setting.toFloat() / 20)
            binding.changeBourseIndex.tvChange.textSize =
                6 + getDP(setting.toFloat() / 20)
            binding.changeBourseIndex.tvTitle.textSize =
                8 + getDP(setting.toFloat() / 20)


            binding.changeAllHamvazn.tvText.textSize =
                8 + getDP(setting.toFloat() / 20)
            binding.changeAllHamvazn.tvChange.textSize =
                6 + getDP(setting.toFloat() / 20)
            binding.changeAllHamvazn.tvTitle.textSize =
                8 + getDP(setting.toFloat() / 20)

            binding.changePriceIndexVazni.tvText.textSize =
                8 + getDP(setting.toFloat() / 20)
            binding.changePriceIndexVazni.tvChange.textSize =
                6 + getDP(setting.toFloat() / 20)
            binding.changePriceIndexVazni.tvTitle.textSize =
                8 + getDP(setting.toFloat() / 20)

            binding.changePriceIndexHamVazn.tvText.textSize =
                8 + getDP(setting.toFloat() / 20)
            binding.changePriceIndexHamVazn.tvChange.textSize =
                6 + getDP(setting.toFloat() / 20)
            binding.changePriceIndexHamVazn.tvTitle.textSize =
                8 + getDP(setting.toFloat() / 20)

            binding.changeSanatIndex.tvText.textSize =
                8 + getDP(setting.toFloat() / 20)
            binding.changeSanatIndex.tvChange.textSize =
                6 + getDP(setting.toFloat() / 20)
            binding.changeSanatIndex.tvTitle.textSize =
                8 + getDP(setting.toFloat() / 20)

            binding.change50company.tvText.textSize =
                8 + getDP(setting.toFloat() / 20)
            binding.change50company.tvChange.textSize =
                6 + getDP(setting.toFloat() / 20)
            binding.change50company.tvTitle.textSize =
                8 + getDP(setting.toFloat() / 20)

            // The Farabourse widget is resized even when homePageData has hidden it.
            binding.changeFarabourse.tvText.textSize =
                8 + getDP(setting.toFloat() / 20)
            binding.changeFarabourse.tvChange.textSize =
                6 + getDP(setting.toFloat() / 20)
            binding.changeFarabourse.tvTitle.textSize =
                8 + getDP(setting.toFloat() / 20)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Always loads the banner and the exit interstitial, even for pro users; visibility and use
     * are filtered later by showBanner and handleExit.
     */
    private fun configAd() {
        val adRequest = AdRequest.Builder().build()

        binding.adView.loadAd(adRequest)

        beforeExitAd = InterstitialAd(requireContext())
        beforeExitAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        beforeExitAd.loadAd(AdRequest.Builder().build())
        // Closing the interstitial finishes the activity, so showing it from handleExit is itself
        // the exit path.
        beforeExitAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                activity?.finish()
            }
        }


        // Retry counter captured by the listener. Each failure increments it and reloads while it
        // is below 7, so at most 7 requests are made in total: the first plus 6 retries.
        var addRequestCount = 0
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Marks the banner as available and shows it through showBanner, which still hides
                // it for pro users or while the web panel is open.
                isAdmobAvalable = true
                showBanner()
            }

            override fun onAdFailedToLoad(p0: LoadAdError?) {
                super.onAdFailedToLoad(p0)
                addRequestCount++
                if (addRequestCount < 7)
                    binding.adView.loadAd(AdRequest.Builder().build())
            }
        }
    }



    /**
     * Exits immediately for pro users or when the stored exit-ad flag says not to show one,
     * storing the flag as true for next time. Otherwise it shows the interstitial if it has
     * loaded, and the listener finishes on close. If it has not loaded, it stores the flag and
     * finishes.
     */
    private fun handleExit() {

        if (!settingSharedPref.shouldShowExitAd() || isUserPro){
            settingSharedPref.setShowExitAd(true)
            activity?.finish()
        }else{
            if(beforeExitAd.isLoaded)
                beforeExitAd.show()
            else {
                settingSharedPref.setShowExitAd(true)
                activity?.finish()
            }
        }
    }

/**
 * Converts a dp value to whole pixels by multiplying by the screen density and adding 0.5 before
 * truncating, which rounds non-negative values to the nearest pixel. Example: 2.5 × 2.0 + 0.5 =
 * 5.5 → 5.
 */
private fun getDP(size: Float):Float{
    return (size*requireActivity().applicationContext.resources.displayMetrics.density+0.5f).toInt().toFloat()
}

    /**
     * Counts the saved entries under name. 0 clears hasUser and leaves moreUser as it was; 1 sets
     * hasUser and clears moreUser; 2 or more sets both.
     */
    fun checkUserExistance(name: String){
        when (userPassViewModel.getDataListByName(name).size) {
            0 -> hasUser  = false
            1 -> {
                hasUser  = true
                moreUser = false
            }
            else -> {
                hasUser  = true
                moreUser = true
            }
        }
    }


    /**
     * Three-way choice: pro users never see it; an open web panel hides it; otherwise it is shown
     * only once a banner has loaded.
     */
    private fun showBanner(){
        if (isUserPro){
            binding.adView.gon()
            return
        }
        if (binding.linWeb.visibility == View.VISIBLE)
            binding.adView.gon()
        else if (isAdmobAvalable)
            binding.adView.vis()
        else
            binding.adView.gon()
    }

    /**
     * Hides the banner without checking any state; startShowing calls it when the panel opens.
     */
    private fun hideBanner(){
        binding.adView.gon()
    }

    /**
     * A Handler built without arguments binds to the looper of the thread that constructs the
     * fragment. onStop removes runnable from it.
     */
    internal val handler = Handler()
    /**
     * Created once per fragment with a reference to this fragment; onStop cancels any pending run
     * of it.
     */
    internal val runnable = MainRunnable(this)

    /**
     * Runs the same multi-form fill script used by the broker branches on the current WebView,
     * only when state is true. It requires startShowing to have captured webView first. Nothing is
     * submitted.
     */
    override fun login(state: Boolean) {
       if (state)
        webView.loadUrl("javascript:(function(){\n" +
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
                                                         "        \n" +
                                                         "        \n" +
                                                         "       \n" +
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
                                                         "                             \n" +
                                                         "                                                         \n" +
                                                         "                                                     })()")
    }


}

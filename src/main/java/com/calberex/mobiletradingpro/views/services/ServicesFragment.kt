/*
 * Shows a list of services from ServicesViewModel and opens a chosen service's link in an AgentWeb
 * browser embedded in the linWeb container, hiding the bottom navigation while it is open. Tapping
 * a service logs an analytics event, and then either reports the click and opens the link or, when
 * the service has no link or the user is not activated, offers a login dialog. Back presses step
 * through the web history, close the browser, or pop the navigation stack. setupViews must run
 * initWebViewClient before any AgentWeb is built, because initWebAgent reads the lateinit
 * mWebViewClient.
 */
package com.calberex.mobiletradingpro.views.services

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.calberex.mobiletradingpro.App
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.FragmentServicesBinding
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.checkLinkForAction
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.views.MainActivity
import com.calberex.mobiletradingpro.views.WebViewPermissionsRequester
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog
import com.calberex.mobiletradingpro.views.dialogs.LoginDialog
import com.calberex.mobiletradingpro.views.home.WarningDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServicesFragment : Hilt_ServicesFragment<FragmentServicesBinding>() {

    /**
     * Feeds the description, message and services observers in subscribe, and receives the terms
     * acceptance and service click reports.
     */
    internal val servicesViewModel: ServicesViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var nav: BottomNavigationView
    /**
     * Built only in setupViews, when the user is activated but has not yet accepted; the
     * description observer dismisses it.
     */
    private lateinit var termsDialog: InfoDialog

    /**
     * Rebuilt by every initWebAgent call, so it always refers to the agent most recently attached
     * to linWeb.
     */
    private var webAgent: AgentWeb.PreAgentWeb? = null
    private lateinit var mWebViewClient: WebViewClient
    private var mWebChromeClient: WebChromeClient? = null
    /**
     * Set in startShowing and again from each onPageFinished callback; null until the first page
     * is shown.
     */
    private var webView: WebView? = null

    @Inject
    lateinit var userSharedPref: UserSharedPref

    @Inject
    lateinit var settingSharedPref: SettingSharedPref

    private val webViewPermissionsRequester =
        WebViewPermissionsRequester(this, ::onWebviewPermissionGrant, ::onWebviewPermissionDenied)

    /**
     * The non-null assertions require the hosting activity to contain both nav_host_fragment and
     * bottom_navigation; otherwise this throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        navController =
            activity?.findNavController(R.id.nav_host_fragment)!!
        nav = activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        nav.setupWithNavController(navController)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.shimmerServiceRv.startShimmer()
    }

    override fun setupViews() {
        // The terms dialog appears only for an activated user who has not yet accepted; its
        // confirm action sends the acceptance to the view model.
        if (!userSharedPref.hasAccepted && userSharedPref.activation) {
            termsDialog = InfoDialog(getString(R.string.services_responsibility_issue_text), true) {
                servicesViewModel.sendTermAcception(true)
            }
            termsDialog.show(parentFragmentManager, null)
        }
        initWebViewClient()
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun onBackPressed() {
        // With the browser hidden there is nothing to go back through, so the press leaves this
        // screen.
        if (binding.linWeb.visibility == View.INVISIBLE || binding.linWeb.visibility == View.GONE) {
            findNavController().popBackStack()
            return
        }
        // The currentIndex check keeps getItemAtIndex from reading index -1. When the previous
        // history entry equals the html_file_link resource, the browser is closed instead of
        // stepping back onto that page.
        if (webView != null && webView!!.copyBackForwardList().currentIndex != 0 && webView!!.copyBackForwardList()
                .getItemAtIndex(webView!!.copyBackForwardList().currentIndex - 1).url == getString(R.string.html_file_link)
        ) {
            binding.linWeb.visibility = View.INVISIBLE
            nav.visibility = View.VISIBLE
            if (webView != null && webAgent != null) {
                webAgent!!.get().clearWebCache()
                webView!!.loadUrl("about:blank")
            }
        } else {
            // Otherwise AgentWeb moves back one page in its own history.
            webAgent?.get()?.back()
        }
    }

    override fun subscribe() {
        // A successful acceptance is recorded locally, so the terms dialog is not offered again on
        // later visits.
        servicesViewModel.description.observe(viewLifecycleOwner) {
            termsDialog.dismiss()
            userSharedPref.hasAccepted = true
            CustomToasts.customSuccess(requireContext(), it, false)
        }

        servicesViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
        }

        // The first delivered list replaces the shimmer placeholder; each later delivery builds a
        // fresh adapter.
        servicesViewModel.services.observe(viewLifecycleOwner) {
            binding.shimmerServiceRv.visibility = View.GONE
            binding.shimmerServiceRv.stopShimmer()
            val adapter = ServicesAdapter(it) { service ->
                sendEvent(
                    getString(R.string.appmetrica_service_selection_event),
                    Pair(
                        getString(R.string.appmetrica_service_selection_event_key),
                        service.name
                    )
                )
                // A service opens only when it has a link and the user is activated; a missing
                // link also leads to the login dialog.
                if (service.link != null && userSharedPref.activation) {
                    servicesViewModel.sendServiceClickReport(service.id)
                    openLink(service.link)
                } else {
                    LoginDialog({
                        findNavController().navigate(R.id.loginFragment)
                    }, getString(R.string.services_login_warning)).show(parentFragmentManager, null)
                }
            }
            binding.servicesRv.adapter = adapter
        }
    }

    /**
     * Clears linWeb and attaches a new agent, so every call starts with an empty history. The
     * asset page loads first, and the target url follows 200 ms later.
     */
    private fun startShowing(url: String) {
        binding.linWeb.visibility = View.VISIBLE
        binding.linWeb.removeAllViews()
        initWebAgent()
        webView = webAgent!!.get().webCreator.webView
        webView!!.loadUrl("file:///android_asset/webviewFirstPage.html")
        nav.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            webAgent!!.go(
                url
            )
            webAgent!!.get().webCreator.webView.requestFocus(View.FOCUS_DOWN)
        }, 200)
        // NO_ZOOM means no default zoom has been stored yet
        if (settingSharedPref.defaultZoom == SettingSharedPref.NO_ZOOM) {
            settingSharedPref.defaultZoom =
                webAgent!!.get().agentWebSettings.webSettings.textZoom
        }

        // Shift the default text zoom according to the user's font size setting
        try {
            // For example, with fontSize 45 the result is 45/10 − 3.5 = 1.0, then /10 × 150 = 15,
            // so textZoom becomes defaultZoom + 15. A fontSize of 35 leaves the default unchanged,
            // and 25 gives −15.
            webAgent!!.get().agentWebSettings.webSettings.textZoom =
                settingSharedPref.defaultZoom + (((settingSharedPref.fontSize / 10.0f - 3.5) / 10) * 150).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openLink(link: String) {
        // The callback passed here starts the WebView permission check; the link is shown next in
        // every case.
        checkLinkForAction(requireContext(), link) {
            webViewPermissionsRequester.checkPermissions(
                requireContext(),
            )
        }
        startShowing(link)
    }

    /**
     * The client is created once per setupViews call and reused by every later initWebAgent.
     */
    private fun initWebViewClient() {
        mWebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                webView = view!!
                // Downloads are handed to an external app through ACTION_VIEW; if no activity
                // resolves the intent, an error toast is shown instead.
                webView!!.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    if (i.resolveActivity(requireActivity().packageManager) != null)
                        startActivity(i)
                    else
                        CustomToasts.customError(
                            requireContext(),
                            getString(R.string.url_wrong_error),
                            false
                        )
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Both dialog actions cancel the SSL request; the second action also closes the
                // browser.
                val dialog = WarningDialog(getString(R.string.cannot_validate_ssl_continue),
                    getString(R.string.yes),
                    getString(R.string.back_to_main),
                    {
                        handler?.cancel()
                    }) {
                    handler?.cancel()
                    closeWebView()
                }

                (requireActivity() as MainActivity).show(dialog, null)
            }
        }
        initWebAgent()
    }

    /**
     * Hides the browser, restores the bottom navigation, then clears the agent cache and blanks
     * the page.
     */
    internal fun closeWebView() {
        binding.linWeb.visibility = View.INVISIBLE
        nav.visibility = View.VISIBLE
        if (webView != null && webAgent != null) {
            webAgent!!.get().clearWebCache()
            webView!!.loadUrl("about:blank")
            // Passing false clears only the in-memory cache, not files on disk.
            webView!!.clearCache(false)
        }
    }

    /**
     * Builds a fresh agent inside linWeb with the shared mWebViewClient, which must already be
     * initialized.
     */
    private fun initWebAgent() {
        webAgent = AgentWeb.with(this)
            .setAgentWebParent(
                binding.linWeb,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
        webAgent!!.get().agentWebSettings.webSettings.setSavePassword(true)

        // Every new agent overwrites the app-wide DEFAULT_FONT_SIZE with its WebView's
        // defaultFixedFontSize.
        App.DEFAULT_FONT_SIZE =
            webAgent!!.get().agentWebSettings.webSettings.defaultFixedFontSize
    }

    internal fun onWebviewPermissionDenied() {
    }

    internal fun onWebviewPermissionGrant() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_services
    }


}

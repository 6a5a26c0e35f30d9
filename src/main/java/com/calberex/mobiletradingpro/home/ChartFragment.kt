/*
 * Hosts a charting web page from app assets in a WebView and passes the chart's interval changes
 * to native code. setupViews calls initWebView, which enables JavaScript and registers a
 * JSApplicationBridge as the page's "ApplicationBridge" object. Once the chart page finishes
 * loading, it injects a script that subscribes to interval changes. Each change then calls the
 * bridge's onIntervalChanged.
 */
package com.calberex.mobiletradingpro.home

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.FragmentChartBinding
import com.calberex.mobiletradingpro.utils.JSApplicationBridge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartFragment : BaseFragment<FragmentChartBinding>() {

    override fun setupViews() {
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.run {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccessFromFileURLs = true
                // Fixed at 100 so the system font scale does not enlarge the chart page's text.
                textZoom = 100
            }

            // The name "ApplicationBridge" must match the name used by the injected script below.
            addJavascriptInterface(
                JSApplicationBridge(requireContext()),
                "ApplicationBridge"
            )

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The script depends on the page's tvWidget global, so it runs only after this
                    // exact page has loaded. Other URLs get nothing.
                    if (url.equals("file:///android_asset/charting_library/index.html")) {
                        // The script waits for onChartReady before subscribing, because the chart
                        // object is not available until then. The empty callback discards the
                        // evaluation result.
                        this@run.evaluateJavascript("""
                    tvWidget.onChartReady(function() {
                        tvWidget.chart().onIntervalChanged().subscribe(
                            null,
                            function(interval) {
                                ApplicationBridge.onIntervalChanged(interval);
                            }
                        );
                    });
                """) {}
                    }
                }
            }

            loadUrl("file:///android_asset/charting_library/index.html")
        }

    }

    /**
     * Left empty; this screen observes no data.
     */
    override fun subscribe() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_chart
    }



}

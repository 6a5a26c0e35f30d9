/*
 * Shows a chart page bundled in the app's assets inside a WebView and passes interval changes from
 * that page back into native code. initWebView first enables JavaScript, then registers a
 * JSApplicationBridge under the name ApplicationBridge, then installs a WebViewClient, and only
 * then loads the page. When that exact page finishes loading, an injected script hooks the page's
 * chart so that each interval change calls the bridge.
 */
package com.calberex.mobiletradingpro.views.chartview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.FragmentChartBinding
import com.calberex.mobiletradingpro.utils.JSApplicationBridge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartFragment : Hilt_ChartFragment<FragmentChartBinding>() {


    override fun getLayoutRes(): Int = R.layout.fragment_chart

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        initWebView()
    }

    override fun subscribe() {
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        with(binding.webView) {
            settings.apply {
                javaScriptEnabled =true
                // Lets the page load further file URLs, and a textZoom of 100 draws its text at
                // normal size.
                allowFileAccessFromFileURLs = true
                textZoom = 100
            }
            addJavascriptInterface(JSApplicationBridge(requireContext()), "ApplicationBridge")


            val chartingLibrary = "file:///android_asset/charting_library/index.html"
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Only the chart page gets the script; any other URL that finishes loading in
                    // this WebView is ignored.
                    if(url.equals(chartingLibrary)) {
                        // The subscription is wrapped in onChartReady so it is made only once the
                        // page's tvWidget has a chart; the empty callback throws away the script's
                        // result.
                        evaluateJavascript("""
                    tvWidget.onChartReady(function() {
                        tvWidget.chart().onIntervalChanged().subscribe(
                            null,
                            function(interval) {
                                ApplicationBridge.onIntervalChanged(interval);
                            }
                        );
                    });
                """) { }
                    }
                }
            }
            loadUrl(chartingLibrary)
        }
    }

}

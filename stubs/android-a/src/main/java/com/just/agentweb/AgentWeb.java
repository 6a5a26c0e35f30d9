// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a plain android.webkit.WebView wrapper.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/** A WebView put into a given parent, with an optional progress line on top. */
public class AgentWeb {
    private final WebView webView;
    private final AgentWebSettings settings;
    private final WebCreator creator;

    AgentWeb(WebView webView) {
        this.webView = webView;
        this.settings = new AgentWebSettings(webView);
        this.creator = new WebCreator(webView);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWebSettings getAgentWebSettings() { return settings; }

    public WebCreator getWebCreator() { return creator; }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    /** Gives the WebView's settings. */
    public static final class AgentWebSettings {
        private final WebView webView;

        AgentWebSettings(WebView webView) { this.webView = webView; }

        public WebSettings getWebSettings() { return webView.getSettings(); }
    }

    /** Gives the WebView that was made. */
    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) { this.webView = webView; }

        public WebView getWebView() { return webView; }
    }

    /** Collects what the web view needs before it is made. */
    public static final class AgentBuilder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private android.webkit.WebViewClient webViewClient = new android.webkit.WebViewClient();
        private final java.util.Map<String, Object> jsInterfaces = new java.util.LinkedHashMap<>();

        AgentBuilder(Context context) { this.context = context; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            jsInterfaces.put(name, object);
            return this;
        }

        /** Makes the WebView, sets it up and adds it to the parent. */
        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        public PreAgentWeb createAgentWeb() {
            if (parent == null) throw new IllegalStateException("setAgentWebParent must come first");
            FrameLayout frame = new FrameLayout(context);
            WebView webView = new WebView(context);
            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setAllowFileAccess(true);
            s.setUseWideViewPort(true);
            s.setLoadWithOverviewMode(true);
            s.setSupportZoom(true);
            s.setBuiltInZoomControls(true);
            s.setDisplayZoomControls(false);
            webView.setWebViewClient(webViewClient);
            for (java.util.Map.Entry<String, Object> e : jsInterfaces.entrySet()) {
                webView.addJavascriptInterface(e.getValue(), e.getKey());
            }
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (indicator) {
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
                webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            if (layoutParams != null) parent.addView(frame, layoutParams);
            else parent.addView(frame);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    /** The made web view, before and after its first page. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() { return agentWeb; }
    }
}

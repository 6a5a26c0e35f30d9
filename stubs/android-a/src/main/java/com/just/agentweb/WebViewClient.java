// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a plain android.webkit.WebView wrapper.
package com.just.agentweb;

/** The page-event client callers subclass; the WebView's own client. */
public class WebViewClient extends android.webkit.WebViewClient {
}

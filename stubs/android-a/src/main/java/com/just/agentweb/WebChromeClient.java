// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a plain android.webkit.WebView wrapper.
package com.just.agentweb;

/** The browser-event client callers may subclass; the WebView's own chrome client. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}

/*
 * Shows a payment page in a full-screen web view dialog. The page opens with a form POST that
 * carries the payment id and the URL-encoded token. A JavaScript bridge lets pages close the
 * dialog and report a status. The web view client updates the title and the spinner on each
 * navigation and records the current host, which the bridge checks before acting. On detach, the
 * caller's callback is notified.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

import java.net.URLEncoder;

@SuppressLint("ValidFragment")
public class WebViewDialog extends DialogFragment {
    private String url;
    private Long paymentId;
    private String token;
    private String customerId;
    private Long amount;
    private WebView webView;
    private CTextView tvTitle;
    private LinearLayout linProgress;
    private ImageView imClose;
    private WebViewCallBack webViewCallBack;
    /**
     * Host of the page on show, set by the web view client at each page start; the JavaScript
     * interface answers only pages of the payment page's host.
     */
    private volatile String pageHost;

    public WebViewDialog() {
    }

    public interface WebViewCallBack {
        void onDetach();
    }

    /**
     * If the system recreates the fragment, it uses the no-argument constructor. Only url,
     * paymentId and token come back, from the arguments bundle; the callback, customerId and
     * amount stay null.
     */
    @SuppressLint("ValidFragment")
    public WebViewDialog(String url,
                         Long paymentId,
                         String token,
                         String customerId,
                         Long amount,
                         WebViewCallBack webViewCallBack) {
        this.url = url;
        this.paymentId = paymentId;
        this.token = token;
        this.customerId = customerId;
        this.amount = amount;
        this.webViewCallBack = webViewCallBack;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putSerializable("paymentId", paymentId);
        arguments.putString("token", token);
        setArguments(arguments);
    }

    /**
     * Package-private for the JavaScript bridge, whose calls arrive on a WebView background
     * thread, which is why pageHost is volatile. Returns false before the first page has started,
     * and whenever the current host differs from the host of url.
     */
    boolean showsPaymentPageHost() {
        return pageHost != null && pageHost.equals(Uri.parse(url).getHost());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A failing callback is only logged, so it cannot break the fragment's detach.
        try {
            if (webViewCallBack != null)
                webViewCallBack.onDetach();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            paymentId = (Long) getArguments().getSerializable("paymentId");
            token = getArguments().getString("token");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Window settings go here, before the dialog's content is installed, since requestFeature
        // is refused after that.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        // The web view is sized to the whole display, overriding the layout's dimensions; on a
        // 1080 by 1920 screen it gets exactly that.
        int height = getDialog().getWindow().getWindowManager().getDefaultDisplay().getHeight();
        int width = getDialog().getWindow().getWindowManager().getDefaultDisplay().getWidth();
        View view = inflater.inflate(R.layout.webview, container, false);
        webView = (WebView) view.findViewById(R.id.webView);
        tvTitle = (CTextView) view.findViewById(R.id.tv_title);
        linProgress = (LinearLayout) view.findViewById(R.id.lin_loading_view_background);
        imClose = (ImageView) view.findViewById(R.id.imgClose);
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        webView.getLayoutParams().height = height;
        webView.getLayoutParams().width = width;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Every page loaded in this view can call the bridge under this name. The host check
        // inside the bridge decides which calls are acted on.
        webView.addJavascriptInterface(new WebViewJavaScriptInterface(WebViewDialog.this),"BraveTiaJSInterface");

        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        linProgress.setVisibility(View.VISIBLE);

        try {
            // Encoding keeps characters such as +, & and = in the token from splitting the form
            // fields; for example, a+b is sent as a%2Bb. If encoding throws, the raw token is
            // sent.
            token = URLEncoder.encode(token, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String postData = "MoneyTransferId=" + paymentId + "&Token=" + token;

        // postUrl sends postData as the body of a POST to url.
        webView.postUrl(url, postData.getBytes());
        webView.setWebViewClient(new WebViewClient() {

            // Keeps each followed link inside this web view instead of handing it to another app,
            // and shows the new address as the title.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                tvTitle.setText(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                linProgress.setVisibility(View.GONE);
                tvTitle.setText(url);
            }

            // Records the host at the start of each navigation, so the bridge's check follows
            // redirects and followed links.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageHost = Uri.parse(url).getHost();
                tvTitle.setText(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);


            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);


            }
        });
        return view;
    }


}

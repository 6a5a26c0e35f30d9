package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.webkit.JavascriptInterface;

import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;

public class WebViewJavaScriptInterface {

    private WebViewDialog dialog;

    public WebViewJavaScriptInterface(WebViewDialog dialog){
        this.dialog = dialog;
    }


    @JavascriptInterface
    public void dismissDialog(String status){
        dialog.dismiss();
        RxBus.getInstance().send(new Events.EventInstantDepositStatus("instantDepositStatus",status));
    }
}

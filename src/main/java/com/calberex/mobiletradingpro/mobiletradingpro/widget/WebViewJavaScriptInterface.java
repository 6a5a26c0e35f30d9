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
        // a page of another host than the payment page's (a bank's, or any it links to) is not answered
        if (!dialog.showsPaymentPageHost()) {
            return;
        }
        dialog.dismiss();
        RxBus.getInstance().send(new Events.EventInstantDepositStatus("instantDepositStatus",status));
    }
}

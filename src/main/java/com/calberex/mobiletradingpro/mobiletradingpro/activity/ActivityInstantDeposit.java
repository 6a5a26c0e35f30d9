/*
 * Runs the instant-deposit flow. On creation it shows FragmentAddInstantDeposit, and when the bus
 * delivers an EventInstantDepositToken whose add status is true it opens a WebViewDialog for the
 * payment page. When the dialog's callback runs, the activity asks the instant-deposit-status
 * service for that payment's state on a new thread. It handles the reply on the main thread by
 * posting the status text as a notification event. payIdTemp and statusRetried are shared by the
 * callback and the reply subscriber and allow at most one retry per callback. The lifecycle
 * methods keep the value 6 under pagenumber in the pageselect preferences.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.crashlytics.android.Crashlytics;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.instantDepositStatus.InstantDepositStatusRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.instantDepositStatus.InstantDepositStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit.FragmentAddInstantDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceInstantDepositStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.WebViewDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityInstantDeposit extends ActivityBase {

    /**
     * Tag under which the payment dialog is added to the fragment manager.
     */
    public static final String WEB_VIEW_DIALOG = "WebViewDialog";

    /**
     * The editor below is created once in onCreate and reused by onStart and onResume, which the
     * lifecycle always calls after onCreate.
     */
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;
    private android.support.v7.app.ActionBar actionBar;
    /**
     * Id of the payment whose status is asked for; onError retries with this value, not with a
     * value carried by the failed request.
     */
    private Long payIdTemp;
    /**
     * Becomes true once an error has caused a retry; each dialog callback resets it, so one
     * callback allows one retry at most.
     */
    private boolean statusRetried;
    FragmentManager fm;
    /**
     * Bound fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.frame_add_instant)
    FrameLayout frameLayoutAdd;

    private Setting setting = Setting.getInstance(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_deposit);
        // Stores 6 under pagenumber before any view is bound; apply writes in the background, so
        // onCreate does not wait for the disk.
        selectedPageNumberSh= getSharedPreferences("pageselect", Context.MODE_PRIVATE);
        editorselectedPageNumberSh=selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber",6);
        editorselectedPageNumberSh.apply();
        // Binding has to come before initToolbar and showAddInstantDepositFragment, since both use
        // tvTitlePage, a bound view.
        ButterKnife.bind(this);
        initToolbar();
        showAddInstantDepositFragment();
    }

    /**
     * Puts a new FragmentAddInstantDeposit in frame_add_instant in place of any fragment already
     * there; commit schedules the change and does not run it at once.
     */
    public void showAddInstantDepositFragment() {
        tvTitlePage.setText(getResources().getString(R.string.inst_deposit_page_title));
        fm = getSupportFragmentManager();
        FragmentAddInstantDeposit fragment = new FragmentAddInstantDeposit();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frame_add_instant, fragment);
        fragmentTransaction.commit();
    }


    /**
     * Opens the payment page in a WebViewDialog built from the event's values. The lambda is a
     * callback the dialog may invoke; when it runs, it records the id, clears the retry flag and
     * requests the payment status.
     */
    public void showAddInstantDepositFragmentWebView(final Long payId, final String token, final Long depositAmount, final String paySourceId, final String urlPath) {
        tvTitlePage.setText(getResources().getString(R.string.inst_deposit_page_title));
        fm = getSupportFragmentManager();
        WebViewDialog dialog = new WebViewDialog(urlPath, payId, token, paySourceId,depositAmount, () -> {
            payIdTemp = payId;
            statusRetried = false;
            servicePaymentStatus(payIdTemp);
        });
        dialog.show(fm, WEB_VIEW_DIALOG);
        // payIdTemp is set here too, right after show, so it holds this payment's id even before
        // the callback runs.
        this.payIdTemp = payId;
    }

    /**
     * Creates the status service through ServiceFactory for the not_rlc base url and the
     * instant-deposit-status path each time it is called, then sends the id inside an
     * InstantDepositStatusRequest.
     */
    private void servicePaymentStatus(Long payId) {
        ServiceInstantDepositStatus serviceInstantDepositLog = ServiceFactory.createRetrofitService(
                ServiceInstantDepositStatus.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "instant-deposit-status",
                this);
        InstantDepositStatusRequest instantDepositLogRequest = new InstantDepositStatusRequest();
        instantDepositLogRequest.setInstantDepositId(payId);

        // The request runs on a fresh thread, and the subscriber's callbacks run on the main
        // thread, where they use the activity's fields and the bus.
        serviceInstantDepositLog.resp(instantDepositLogRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseInstantDepositStatusSubscriber());
    }


    /**
     * An inner class, so it can read and write the activity's retry fields and call
     * servicePaymentStatus again.
     */
    private class ResponseInstantDepositStatusSubscriber extends Subscriber<Response<InstantDepositStatus>> {

        /**
         * Nothing happens on completion; all handling is in onNext and onError.
         */
        @Override
        public void onCompleted() {

        }

        /**
         * Requests the status again once with payIdTemp before the token-expiry check; an exception
         * from either is only printed.
         */
        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest","24");

            try {
                // Example: the first request fails while the flag is false, so the flag becomes
                // true and one more request goes out; if that one fails as well, the flag is
                // already true and only the token check runs.
                if (!statusRetried) {
                    statusRetried = true;
                    servicePaymentStatus(payIdTemp);
                }
                // The token check runs on every error, including one that has just started a
                // retry, so it does not wait for the retry's outcome.
                ConnectionCheck.checkTokenExpire(ActivityInstantDeposit.this, e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        @Override
        public void onNext(Response<InstantDepositStatus> instantDepositStatusResponse) {
            Log.d("onnext","39");

            // Nothing is posted unless the response body and its status are present and the call
            // succeeded.
            if (NullChecker.NotNull(instantDepositStatusResponse.getResponse()) && instantDepositStatusResponse.getResponse().getStatus() != null && instantDepositStatusResponse.isSuccessful()) {
                // The status value is checked on its own, so a successful reply without a value
                // posts no notification.
                if (NullChecker.NotNull(instantDepositStatusResponse.getResponse().getStatus().getValue())) {
                    // The value is turned into text with toString and shown in the green-blue
                    // notification color.
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, instantDepositStatusResponse.getResponse().getStatus().getValue().toString()));
                }
            }

        }

    }






    /**
     * Makes the toolbar the action bar, sends back-button clicks to onBackPressed, and colors the
     * title by the theme setting.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitlePage.setText(getResources().getString(R.string.inst_deposit_page_title));
        // A null theme state leaves both the title color and the status bar as they are; the two
        // branches set the same status-bar color and differ only in title color.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            } else {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            }
        }
    }

    public void updateStatusBarColor(int color) {
        // setStatusBarColor exists from API 21 on, so on older versions this method does nothing.
        // The flag lets the window draw the system bar background, and without it the color would
        // not appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Any exception from the default back handling is reported to Crashlytics and swallowed, so it
     * does not crash the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
        if (event instanceof Events.EventInstantDepositToken) {
            Events.EventInstantDepositToken eventInstantDepositToken = (Events.EventInstantDepositToken) event;
            // True opens the payment page, passing the event's customer id as the pay source id;
            // false posts a red failure notice and opens nothing.
            if (eventInstantDepositToken.getAddStatus()) {
                showAddInstantDepositFragmentWebView(eventInstantDepositToken.getPayId(), eventInstantDepositToken.getToken(), eventInstantDepositToken.getAmount(), eventInstantDepositToken.getCustomerId(), eventInstantDepositToken.getRequestedPage());
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.deposit_add_fail_message)));
            }
        }
        // A status event posts EventGetRemainReceived first, then shows the event's description as
        // a green-blue notification.
        if (event instanceof Events.EventInstantDepositStatus) {
            RxBus.getInstance().send(new Events.EventGetRemainReceived("getremainReceived"));
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, ((Events.EventInstantDepositStatus) event).getDesc()));
        }
    }

    /**
     * onStart and onResume write 6 under pagenumber again each time the activity comes back,
     * replacing any other value stored there in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        editorselectedPageNumberSh.putInt("pagenumber",6);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber",6);
        editorselectedPageNumberSh.apply();
    }

}

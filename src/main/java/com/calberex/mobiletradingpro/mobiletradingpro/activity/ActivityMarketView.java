/*
 * Runs the market view screen. It places three fragments, lets the user switch between the
 * exchange and fara bourse markets, and shows advancing, unchanged and declining counts on a range
 * bar with text labels. Each market switch broadcasts the choice on RxBus and sends a market-watch
 * request, and ResponseMarketWatchBourseFaraBSubscriber turns the counts into bar split points and
 * labels. A clock label ticks once a second from the shared hour, min and sec fields, which
 * setTime and clock bus events reseed and updateTimeTask advances. A static loading view lets
 * other classes show or hide the overlay through this class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.Timer;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.authorizedBroker.AuthorizedBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketWatchBourseFaraB.MarketWatchRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.authorizedBroker.ResponseBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB.MarketType;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketWatchBourseFaraB.MarketWatch;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.time.MarketTime;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.FragmentChartIndex;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.FragmentIndexList;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.FragmentMarketActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAuthorizedBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceMarketWatchBourseFaraB;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactorywithouttoken;
import com.calberex.mobiletradingpro.mobiletradingpro.util.BackAES;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ServiceManager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ApprovalDialog;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.MarketActivityRangeBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityMarketView extends ActivityBase implements FragmentIndexList.onIndexListListener, FragmentMarketActivity.onMarketDataSelectedListener {
    private static final String CLASSES_DEX = "classes.dex";
    /**
     * Used in milliseconds in two places: the wait before setTime reads the device clock, and the
     * window in which a second back press exits.
     */
    private static final int TIME_DELAY = 2000;
    private final String TAG = ActivityMarketView.class.getSimpleName();
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.seek_market)
    MarketActivityRangeBar marketActivityRangeBar;
    @BindView(R.id.rel_nochange_count)
    RelativeLayout relNoChangeCount;
    @BindView(R.id.tv_negative_count)
    CTextView tvNegativeCount;
    @BindView(R.id.tv_positive_count)
    CTextView tvPositiveCount;
    @BindView(R.id.frame_index_list)
    FrameLayout frameIndexList;
    @BindView(R.id.frame_chart)
    FrameLayout frameLayoutChart;
    @BindView(R.id.rd_gr_market_type)
    RadioGroup rdGroupMarketType;
    @BindView(R.id.rd_bourse)
    RadioButton rdBourse;
    @BindView(R.id.rd_fara_bourse)
    RadioButton rdFaraBourse;
    @BindView(R.id.tv_time)
    CTextView tvTime;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.horizontal_progress)
    LinearLayout horizontalRangeBarProgress;
    @BindView(R.id.tv_title)
    CTextView tvTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    SharedPreferences TimePref;
    SharedPreferences.Editor editorselectedPageNumberSh;
    FragmentManager fm;
    SharedPreferences.Editor Timeeditor;
    Typeface face;
    SharedPreferences selectedPageNumberSh;
    /**
     * Read from a resource in onCreate, before initCollapseToolbar and setTextMarketInfos unbox
     * it; until then it is null and unboxing would throw.
     */
    Boolean isBigTablet;
    /**
     * Starts true, so the first request in onCreate asks for MarketType.EXCHANGE; the radio
     * listener changes it before each later request.
     */
    Boolean isBourse = true;
    /**
     * Stays 0 when decoding or parsing the resource string fails, because onCreate swallows the
     * exception.
     */
    long brokerCode;
    private Long authorized;
    private Long payIdTemp;
    /**
     * Created while the activity is constructed, so updateTimeTask runs on the main thread and may
     * touch views directly.
     */
    private Handler updateTimeHandler = new Handler();
    private final Setting setting = Setting.getInstance(this);
    /**
     * Static, so the time of the last back press is shared by every instance of this activity. It
     * starts at 0, so the first press only shows the exit hint.
     */
    private static long back_pressed;
    /**
     * Static so showLoadingView and hideLoadingView work without an activity reference; it is null
     * before onCreate and after onDestroy clears it.
     */
    private static LinearLayout loadingView;

    /**
     * Does nothing when no instance has set loadingView, so it can be called at any time.
     */
    public static void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public static void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here: ButterKnife.bind must run before initCollapseToolbar, the radio listener
     * and showDialogAgreement touch bound views. The fragments are attached before the first
     * market-watch request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_view);
        selectedPageNumberSh = getSharedPreferences("pageselect", MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        // Writes page number 9 for this screen; onStart and onResume write it again so it is
        // restored after another screen changes it.
        editorselectedPageNumberSh.putInt("pagenumber", 9);
        editorselectedPageNumberSh.apply();
        try {
            // Any failure to decode or parse the resource string is caught and printed, and
            // brokerCode keeps its default of 0.
            brokerCode = Long.parseLong(BackAES.dForm(getString(R.string.brokerCode)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TimePref = getSharedPreferences("Time", Context.MODE_PRIVATE);
        Timeeditor = TimePref.edit();
        ButterKnife.bind(this);
        try {
            // Errors while building or showing the agreement dialog are printed and do not stop
            // the rest of onCreate.
            showDialogAgreement();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        Setting.getInstance(ActivityMarketView.this).setFirstRunActivityMarketView(true);
        // Stores this activity's overlay in the static field, replacing any earlier instance's
        // view.
        loadingView = findViewById(R.id.loading_view_background);
        tvTitle.setText(getResources().getString(R.string.market_view_page_title));
        initCollapseToolbar();
        rdGroupMarketTypeCkeckChangedListener(rdGroupMarketType);
        showIndexChartFragment();
        showIndexListFragment();
        showTotalMarketViewFragment();
        // isBourse is still true here, so the first request is always for the exchange market.
        marketWatchBourseFaraBService(isBourse ? MarketType.EXCHANGE : MarketType.FARABORSE);
        Timer.getInstance();
    }

    /**
     * On ten-inch devices the collapsing toolbar's scroll flags are reduced to SNAP only. When the
     * theme flag is null, the label colours set in the layout stay unchanged.
     */
    private void initCollapseToolbar() {
        if (isBigTablet) {
            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            collapsingToolbarLayout.setLayoutParams(params);
        }
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_green_5));
                tvTime.setTextColor(getResources().getColor(R.color.color_green_5));
                tvNegativeCount.setTextColor(getResources().getColor(R.color.color_green_5));
                tvPositiveCount.setTextColor(getResources().getColor(R.color.color_green_5));
                rdBourse.setTextColor(getResources().getColor(R.color.color_green_5));
                rdFaraBourse.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_white));
                tvTime.setTextColor(getResources().getColor(R.color.color_white));
                tvNegativeCount.setTextColor(getResources().getColor(R.color.color_white));
                tvPositiveCount.setTextColor(getResources().getColor(R.color.color_white));
                rdBourse.setTextColor(getResources().getColor(R.color.color_white));
                rdFaraBourse.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
    }

    /**
     * A checked id of -1 means the group was cleared, so no request is sent. Otherwise the range
     * bar is hidden behind the progress strip until the response subscriber's onNext or onError
     * shows it again.
     */
    private void rdGroupMarketTypeCkeckChangedListener(final RadioGroup groupRadioButton) {
        groupRadioButton.setOnCheckedChangeListener((group, checkedId) -> {
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            if (checkedRadioButtonId != -1) {
                if (checkedRadioButtonId == R.id.rd_fara_bourse) {
                    isBourse = false;
                    // Other RxBus listeners learn of the market change before the new data
                    // arrives.
                    RxBus.getInstance().send(new Events.EventIsBourse(false));
                } else if (checkedRadioButtonId == R.id.rd_bourse) {
                    isBourse = true;
                    RxBus.getInstance().send(new Events.EventIsBourse(true));
                }
                marketActivityRangeBar.setVisibility(View.GONE);
                horizontalRangeBarProgress.setVisibility(View.VISIBLE);
                marketWatchBourseFaraBService(isBourse ? MarketType.EXCHANGE : MarketType.FARABORSE);
            }
        });
    }

    /**
     * Returns 0 when there is no intent, no extras, or no "itemNum" key, because Bundle.getInt
     * defaults to 0.
     */
    private int getIntentItem() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                return bundle.getInt("itemNum");
            }

        }
        return 0;
    }

    /**
     * Without setIntent, getIntentItem in onResume would keep reading the intent that first
     * started the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    /**
     * Publishes the network state so eventChangeNetworkState sets the plug icon at once, instead
     * of waiting for the first clock tick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkInternet(getApplicationContext())) {
            RxBus.getInstance().send(new Events.EventChangeNetworkState(1));
        } else {
            RxBus.getInstance().send(new Events.EventChangeNetworkState(0));
        }
        editorselectedPageNumberSh.putInt("pagenumber", 9);
        editorselectedPageNumberSh.apply();

        int selectedMarket = getIntentItem();
        // A missing item (0) falls back to the int_2 resource. The following check is then false
        // whenever int_2 differs from int_0.
        if (selectedMarket == getResources().getInteger(R.integer.int_0))
            selectedMarket = getResources().getInteger(R.integer.int_2);
        // On an emulator, cashData sends the user to the home screen while this activity keeps
        // resuming.
        if (SecurityHelper.isEmulator()) {
            cashData();
        }
        if (selectedMarket != getResources().getInteger(R.integer.int_0)) {
            onIndexList(selectedMarket);
            onMarketDataSelectedListener(selectedMarket);
        }

        // Starts the once-a-second tick; onPause removes it, so each resume runs only one chain.
        updateTimeHandler.post(updateTimeTask);
        // Reseeds the tick fields from the device clock after TIME_DELAY, overwriting whatever the
        // ticker counted up to meanwhile.
        setTime();
    }

    /**
     * After 2000 ms, formats the device time as HH:mm:ss and splits it at fixed offsets. For
     * example, "09:05:07" gives hour 9 from characters 0-1, min 5 from 3-4 and sec 7 from 6-7. A
     * parse failure is logged to Crashlytics, and the text is still shown.
     */
    private void setTime() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            String differenceTimeString = df.format(new Date());
            try {
                hour = Integer.parseInt(differenceTimeString.subSequence(0, 2).toString());
                min = Integer.parseInt(differenceTimeString.subSequence(3, 5).toString());
                sec = Integer.parseInt(differenceTimeString.subSequence(6, 8).toString());
            } catch (NumberFormatException e) {
                Crashlytics.logException(e);
                System.out.println("Could not parse " + e);
            }
            Timeeditor.putString("Time", differenceTimeString);
            tvTime.setText(differenceTimeString);
        }, TIME_DELAY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the self-rescheduling tick so it does not keep updating a hidden view while
        // paused.
        updateTimeHandler.removeCallbacks(updateTimeTask);
    }

    @Override
    protected void onDestroy() {
        // Clears the static overlay only if it still points at this instance's view, so a newer
        // instance that already replaced it keeps working.
        if (loadingView == findViewById(R.id.loading_view_background)) {
            loadingView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 9);
        editorselectedPageNumberSh.apply();
    }

    /**
     * replace, not add, so calling this again leaves one fragment in the container. The fm field
     * is overwritten by each of the three show methods.
     */
    public void showTotalMarketViewFragment() {
        fm = getSupportFragmentManager();
        FragmentMarketActivity fragmentMarketActivity = new FragmentMarketActivity();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frame_total_market_view, fragmentMarketActivity);
        fragmentTransaction.commit();
    }

    public void showIndexChartFragment() {
        fm = getSupportFragmentManager();
        FragmentChartIndex fragmentChartIndex = new FragmentChartIndex();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frame_chart, fragmentChartIndex);
        fragmentTransaction.commit();
    }

    public void showIndexListFragment() {
        fm = getSupportFragmentManager();
        FragmentIndexList fragmentIndexList = new FragmentIndexList();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frame_index_list, fragmentIndexList);
        fragmentTransaction.commit();
    }

    /**
     * Clock state read and advanced by updateTimeTask and reseeded by setTime and
     * eventChangeClock; hours run 0-23 and minutes and seconds 0-59.
     */
    int min = 0;
    int hour = 0;
    int sec = 0;

    @Override
    public void onIndexList(int item) {
    }

    @Override
    public void onMarketDataSelectedListener(int pageNumber) {
    }

    // Advances the displayed clock by one second and refreshes the connection icon.
    private Runnable updateTimeTask = new Runnable() {
        public void run() {
            // Carries over as on a clock. From 23:59:59, sec resets to 0, min reaches 60 and
            // resets, and hour reaches 24 and resets, giving "00:00:00".
            if (sec < 59) {
                sec++;
            } else {
                sec = 0;
                min++;
                if (min == 60) {
                    min = 0;
                    hour++;
                    if (hour == 24) {
                        hour = 0;
                    }
                }
            }
            // Pads single digits with a leading zero, so hour 9, min 5, sec 7 becomes "09:05:07",
            // the same layout the parsers read back at offsets 0, 3 and 6.
            final String time = (hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
            tvTime.setText(time);
            // Rechecks connectivity on every tick, so the plug icon follows network changes within
            // about a second.
            if (!ConnectionCheck.isConnectToNetwork(getApplicationContext())) {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_red, 0, 0, 0);
            } else {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_light, 0, 0, 0);
            }
            // Reposts itself every 1000 ms; the chain ends only when onPause removes the callback.
            updateTimeHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onBackPressed() {
        endApplication(this);
    }

    /**
     * Each call builds a request for the given market type, posts it to the "market-watch"
     * endpoint of the "rlc" service URL on a new thread, and delivers the result on the main
     * thread to a fresh subscriber.
     */
    private void marketWatchBourseFaraBService(MarketType marketType) {
        MarketWatchRequest marketWatchRequest = new MarketWatchRequest();
        marketWatchRequest.setMarketType(marketType);

        ServiceFactory.createRetrofitService(ServiceMarketWatchBourseFaraB.class, ConstantApp.getServiceUrl("rlc"), "market-watch", this)
                .resp(marketWatchRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseMarketWatchBourseFaraBSubscriber());
    }

    private class ResponseMarketWatchBourseFaraBSubscriber extends Subscriber<Response<MarketWatch>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Restores the range bar after a failed request. The catch keeps a late callback from
            // crashing if the views can no longer be updated.
            try {
                Log.d("onErrorTest", "22");
                horizontalRangeBarProgress.setVisibility(View.GONE);
                marketActivityRangeBar.setVisibility(View.VISIBLE);
            } catch (Exception e1) {
                Log.d("onErrorTest", "e2" + e1.getMessage());
            }

        }

        @Override
        public void onNext(Response<MarketWatch> response) {
            // An unsuccessful or empty response only hides the progress strip and shows the
            // range bar again.
            if (response.isSuccessful() && response.getResponse() != null) {
                // The extra thread only hands the block back to the UI thread through
                // runOnUiThread, so all view changes below still run on the main thread.
                Thread thread = new Thread(() -> runOnUiThread(() -> {
                    marketActivityRangeBar.invalidate();
                    marketActivityRangeBar.setVisibility(View.VISIBLE);
                    horizontalRangeBarProgress.setVisibility(View.GONE);
                    long minCount = 0;
                    long maxCount = 0;

                    // Split points are computed only when the negative, positive and unchanged
                    // counts are all present; otherwise both stay 0.
                    if ((response.getResponse().getNegativeCount() != null &&
                            (response.getResponse().getPositiveCount() != null &&
                                    (response.getResponse().getUnchangedCount() != null &&
                                            (response.getResponse().getUnchangedCount() != null))))) {

                        // A total of zero would divide by zero, so both split points stay 0 in
                        // that case.
                        if (response.getResponse().getNegativeCount() + response.getResponse().getPositiveCount() + response.getResponse().getUnchangedCount() != 0) {
                            // Split points scale to the bar's maximum with integer division. For
                            // example, negative 300, positive 500, unchanged 200 and max 1000 give
                            // a total of 1000, minCount 300*1000/1000 = 300 and maxCount
                            // (200+300)*1000/1000 = 500.
                            minCount = (response.getResponse().getNegativeCount()) * marketActivityRangeBar.getMaxCount() / (response.getResponse().getNegativeCount() + response.getResponse().getPositiveCount() + response.getResponse().getUnchangedCount());
                            maxCount = (response.getResponse().getUnchangedCount() + response.getResponse().getNegativeCount()) * marketActivityRangeBar.getMaxCount() / (response.getResponse().getNegativeCount() + response.getResponse().getPositiveCount() + response.getResponse().getUnchangedCount());

                        }

                    }

                    // Called even when counts are missing, so the bar then resets to 0 for both
                    // boundaries.
                    marketActivityRangeBar.setNegativeAndNoChangeMarginalCount(minCount);
                    marketActivityRangeBar.setNoChangeAndPositiveMarginalCount(maxCount);
                    // Labels are rewritten only when all three counts are present, because
                    // setTextMarketInfos adds and formats them without null checks.
                    if (response.getResponse().getNegativeCount() != null &&
                            response.getResponse().getPositiveCount() != null &&
                            response.getResponse().getUnchangedCount() != null) {
                        setTextMarketInfos(response);
                    }
                }));
                // Runs at the lowest thread priority.
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.start();
            } else {
                // A failed or empty response restores the bar without changing the split points or
                // labels.
                horizontalRangeBarProgress.setVisibility(View.GONE);
                marketActivityRangeBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private class ResponseTimeSubscriber extends Subscriber<Response<MarketTime>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "21");
            try {
                ConnectionCheck.checkTokenExpire(ActivityMarketView.this, e);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<MarketTime> marketTimeResponse) {
            Log.d("onnext", "10");

            if (NullChecker.NotNull(marketTimeResponse) & marketTimeResponse.isSuccessful()) {
                if (NullChecker.NotNull(NullChecker.NotNull(marketTimeResponse))) {
                    Timeeditor.putString("Time",
                            StringUtil.getConvertedTimeString(marketTimeResponse.getResponse().getMarketTime()));
                }
                Timeeditor.apply();
                tvTime.setText(TimePref.getString("Time", "00:00:00"));

                if (TimePref.getString("Time", "00:00:00").length() >= 7) {
                    try {
                        hour = Integer.parseInt(tvTime.getText().subSequence(0, 2).toString());
                        min = Integer.parseInt(tvTime.getText().subSequence(3, 5).toString());
                        sec = Integer.parseInt(tvTime.getText().subSequence(6, 8).toString());
                    } catch (NumberFormatException e) {
                        Crashlytics.logException(e);
                        System.out.println("Could not parse " + e);
                    }
                }

                Log.d("time", StringUtil.getConvertedTimeString(marketTimeResponse.getResponse().getMarketTime()));
            } else {
                tvTime.setText(getResources().getString(R.string.string_dash));
            }
        }

    }

    /**
     * Passes every bus object to the base class first, then to three handlers; each ignores event
     * types that are not its own.
     */
    @Override
    protected void handlerBus(@NonNull Object o) {
        super.handlerBus(o);
        eventChangeClock(o);
        eventChangeNetworkState(o);
        timer(o);
    }

    private void timer(Object object) {
        // On a Timer event it calls the base class's outtoSubUnSubBus; other objects are ignored.
        if (object instanceof Events.Timer) {
            outtoSubUnSubBus();
        }
    }

    private class AuthorizedBrokerResponseSubscriber extends Subscriber<ResponseBroker> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "AuthorizedBrokerResponse");
                showToast(getString(R.string.internet_no_connection));
                finish();
                Logger.d(e.getMessage());
            } catch (Exception e1) {
                Log.d("onErrorTest", "e2" + e1.getMessage());
            }
        }

        @Override
        public void onNext(ResponseBroker responseBroker) {

            if (responseBroker.getSuccessful()) {
                checkAuthorizedBroker(responseBroker.getAuthorizedBroker().getAuthorizedBroker());
            } else {
                alertToUser();
            }
        }
    }

    private void sendAuthorizedBrokerRequest(Long brokerCode) {

        AuthorizedBrokerRequest req = new AuthorizedBrokerRequest();
        req.setAuthorizedBroker(brokerCode);

        ServiceFactorywithouttoken.createRetrofitService(ServiceAuthorizedBroker.class, ConstantApp
                        .getServiceUrl("not_rlc"), "get-authorized-broker"
                , this)
                .resp(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthorizedBrokerResponseSubscriber());

    }

    private void alertToUser() {
        notAuthorizeBroker();
    }

    /**
     * Rebuilds the unchanged-count label as a new TextView and positions it at the middle of the
     * unchanged segment. With negative 300, unchanged 200, positive 500 and max 1000, the left
     * margin is (300 + 200/2)*1000/1000 = 400. The negative and positive counts go into the
     * existing labels.
     */
    private void setTextMarketInfos(Response<MarketWatch> response) {
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(this);
        long margin = 0;
        if ((response.getResponse().getNegativeCount() +
                response.getResponse().getPositiveCount() + response.getResponse().getUnchangedCount() != 0)) {
            // unchanged/2 is integer division, so an odd unchanged count of 201 contributes 100.
            margin = (response.getResponse().getNegativeCount() + (response.getResponse().getUnchangedCount() / 2)) * marketActivityRangeBar.getMaxCount()
                    / (response.getResponse().getNegativeCount() + response.getResponse().getPositiveCount() + response.getResponse().getUnchangedCount());
        }
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                textView.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_white));
            }

        }
        // Converts the long margin to int through its text; a margin outside the int range would
        // throw NumberFormatException.
        relativeParams.leftMargin = Integer.valueOf(String.valueOf(margin));
        textView.setText(getResources().getString(R.string.market_unchanged_count)
                + StringUtil.insertComma(String.valueOf(response.getResponse().getUnchangedCount())));
        // The light font is the default; it is kept when the language matches neither the Farsi
        // nor the English string.
        face = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_iran_sans_light));
        if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getResources().getAssets(), getResources().getString(R.string.font_name_iran_sans_light));
        } else if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            face = Typeface.createFromAsset(getResources().getAssets(), getResources().getString(R.string.font_name_califr));
        }
        // Ten-inch devices get a 10 px bottom margin and the int_14 text size; other devices get
        // int_10. The screen-size check below may still override either size.
        if (isBigTablet) {
            relativeParams.bottomMargin = 10;
            textView.setTextSize(getResources().getInteger(R.integer.int_14));
        } else {
            textView.setTextSize(getResources().getInteger(R.integer.int_10));
        }
        // Estimates the diagonal in inches from pixels and physical dpi. For example, 1080x1920 at
        // 320 dpi gives 3.375 by 6.0 inches and sqrt(11.39 + 36) ≈ 6.88, which falls in 6-7 and
        // switches to int_18. At 400 dpi the same screen gives ≈ 5.51 and keeps the size chosen
        // above.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        double wi = (double) width / (double) dm.xdpi;
        double hi = (double) height / (double) dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        if (screenInches >= 6 && screenInches <= 7) {
            textView.setTextSize(getResources().getInteger(R.integer.int_18));
        }
        textView.setTypeface(face);
        textView.setLayoutParams(relativeParams);
        // Clears the previous label first, so repeated responses leave one label instead of
        // stacking them.
        relNoChangeCount.removeAllViews();
        relNoChangeCount.addView(textView);
        tvNegativeCount.setText(getResources().getString(R.string.market_negative_count)
                + StringUtil.insertComma(String.valueOf(response.getResponse().getNegativeCount())));
        tvPositiveCount.setText(getResources().getString(R.string.market_positive_count)
                + StringUtil.insertComma(String.valueOf(response.getResponse().getPositiveCount())));
    }


    /**
     * Starts the home screen as a new, cleared task that is left out of recents, moving the user
     * away from this app. It is called on an emulator and when the running-process check in
     * showDialogAgreement is true.
     */
    private void cashData() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }


    private void checkAuthorizedBroker(Long authorizedBroker) {
        this.authorized = authorizedBroker;
    }

    private void showToast(String test) {
        LayoutInflater i = getLayoutInflater();
        View layout = i.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));
        CTextView textView = layout.findViewById(R.id.tv_text_toast);
        textView.setText(test);

        Toast toast = new Toast(ActivityMarketView.this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Shows the agreement dialog only until it has been accepted. The dialog does not block, so
     * the process check below runs immediately either way. Declining stores false, finishes, and
     * goes through endApplication, which exits only if a back press happened within the last
     * TIME_DELAY ms; otherwise it shows the exit hint.
     */
    private void showDialogAgreement() {
        if (!setting.getAgreementAcceptance()) {
            final ApprovalDialog agreementApprovalDialog = new ApprovalDialog(ActivityMarketView.this,
                    getResources().getString(R.string.dialog_title_agreement), getResources().getString(R.string.agreement_dialog));
            agreementApprovalDialog.setCanceledOnTouchOutside(false);
            agreementApprovalDialog.show();
            agreementApprovalDialog.acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setting.setAgreementAcceptance(true);
                    agreementApprovalDialog.dismiss();
                }
            });
            agreementApprovalDialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setting.setAgreementAcceptance(false);
                    agreementApprovalDialog.dismiss();
                    finish();
                    endApplication(ActivityMarketView.this);
                }
            });
        }
        if (SecurityHelper.checkRunningProcesses(this)) {
            cashData();
        }
    }

    private void notAuthorizeBroker() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /*
    *back button to exit
     */
    private void endApplication(Context context) {
        // A second press within TIME_DELAY of the previous one starts ActivityLogin and then the
        // home screen; otherwise it shows a hint toast. For example, with a press at t=10000, a
        // press at 11500 exits because 12000 > 11500, while a press at 12500 only shows the hint.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
            try {
                Intent intent = new Intent(getApplicationContext(), ActivityLogin.class);
                startActivity(intent);
                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addCategory(Intent.CATEGORY_HOME);
                context.startActivity(intent2);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        } else {
            LayoutInflater i = getLayoutInflater();
            View layout = i.inflate(R.layout.toast_layout, findViewById(R.id.toast_layout_root));
            CTextView textView = layout.findViewById(R.id.tv_text_toast);
            textView.setText(getString(R.string.double_back_press_exit));
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
        // Updated on every call, including the one that exits, so each press starts a new
        // two-second window.
        back_pressed = System.currentTimeMillis();
    }

    private void eventChangeClock(Object object) {
        // Reacts only to EventChangeClock whose message equals "changeClock" in any letter case.
        if (object instanceof Events.EventChangeClock &&
                (((Events.EventChangeClock) object).getMessage().equalsIgnoreCase("changeClock"))) {
            try {
                String clock = ((Events.EventChangeClock) object).getClock();
                // The clock text must use the HH:mm:ss layout. If it is shorter or not numeric,
                // the exception is swallowed, and any fields parsed before the failure keep their
                // new values.
                tvTime.setText(clock);
                hour = Integer.parseInt(tvTime.getText().subSequence(0, 2).toString());
                min = Integer.parseInt(tvTime.getText().subSequence(3, 5).toString());
                sec = Integer.parseInt(tvTime.getText().subSequence(6, 8).toString());
            } catch (Exception e) {
            }
        }
    }

    private void eventChangeNetworkState(Object object) {
        if (object instanceof Events.EventChangeNetworkState) {
            // A value of 0 shows the red plug and any other value the light one; onResume sends 1
            // or 0 from checkInternet.
            if (((Events.EventChangeNetworkState) object).getValue() == 0) {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_red, 0, 0, 0);
            } else {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plug_light, 0, 0, 0);
            }
        }
    }

    /**
     * Delegates to ServiceManager; onResume uses the result to choose the network-state event it
     * publishes.
     */
    boolean checkInternet(Context context) {
        ServiceManager serviceManager = new ServiceManager(context);
        return serviceManager.isNetworkAvailable();
    }
}

/*
 * Shows three market totals (trade value, shares traded, trade count) in text views. Values arrive
 * in two ways: a REST request started in onCreateView, or again with another market code when an
 * EventIsBourse reaches handlerBus, and bus events that each carry a single total. onCreate builds
 * Lightstreamer subscriptions for a clock item and for market-data items, using listeners that a
 * static block wraps around shared static lists. The subscriptions, listeners and client reference
 * are static, so instances share them, and onAttach must set lsClient before onCreate uses it.
 * onPause and onDetach remove the market-data subscription and onResume adds it back.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.lightstreamer.client.Subscription;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityCode;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketActivity.MarketActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.ClockItem;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubClock;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubMarketData;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceMarketActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentMarketActivity extends FragmentBase {

    /**
     * Its length (one) sets how many ClockItem entries the static block builds, and each entry
     * takes its name and index from here.
     */
    private static final String[] CLOCK_ITEMS_LS_TEMP_SIZE = {
            "Value",
    };
    /**
     * The single field requested by the clock subscription built in updateClock.
     */
    private static final String[] SUBSCRIPTION_FIELDS_CLOCK = {
            "Value",
    };

    /**
     * Three entries that all hold the same item name. The length sets both the number of
     * MarketActivity entries and the size of the items array in updateMarketData.
     */
    private static final String[] MARKET_ITEMS_LS_TEMP_SIZE = {
            "marketdata_lightrlc",
            "marketdata_lightrlc",
            "marketdata_lightrlc"
    };

    /**
     * Field names requested for every market item. Their order is the field order of the
     * subscription.
     */
    private static final String[] SUBSCRIPTION_FIELDS_MARKET_DATA = {
            "TotalNumberOfShareTrade",
            "TotalNumerbOfTrades",
            "TotalTradeValue"
    };

    /**
     * Shared by all instances and filled once by the static block, with one MarketActivity per
     * item at index 0, 1 and 2. onResume calls clean on each entry.
     */
    private static List<MarketActivity> marketDataListLS = new ArrayList<>(MARKET_ITEMS_LS_TEMP_SIZE.length);
    private static List<ClockItem> clockListLS;
    private static MainSubClock mainSubClockListener;
    private static MainSubMarketData mainSubMarketDataListener;

    static {
        // Each entry gets the item name and its position in MARKET_ITEMS_LS_TEMP_SIZE.
        for (int i = 0; i < MARKET_ITEMS_LS_TEMP_SIZE.length; i++) {
            marketDataListLS.add(new MarketActivity(MARKET_ITEMS_LS_TEMP_SIZE[i], i));
        }

        clockListLS = new ArrayList<>(CLOCK_ITEMS_LS_TEMP_SIZE.length);
        for (int i = 0; i < CLOCK_ITEMS_LS_TEMP_SIZE.length; i++) {
            clockListLS.add(new ClockItem(CLOCK_ITEMS_LS_TEMP_SIZE[i], i));
        }

        // The listeners are created once per class load around the static lists, so every
        // subscription built later reuses these same two listener objects.
        mainSubClockListener = new MainSubClock(clockListLS);
        mainSubMarketDataListener = new MainSubMarketData(marketDataListLS);
    }

    /**
     * Static, so one instance's subscription is seen, removed and replaced by the next instance.
     */
    private static Subscription mainSubClock;
    private static Subscription mainSubMarketData;
    /**
     * Assigned in onAttach from AppConfig.client. updateClock and updateMarketData call it from
     * onCreate, so it must already be set by then.
     */
    private static LightstreamerClientProxy lsClient;
    /**
     * Filled by ButterKnife.bind in onCreateView. onNext and handlerBus write to these three
     * views.
     */
    @BindView(R.id.tv_trade_values)
    CTextView tvTradeValue;
    @BindView(R.id.tv_trade_volume)
    CTextView tvTradeVolume;
    @BindView(R.id.tv_trade_count)
    CTextView tvTradeCount;
    /**
     * The pending REST request, kept so that a new request or onDestroyView can cancel it.
     */
    private rx.Subscription marketActivitySubscription;


    public FragmentMarketActivity() {
    }

    public static FragmentMarketActivity newInstance() {
        FragmentMarketActivity fragment = new FragmentMarketActivity();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replacing the field first gives updateMarketData a subscription that was never added, so
        // its removal checks find nothing to remove before it builds the real one.
        mainSubMarketData = new Subscription("MERGE");
        updateMarketData();
        // The clock subscription is created only if none exists, so that updateClock can remove an
        // earlier one from the client before adding its replacement.
        if (mainSubClock == null) {
            mainSubClock = new Subscription("MERGE");
        }
        updateClock();
    }


    /**
     * Removes the current clock subscription if it is subscribed or active. It then adds a new
     * MERGE subscription for item getclock on the clock adapter, with a snapshot and at most one
     * update per second. It needs lsClient set and mainSubClock non-null.
     */
    private void updateClock() {
        if (mainSubClock.isSubscribed() && mainSubClock != null && mainSubClock.isActive()) {
            lsClient.removeSubscription(mainSubClock);
        }
        // This check catches a subscription that is in only one of the two states, which the check
        // above skips.
        if (mainSubClock.isSubscribed() || mainSubClock.isActive()) {
            lsClient.removeSubscription(mainSubClock);
        }

        mainSubClock = new Subscription(
                "MERGE",
                "getclock",
                SUBSCRIPTION_FIELDS_CLOCK
        );

        mainSubClock.setDataAdapter("clock");
        // In Lightstreamer, "1" caps updates at one per second, and a "yes" snapshot asks the
        // server to send current values before changes.
        mainSubClock.setRequestedMaxFrequency("1");
        mainSubClock.setRequestedSnapshot("yes");
        mainSubClock.addListener(mainSubClockListener);
        lsClient.addSubscription(mainSubClock);
    }

    /**
     * Follows the same remove-then-rebuild order as updateClock, for three market items on the
     * TadbirLightRLC adapter.
     */
    private void updateMarketData() {
        if (mainSubMarketData.isSubscribed() && mainSubMarketData != null && mainSubMarketData.isActive()) {
            lsClient.removeSubscription(mainSubMarketData);
        }

        // One slot per entry of MARKET_ITEMS_LS_TEMP_SIZE (three), each holding the same item
        // name.
        final String[] arrMarketItems = new String[MARKET_ITEMS_LS_TEMP_SIZE.length];

        for (int i = 0; i < arrMarketItems.length; i++) {
            arrMarketItems[i] = "marketdata_lightrlc";
        }

        if (mainSubMarketData.isSubscribed() || mainSubMarketData.isActive()) {
            lsClient.removeSubscription(mainSubMarketData);
        }

        mainSubMarketData = new Subscription(
                "MERGE",
                arrMarketItems,
                SUBSCRIPTION_FIELDS_MARKET_DATA
        );
        mainSubMarketData.setDataAdapter("TadbirLightRLC");
        mainSubMarketData.setRequestedMaxFrequency("1");
        mainSubMarketData.setRequestedSnapshot("yes");
        // The static listener wraps marketDataListLS, so updates go into the shared list and not
        // into this instance's views.
        mainSubMarketData.addListener(mainSubMarketDataListener);
        lsClient.addSubscription(mainSubMarketData);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before the request starts, because the request's onNext writes to them.
        // The first request is always for BOURS.
        View view = inflater.inflate(R.layout.fragment_market_activity, container, false);
        ButterKnife.bind(this, view);
        marketActivityService(MarketActivityCode.BOURS);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps onNext from writing to views after they are gone.
        if (marketActivitySubscription != null) {
            marketActivitySubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the subscription is still null and nothing is removed. Later
        // instances remove the shared subscription with the client stored earlier, then lsClient
        // is refreshed.
        if (mainSubMarketData != null && mainSubMarketData.isActive()) {
            lsClient.removeSubscription(mainSubMarketData);
        }
        lsClient = AppConfig.client;

    }

    /**
     * Only the market-data subscription is removed. The clock subscription stays with the client.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        //unsubscribe from market update
        if (mainSubMarketData.isSubscribed() && mainSubMarketData != null && mainSubMarketData.isActive()) {
            lsClient.removeSubscription(mainSubMarketData);
        }
    }

    /**
     * Paired with onResume, which adds the same subscription object back.
     */
    @Override
    public void onPause() {
        super.onPause();
        //unsubscribe from market update
        if (mainSubMarketData.isSubscribed() && mainSubMarketData != null && mainSubMarketData.isActive()) {
            lsClient.removeSubscription(mainSubMarketData);
        }
    }

    /**
     * Adds the market-data subscription again if it is not active, then calls clean on every
     * entry of the list that marketDataListLS currently refers to.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!mainSubMarketData.isActive()) {
            lsClient.addSubscription(mainSubMarketData);
        }
        for (int i = 0; i < marketDataListLS.size(); i++) {
            marketDataListLS.get(i).clean();
        }
    }

    /**
     * The request runs on a new thread, and results come back on the main thread because onNext
     * writes to views. Each call cancels the earlier request before starting another.
     */
    private void marketActivityService(MarketActivityCode code) {

            MarketActivityRequest request = new MarketActivityRequest();
            request.setMarketCode(code);
            // A new service is built on every call, using the URL from ConstantApp for "rlc", the
            // name "market-activity" and the current activity.
            ServiceMarketActivity service = ServiceFactory
                    .createRetrofitService(
                            ServiceMarketActivity.class,
                            ConstantApp.getServiceUrl("rlc"),
                            "market-activity",
                            getActivity());
            if (marketActivitySubscription != null) {
                marketActivitySubscription.unsubscribe();
            }
            marketActivitySubscription = service.resp(request)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseMarketActivitySubscriber());
    }

    /**
     * It is an inner class, so its callbacks reach the fragment's views and getActivity directly.
     */
    private class ResponseMarketActivitySubscriber extends Subscriber<Response<MarketActivity>> {

        public ResponseMarketActivitySubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Errors go to Crashlytics first. The token check then runs only while the fragment is
            // attached, and any exception it throws is logged and dropped.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Log.d("onErrorTest", "68");
            if (getActivity() != null)
                try {
                    ConnectionCheck.checkTokenExpire(getActivity(), e);
                } catch (Exception ex) {
                    Logger.i(String.valueOf(ex.getMessage()));
                }
        }


        @Override
        public void onNext(Response<MarketActivity> response) {
            Log.d("onnext", "73");
            // Only successful responses update the views. A null total shows "0" through
            // String.valueOf(0), while trade value is formatted by getTradeVolume and the other
            // two by getMillion.
            if (response != null && response.isSuccessful()) {
                tvTradeValue.setText(String.valueOf(response.getResponse().getTotalTradeValue() != null ? getTradeVolume(response.getResponse().getTotalTradeValue()) : 0));
                tvTradeVolume.setText(String.valueOf(response.getResponse().getTotalNoSharesTraded() != null ? getMillion(response.getResponse().getTotalNoSharesTraded()) : 0));
                tvTradeCount.setText(String.valueOf(response.getResponse().getTotalNoTrade() != null ? getMillion(response.getResponse().getTotalNoTrade()) : 0));

            }
        }
    }

    @Override
    protected void handlerBus(Object object) {
        // Each event type must also carry a matching message, compared without case, before its
        // view is updated.
        if (object instanceof Events.EventTotalNumShareTrade && ((Events.EventTotalNumShareTrade) object).getMessage().equalsIgnoreCase("totalNumShareTrade")) {
            Long item = ((Events.EventTotalNumShareTrade) object).getValue();
            tvTradeVolume.setText(getMillion(item));
        }

        if (object instanceof Events.EventTotalNumTrade && ((Events.EventTotalNumTrade) object).getMessage().equalsIgnoreCase("totalNumTrade")) {
            Long item = ((Events.EventTotalNumTrade) object).getValue();
            tvTradeCount.setText(getMillion(item));
        }

        if (object instanceof Events.EventTotalTradeValue && ((Events.EventTotalTradeValue) object).getMessage().equalsIgnoreCase("totalTradeValue")) {
            BigDecimal item = ((Events.EventTotalTradeValue) object).getValue();
            tvTradeValue.setText(getTradeVolume(item));
        }
        // A market switch starts a new REST request for BOURS or FARABOURSE, which cancels the one
        // in flight.
        if (object instanceof Events.EventIsBourse) {
            if (((Events.EventIsBourse) object).isBourse()) {
                marketActivityService(MarketActivityCode.BOURS);
            } else {
                marketActivityService(MarketActivityCode.FARABOURSE);
            }
        }
    }


    /**
     * Division is done in floating point, so fractions of a million are kept to two decimals. For
     * example, 2,345,678 gives 2.35 plus the m suffix. Values of 1,000,000 or less are shown in
     * full with commas. A null value throws on
     * unboxing.
     */
    private String getMillion(Long volume) {
        if (volume > 1000000L) {
            return StringUtil.insertComma(String.valueOf(Math.round(volume / 1000000.0 * 100.0) / 100.0))
                    + getResources().getString(R.string.m);
        }
        return StringUtil.insertComma(String.valueOf(volume));
    }

    /**
     * Values above 1,000,000,000 take the billion form and all others the million form. For
     * example, 1,500,000,000 goes to getBillion and 750,000,000 to getMillion. A null value throws
     * on compareTo.
     */
    private String getTradeVolume(BigDecimal volume) {
        if (volume.compareTo(new BigDecimal(1000000000)) > 0) {
            return getBillion(volume);
        }
        return getMillion(volume);
    }


    /**
     * Values above 1,000,000 are divided by 1,000,000 at the scale in R.integer.int_2 with
     * HALF_UP. Multiplying by 100 and dividing by 100 then only rescales the result to
     * R.integer.int_1, again with HALF_UP. Values of 1,000,000 or less are shown in full with
     * commas.
     */
    private String getMillion(BigDecimal volume) {
        if (volume.compareTo(new BigDecimal(1000000)) > 0) {
            return StringUtil.insertComma(
                    String.valueOf(volume.divide(new BigDecimal(1000000), getResources().getInteger(R.integer.int_2), RoundingMode.HALF_UP)
                            .multiply(new BigDecimal(100)).divide(new BigDecimal(100), getResources().getInteger(R.integer.int_1), RoundingMode.HALF_UP)))
                    + getResources().getString(R.string.m);
        }
        return StringUtil.insertComma(String.valueOf(volume));
    }

    /**
     * The quotient by 1,000,000,000 is cut with FLOOR at the scale in R.integer.int_3. The
     * following times-100 and divide-by-100 at the same scale gives back that same value, so extra
     * digits are dropped, not rounded.
     */
    private String getBillion(BigDecimal volume) {
        if (volume.compareTo(new BigDecimal(1000000000)) > 0) {
            return StringUtil.insertComma(
                    String.valueOf(volume.divide(new BigDecimal(1000000000), getResources().getInteger(R.integer.int_3), RoundingMode.FLOOR)
                            .multiply(new BigDecimal(100)).divide(new BigDecimal(100), getResources().getInteger(R.integer.int_3), RoundingMode.HALF_UP)))
                    + getResources().getString(R.string.b);
        }
        return StringUtil.insertComma(String.valueOf(volume));
    }


    public interface onMarketDataSelectedListener {
        void onMarketDataSelectedListener(int position);
    }


}

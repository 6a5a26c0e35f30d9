/*
 * Shows a list of instruments fetched from a best-of-market REST call, then keeps the rows live
 * through a Lightstreamer MERGE subscription. onResume starts the request. Its subscriber fills
 * topDecList, refreshes the adapter and calls updateTopList, which rebuilds the subscription from
 * the fetched symbols and attaches the shared MainSubTopIncDec listener. onStart gives that
 * listener the current Handler and RecyclerView. onPause and onDetach cancel the request and
 * remove the subscription. The subscription, the client, the host callback, the listener and its
 * row list are all static, so every instance of this fragment shares them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lightstreamer.client.Subscription;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket.AdapterTopDecreaseMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.bestOfMarket.BestOfMarketRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubTopIncDec;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceBestOfMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentTopDecrease extends FragmentBase {

    /**
     * Six slots, filled in onCreate with the same suffix string that ITEMS_LS_TEMP_SIZE holds.
     */
    private static final String[] ITEMS_LS_TEMP;
    static {
        ITEMS_LS_TEMP = new String[6];
    }
    /**
     * The length of this array, six, sets how many placeholder rows are built for listLS in the
     * static block.
     */
    private static final String[] ITEMS_LS_TEMP_SIZE = {"_lightrlc","_lightrlc","_lightrlc","_lightrlc","_lightrlc","_lightrlc"};

    /**
     * Field names requested for every item of the streaming subscription built in updateTopList.
     */
    private final static String[] SUBSCRIPTION_FIELDS = {"BestBuyLimitPrice_1",
            "BestSellLimitPrice_1","VarSign","LastTradedPrice","PriceVar","ClosingPrice","YesterdayPrice"};
    /**
     * The static row list is passed to MainSubTopIncDec when the class loads, so the listener and
     * this fragment work on the same list object. onResume cleans each row.
     */
    private static List<PriceWithFirstQueue> listLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);
    private static MainSubTopIncDec mainSubTopIncDecListener;
    /**
     * The subscription is static and replaced in updateTopList. Lifecycle methods remove it from
     * lsClient while it is active.
     */
    private static Subscription mainSubTopDec;
    /**
     * Set from the host activity in onAttach and updateTopList, and reset to null in onDetach.
     */
    private static onTopDecreaseListener listener;
     private static LightstreamerClientProxy lsClient;
    private Handler handler;
    private rx.Subscription serviceSubscription;

    private AdapterTopDecreaseMarket adapterTopDec;

    static {
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            listLS.add(new PriceWithFirstQueue(ITEMS_LS_TEMP_SIZE[i], i));
        }
        mainSubTopIncDecListener = new MainSubTopIncDec(listLS);
    }
    @BindView(R.id.rv_top_market)
    RecyclerView rvTopDec;
    @BindView(R.id.tv_title_1)
    CTextView tvSymbol;
    @BindView(R.id.tv_title_2)
    CTextView tvLastPrice;
    @BindView(R.id.tv_title_3)
    CTextView tvClosePrice;
    @BindView(R.id.tv_title_4)
    CTextView tvBestBuySell;
/**
 * Opened in onCreate on the "checkTokenExpire" preferences; onError writes through the editor.
 */
SharedPreferences pref;
    SharedPreferences.Editor editor;

    private String TAG = "FragmentTopDecrease";
    /**
     * This list backs the adapter. It is cleared and refilled on each successful response, and its
     * order sets the order of the subscription items.
     */
    private List<PriceWithFirstQueue> topDecList = new ArrayList<>();

    public FragmentTopDecrease() {
    }

    public static FragmentTopDecrease newInstance() {

        FragmentTopDecrease fragment = new FragmentTopDecrease();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is Context.MODE_PRIVATE.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0); // 0 - for private mode
        editor = pref.edit();
        for (int i = 0; i < ITEMS_LS_TEMP.length; i++) {
            ITEMS_LS_TEMP[i] ="_lightrlc";
        }
        // An empty MERGE subscription gives later isSubscribed and isActive checks an object to
        // query until updateTopList replaces it.
        mainSubTopDec = new Subscription("MERGE");
        handler = new Handler();

    }



    /**
     * Any subscription still active from an earlier attach is removed through the current
     * lsClient, and only then is lsClient taken from AppConfig.client. If the activity does not
     * implement the callback, the ClassCastException is logged and listener keeps its previous
     * value.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (mainSubTopDec != null)
            if (mainSubTopDec.isActive())
                lsClient.removeSubscription(mainSubTopDec);

        lsClient= AppConfig.client;
        try {
            listener = (onTopDecreaseListener) activity;
        } catch (ClassCastException e) {
            Logger.d(TAG, e);
        }
    }

    /**
     * Clears the shared callback and removes the subscription only when it is both subscribed and
     * active.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (mainSubTopDec.isSubscribed())
            if (mainSubTopDec != null)
                if (mainSubTopDec.isActive())
                    lsClient.removeSubscription(mainSubTopDec);
    }

    /**
     * Unsubscribing the Rx call stops onNext from touching views after pause. The streaming
     * subscription is dropped too, and onResume rebuilds both.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (serviceSubscription != null)
            serviceSubscription.unsubscribe();
        if (mainSubTopDec.isSubscribed())
            if (mainSubTopDec != null)
                if (mainSubTopDec.isActive())
                    lsClient.removeSubscription(mainSubTopDec);
    }


    /**
     * Because the listener is static, each new fragment instance must rebind it to its own Handler
     * and RecyclerView. This runs after onCreateView, so rvTopDec is already bound.
     */
    @Override
    public void onStart() {
        super.onStart();
        mainSubTopIncDecListener.changeContext(handler, rvTopDec);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_top_market, container, false);

        // ButterKnife fills rvTopDec and the four title views; setTitles and the RecyclerView
        // setup both need them.
        ButterKnife.bind(this, view);
        setTitles();
        adapterTopDec = new AdapterTopDecreaseMarket(topDecList,getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvTopDec.setLayoutManager(linearLayoutManager);
        rvTopDec.setItemAnimator(new DefaultItemAnimator());
        rvTopDec.setHasFixedSize(true);
        rvTopDec.setAdapter(adapterTopDec);
        rvTopDec.setNestedScrollingEnabled(true);
        return view;
    }

    /**
     * Each header has two lines: a primary label at twice the relative size, then a red secondary
     * label at normal size. The last-price and close-price headers share the same price-change
     * span ss.
     */
    private void setTitles() {
        tvSymbol.setText(getResources().getString(R.string.top_inc_dec_sym));

        SpannableString spannableString;
        spannableString = new SpannableString(getResources().getString(R.string.top_inc_dec_last_price));
        spannableString.setSpan(new RelativeSizeSpan(2f), 0, spannableString.length(), 0);
        SpannableString ss = new SpannableString(getResources().getString(R.string.top_inc_dec_price_change));
        ss.setSpan(new RelativeSizeSpan(1f), 0, ss.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, ss.length(), 0);
        tvLastPrice.setText(TextUtils.concat(spannableString, "\n", ss));

        spannableString = new SpannableString(getResources().getString(R.string.top_inc_dec_close_price));
        spannableString.setSpan(new RelativeSizeSpan(2f), 0, spannableString.length(), 0);
        tvClosePrice.setText(TextUtils.concat(spannableString, "\n", ss));

        spannableString = new SpannableString(getResources().getString(R.string.top_inc_dec_best_buy));
        spannableString.setSpan(new RelativeSizeSpan(2f), 0, spannableString.length(), 0);
        ss = new SpannableString(getResources().getString(R.string.top_inc_dec_best_sell));
        ss.setSpan(new RelativeSizeSpan(1f), 0, ss.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, ss.length(), 0);
        tvBestBuySell.setText(TextUtils.concat(spannableString, "\n", ss));
    }

    /**
     * Starts a fresh fetch, then resets every shared placeholder row.
     */
    @Override
    public void onResume() {
        super.onResume();
        bestOfMarketService();
        for (int i = 0; i < listLS.size(); i++) {
            listLS.get(i).clean();
        }
    }

    /**
     * Removes any active subscription, then subscribes one item per fetched row. Each item name is
     * the lowercase ISIN plus "_lightrlc", so an ISIN "ABC123" becomes "abc123_lightrlc". The new
     * MERGE subscription asks for the fields in SUBSCRIPTION_FIELDS at most once per second, and
     * requests a snapshot so current values arrive before updates.
     */
    private void updateTopList() {
        if (mainSubTopDec.isSubscribed()) {
            if (mainSubTopDec != null)
                if (mainSubTopDec.isActive())
                    lsClient.removeSubscription(mainSubTopDec);
        }
        if (mainSubTopDec != null) {
            // The array size equals topDecList.size(), so an empty response yields a subscription
            // with no items.
            final String[] subscriptionItems = new String[topDecList.size()];
            for (int i = 0; i < topDecList.size(); i++) {
                subscriptionItems[i] = topDecList.get(i).getSymbolISIN().toLowerCase() + "_lightrlc";
            }
            if (mainSubTopDec.isSubscribed())
                if (mainSubTopDec.isActive())
                    lsClient.removeSubscription(mainSubTopDec);
            mainSubTopDec = new Subscription("MERGE", subscriptionItems, SUBSCRIPTION_FIELDS);
            mainSubTopDec.setDataAdapter("TadbirLightRLC");
            mainSubTopDec.setRequestedMaxFrequency("1");
            mainSubTopDec.setRequestedSnapshot("yes");
            mainSubTopDec.addListener(mainSubTopIncDecListener);
            // Any exception from removing or adding the subscription is logged and not rethrown,
            // so the adapter refresh below still runs.
            try {
                if (mainSubTopDec.isSubscribed())
                    if (mainSubTopDec != null)
                        if (mainSubTopDec.isActive())
                            lsClient.removeSubscription(mainSubTopDec);
                lsClient.addSubscription(mainSubTopDec);
            } catch (Exception e) {
                Logger.d(TAG, e);
            }
            try {
                listener = (onTopDecreaseListener) getActivity();
            } catch (ClassCastException e) {
                Logger.d(TAG, e);
            }
            adapterTopDec.notifyDataSetChanged();
            // After the refresh, the list is laid out right to left.
            rvTopDec.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }

    }
    /**
     * Builds an unsorted request. The language code depends on the app setting: English maps to
     * CN_LANGUAGE_EN and Farsi to CN_LANGUAGE_FA, and any other value leaves the language unset.
     * The progress indicator is shown, the Retrofit call runs on a new thread, and results are
     * delivered on the main thread. The Rx subscription is kept so onPause can cancel it.
     */
    private void bestOfMarketService() {
        BestOfMarketRequest request = new BestOfMarketRequest();
        request.setSorting(false);
        if(Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR)))
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        else if(Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR)))
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        ActivityTopMarket.startProgress();
        serviceSubscription = ServiceFactory.createRetrofitService(ServiceBestOfMarket.class,
                ConstantApp.getServiceUrl("rlc"),  "best-of-market-with-first-queue",getActivity())
                .resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponsePriceFirstQueueSubscriber());
    }
    /**
     * Handles the single response of the best-of-market call. Success replaces the list and
     * resubscribes the stream. An error runs the token-expiry check and records state in
     * preferences.
     */
    private class ResponsePriceFirstQueueSubscriber extends Subscriber<Response<List<PriceWithFirstQueue>>> {

        @Override
        public void onError(Throwable e) {
            // Everything in onError sits inside a try block, so a failure in the token check or
            // the preference write is only logged.
            try{
                Log.d("onErrorTest", "66");


            Logger.d(e.getMessage());
            ConnectionCheck.checkTokenExpire(getActivity(),e);
                ActivityTopMarket.stopProgress();

                // Stores 17 under "pagenumber" in the checkTokenExpire preferences.
                editor.putInt("pagenumber", 17);//key value pair
                editor.apply();
            }catch (Exception e2){
                Log.d("onErrorTest", "e2"+e2.getMessage());

            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Response<List<PriceWithFirstQueue>> listResponse) {

            Log.d("onnext", "49");
            ActivityTopMarket.stopProgress();
            // A null or unsuccessful response leaves the previous list and subscription as they
            // were; only the progress indicator is stopped.
            if (NullChecker.NotNull(listResponse) && listResponse.isSuccessful()) {
                topDecList.clear();
                topDecList.addAll(listResponse.getResponse());
                adapterTopDec.notifyDataSetChanged();
                updateTopList();
            }
        }
    }

    /**
     * Callback the host activity is cast to in onAttach and updateTopList.
     */
    public interface onTopDecreaseListener {
        void onTopDecrease(int tab);
    }
}

/*
 * Shows a sorted best-of-market list with live prices. On each resume it requests the list through
 * Retrofit and RxJava and refills the adapter's rows from the reply. It then opens a Lightstreamer
 * MERGE subscription for those symbols, so a shared listener can push price fields into the rows.
 * The client, the current subscription, and the listener with its six placeholder rows are static,
 * so every instance shares them and they outlive each fragment. Pausing cancels the pending
 * request and drops the live subscription, and onStart points the static listener at this
 * instance's handler and list.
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

import com.crashlytics.android.Crashlytics;
import com.lightstreamer.client.Subscription;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket.AdapterTopIncreaseMarket;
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

public class FragmentTopIncrease extends FragmentBase {

    /**
     * Live-data client shared by all instances. onAttach replaces it from AppConfig, after
     * removing any active subscription through the old client.
     */
    private static LightstreamerClientProxy lsClient;
    /**
     * The one live subscription in use, shared across instances. onCreate sets it to an empty
     * MERGE subscription, and updateTopList replaces it with one for the fetched symbols.
     */
    private static Subscription mainSubTopInc;
    /**
     * Only its length of six is used, to size listLS and seed it with placeholder item names.
     */
    private static final String[] ITEMS_LS_TEMP_SIZE = { "_lightrlc", "_lightrlc", "_lightrlc", "_lightrlc","_lightrlc", "_lightrlc"};
    private static final String[] ITEMS_LS_TEMP = new String[6];
    /**
     * Fields requested for every subscribed item, in this order.
     */
    private static final String[] SUBSCRIPTION_FIELDS = {"BestBuyLimitPrice_1","BestSellLimitPrice_1","VarSign","LastTradedPrice","PriceVar","ClosingPrice" };
    /**
     * Six placeholder rows for indexes 0 to 5. The static block fills them once and hands them to
     * the shared listener, and onResume cleans each of them.
     */
    private static List<PriceWithFirstQueue> listLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);
    /**
     * Single listener added to every subscription built in updateTopList. It is built once over
     * listLS.
     */
    private static MainSubTopIncDec mainSubTopIncDecListener;


    private String TAG = "FragmentTopIncrease";

    /**
     * Rows shown by the adapter, which is given this same list object. It is therefore cleared and
     * refilled in place rather than replaced.
     */
    private List<PriceWithFirstQueue> topIncList = new ArrayList<>();


    private AdapterTopIncreaseMarket adapterTopInc;

    /**
     * Kept so onPause can cancel an in-flight request. Each call to bestOfMarketService replaces
     * it.
     */
    private ResponsePriceFirstQueueSubscriber responseSubscriber;

    public FragmentTopIncrease() {
    }

    /**
     * Takes no arguments; all data is loaded on resume.
     */
    public static FragmentTopIncrease newInstance() {
        final FragmentTopIncrease fragment = new FragmentTopIncrease();
        return fragment;
    }
    // get info from preference
    SharedPreferences pref;
    /**
     * Editor over the preferences opened in onCreate. onError writes through it, so it is only
     * usable after onCreate.
     */
    SharedPreferences.Editor editor;

    static {
        // Runs once when the class loads. It seeds six rows, each with the same placeholder name
        // and its own index, then builds the shared listener over them.
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            listLS.add(new PriceWithFirstQueue(ITEMS_LS_TEMP_SIZE[i],i));

        }
        mainSubTopIncDecListener = new MainSubTopIncDec(listLS);
    }


    /**
     * Created in onCreate on the thread running lifecycle callbacks, and handed to the listener in
     * onStart.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the named preferences file with mode 0; the editor is kept for the error path.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();




        for (int i = 0; i < ITEMS_LS_TEMP.length; i++) {
            ITEMS_LS_TEMP[i] = "_lightrlc";
        }

        // Ensures the shared subscription is non-null before onPause and onDetach call
        // isSubscribed on it. This one is never added to the client, so those checks find nothing
        // to remove until updateTopList adds a real one.
        mainSubTopInc = new Subscription("MERGE");
        handler = new Handler();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Removes an active subscription through the previous client before lsClient is switched,
        // so it is not left on a client this class no longer refers to.
        if ((mainSubTopInc != null) && (mainSubTopInc.isActive())) {
            lsClient.removeSubscription(mainSubTopInc);
        }
        lsClient = AppConfig.client;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the subscription only when the server has confirmed it and the client still
        // holds it as active.
        if (mainSubTopInc.isSubscribed())
            if ((mainSubTopInc != null) && (mainSubTopInc.isActive())) {
                lsClient.removeSubscription(mainSubTopInc);
            }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending list request, so its callbacks are not delivered to a paused
        // fragment.
        if (responseSubscriber != null) {
            responseSubscriber.unsubscribe();
        }
        // Stops live updates while paused; onResume fetches the list again and subscribes anew.
        if (mainSubTopInc.isSubscribed())
            if ((mainSubTopInc != null) && (mainSubTopInc.isActive())) {
                lsClient.removeSubscription(mainSubTopInc);
            }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is static and outlives each instance, so it is repointed here. By this
        // point onCreate and onCreateView have set the handler and the list view.
        mainSubTopIncDecListener.changeContext(handler, rvTopMarket);
    }

    /**
     * Header cells and list, bound by ButterKnife in onCreateView from the fragment_top_market
     * layout.
     */
    @BindView(R.id.tv_title_4)
    CTextView tvBestBuySell;
    @BindView(R.id.tv_title_3)
    CTextView tvClosePrice;
    @BindView(R.id.tv_title_2)
    CTextView tvLastPrice;
    @BindView(R.id.tv_title_1)
    CTextView tvSymbol;
    @BindView(R.id.rv_top_market)
    RecyclerView rvTopMarket;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_market, container, false);
        ButterKnife.bind(this, view);
        tvSymbol.setText(getResources().getString(R.string.top_inc_dec_sym));
        SpannableString lastPrice = new SpannableString(getResources().getString(R.string.top_inc_dec_last_price));
        // Each header has a main label at twice the size, and a red sub-label at normal size on a
        // second line.
        lastPrice.setSpan(new RelativeSizeSpan(2f), 0, lastPrice.length(), 0);
        SpannableString priceChange = new SpannableString(getResources().getString(R.string.top_inc_dec_price_change));
        priceChange.setSpan(new RelativeSizeSpan(1f), 0, priceChange.length(), 0);
        priceChange.setSpan(new ForegroundColorSpan(Color.RED), 0, priceChange.length(), 0);
        tvLastPrice.setText(TextUtils.concat(lastPrice, "\n", priceChange));
        SpannableString closePrice = new SpannableString(getResources().getString(R.string.top_inc_dec_close_price));
        closePrice.setSpan(new RelativeSizeSpan(2f), 0, closePrice.length(), 0);
        // The same red price-change text also serves as the second line of the close-price header.
        tvClosePrice.setText(TextUtils.concat(closePrice, "\n", priceChange));
        SpannableString bestBuy = new SpannableString(getResources().getString(R.string.top_inc_dec_best_buy));
        bestBuy.setSpan(new RelativeSizeSpan(2f), 0, bestBuy.length(), 0);
        SpannableString bestSell = new SpannableString(getResources().getString(R.string.top_inc_dec_best_sell));
        bestSell.setSpan(new RelativeSizeSpan(1f), 0, bestSell.length(), 0);
        bestSell.setSpan(new ForegroundColorSpan(Color.RED), 0, bestSell.length(), 0);
        tvBestBuySell.setText(TextUtils.concat(bestBuy, "\n", bestSell));

        // The adapter reads topIncList directly, so later in-place changes only need
        // notifyDataSetChanged.
        adapterTopInc = new AdapterTopIncreaseMarket(topIncList, getActivity());
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getContext());
        // Fixed size lets the list skip re-measuring itself when only its contents change.
        rvTopMarket.setHasFixedSize(true);
        rvTopMarket.setLayoutManager(layout);
        rvTopMarket.setItemAnimator(new DefaultItemAnimator());
        rvTopMarket.setNestedScrollingEnabled(true);
        rvTopMarket.setAdapter(adapterTopInc);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches a fresh list, and the reply in onNext sets up the new live
        // subscription.
        bestOfMarketService();

        // Cleans the six shared rows. The reply is delivered on the main thread, so it cannot
        // arrive before this loop ends.
        for (int i = 0; i < listLS.size(); i++) {
            listLS.get(i).clean();
        }

    }

    /**
     * Swaps the live subscription for one covering the symbols now in topIncList. It removes the
     * old one, builds one item name per row, subscribes, then refreshes the list. Before
     * onCreateView has made the adapter, only the removal runs.
     */
    private void updateTopList() {
        if (mainSubTopInc.isSubscribed())
            if ((mainSubTopInc != null) && (mainSubTopInc.isActive())) {
                lsClient.removeSubscription(mainSubTopInc);
            }

        if (adapterTopInc != null) {
            String[] ITEMS_LSTemp = new String[topIncList.size()];
            for (int i = 0; i < topIncList.size(); i++) {
                // Item name is the lowercased ISIN plus the suffix; for example, ISIN ABC gives
                // abc_lightrlc. Entry i matches row i, and an empty list gives an empty array.
                ITEMS_LSTemp[i] = topIncList.get(i).getSymbolISIN().toLowerCase() + "_lightrlc";
            }
            if (mainSubTopInc.isSubscribed())
                if ((mainSubTopInc != null) && (mainSubTopInc.isActive())) {
                    lsClient.removeSubscription(mainSubTopInc);
                }
            // MERGE mode makes each update carry the latest value of each requested field for one
            // item.
            mainSubTopInc = new Subscription("MERGE", ITEMS_LSTemp, SUBSCRIPTION_FIELDS);
            mainSubTopInc.setDataAdapter("TadbirLightRLC");
            // Asks the server for at most one update per second for each item.
            mainSubTopInc.setRequestedMaxFrequency("1");
            // Asks for current values first, so rows fill without waiting for the next price
            // change.
            mainSubTopInc.setRequestedSnapshot("yes");
            // The static listener receives updates from every subscription built here.
            mainSubTopInc.addListener(mainSubTopIncDecListener);

            // A failure to add the subscription is logged, not thrown, so the list still refreshes
            // below.
            try {
                if (mainSubTopInc.isSubscribed()&&(mainSubTopInc != null) && (mainSubTopInc.isActive())) {
                    lsClient.removeSubscription(mainSubTopInc);
                }
                  lsClient.addSubscription(mainSubTopInc);
            } catch (Exception e) {
                Logger.d(TAG, e);
            }
            adapterTopInc.notifyDataSetChanged();
            // Lays the list out right to left after each refresh.
            rvTopMarket.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }


    /**
     * Builds a sorted request and shows the shared progress indicator. It then calls the
     * best-of-market endpoint on a new thread, delivering the result on the main thread to a new
     * subscriber.
     */
    private void bestOfMarketService() {
        BestOfMarketRequest request = new BestOfMarketRequest();
        request.setSorting(true);
        // Language is set only for the English or Farsi app setting. Any other setting leaves it
        // unset in the request.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }


        ActivityTopMarket.startProgress();
        ServiceBestOfMarket serviceBusinessSector = ServiceFactory.createRetrofitService(ServiceBestOfMarket.class,
                ConstantApp.getServiceUrl("rlc")
                , "best-of-market-with-first-queue", getActivity());
        responseSubscriber = new ResponsePriceFirstQueueSubscriber();
        serviceBusinessSector.resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseSubscriber);

    }

    /**
     * Receives the list reply; onCompleted does nothing. onNext always stops the progress
     * indicator, and onError does so unless an earlier step in it throws.
     */
    private class ResponsePriceFirstQueueSubscriber extends Subscriber<Response<List<PriceWithFirstQueue>>> {


        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {

            // Reports the error and passes it to the token-expiry check. It then stops the
            // progress indicator and stores 18 under pagenumber. Any exception in these steps is
            // caught and only logged.
            try {
                Crashlytics.logException(e);
                Crashlytics.log(e.getMessage());
                Log.d("onErrorTest", "67");
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                Logger.d(e.getMessage());
                ActivityTopMarket.stopProgress();
                editor.putInt("pagenumber", 18);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(Response<List<PriceWithFirstQueue>> priceFirstQueueResponse) {
            Log.d("onnext", "53");
            // A non-null successful reply replaces the rows in place and rebuilds the live
            // subscription for them. Otherwise only the progress indicator stops, and the earlier
            // rows stay.
            if (NullChecker.NotNull(priceFirstQueueResponse) && priceFirstQueueResponse.isSuccessful()) {
                topIncList.clear();
                topIncList.addAll(priceFirstQueueResponse.getResponse());
                adapterTopInc.notifyDataSetChanged();
                ActivityTopMarket.stopProgress();
                // Must follow the refill, since item names are built from topIncList.
                updateTopList();
            } else {
                ActivityTopMarket.stopProgress();
            }
        }


    }

    /**
     * Callback type that receives an int position.
     */
    public interface onTopIncreaseListener {

        void onTopIncrease(int position);

    }


}

/*
 * Shows a symbol's order-book queue in a list. It fetches the queue rows for an ISIN through a
 * Retrofit service, shows them through AdapterSendOrderBuySell, then opens a Lightstreamer MERGE
 * subscription whose updates go through a shared MainSubBuySell listener. The ISIN comes from
 * settings, from an order or favourite in the activity intent, or from RxBus selection events, and
 * each change runs the same fetch-then-subscribe path. The client, both subscriptions and both
 * listeners are static and shared by every instance: onAttach picks up AppConfig.client, onCreate
 * starts the clock feed, and onPause and onResume take subscriptions off the client and put them
 * back.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.lightstreamer.client.Subscription;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterSendOrderBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.queue.QueueRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.ClockItem;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubClock;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceQueues;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentBuySell extends FragmentBase {

    /**
     * Intent extra key for an Order whose trimmed ISIN onResume loads.
     */
    public static final String EDITORDEROBJ = "editOrderObj";
    /**
     * Intent extra key for an Exchange whose trimmed ISIN onResume loads, after the order's, so it
     * wins when both are present.
     */
    public static final String FAVOURITEOBJ = "sendOrderFavorites";
    @BindView(R.id.loading_view_background)
    LinearLayout loadingView;
    @BindView(R.id.rv_buy_sell)
    RecyclerView rvBuySell;
    @BindView(R.id.tv_symbols_exception)
    CTextView tvSymbolsException;
    /**
     * Fallback ISIN for the ITEMS_LS_TEMP names when isinFilter is null, which it is on a fresh
     * instance because only onResume and handlerBus set it.
     */
    public static final String IRO1_BALB0001 = "IRO1BALB0001";
    /**
     * Shared by all instances; each onAttach replaces it with AppConfig.client, and every add and
     * remove below goes through it.
     */
    private static LightstreamerClientProxy lsClient;
    /**
     * Replaced by each updateList; being static, it outlives the instance that made it.
     */
    private static Subscription mainSubBuySell;
    /**
     * Replaced by updateClock with the live clock subscription, which onPause takes off the client
     * and onResume puts back.
     */
    private static Subscription mainSubClock;
    /**
     * Thirty identical labels; the static block makes one Queue per entry with its index, so this
     * length sets how many rows queueListLS and the shared listener hold (30).
     */
    private static final String[] ITEMS_LS_TEMP_SIZE = {"_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc", "_lightrlc", "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc", "_lightrlc",
            "_lightrlc", "_lightrlc"};
    /**
     * One label, so clockListLS gets a single ClockItem for the clock's one field.
     */
    private static final String[] CLOCK_ITEMS_LS_TEMP_SIZE = {"Value"};
    /**
     * onCreate fills all 40 slots with the same item name.
     */
    private static final String[] ITEMS_LS_TEMP = new String[40];
    /**
     * Fields asked for on each order-book item: five levels each of best buy and sell price,
     * quantity and order count (30 fields), then nine last-trade and daily fields, 39 in all.
     */
    private static final String[] SUBSCRIPTION_FIELDS = {"BestBuyLimitPrice_1", "BestBuyLimitPrice_2",
            "BestBuyLimitPrice_3", "BestBuyLimitPrice_4",
            "BestBuyLimitPrice_5", "BestSellLimitPrice_1",
            "BestSellLimitPrice_2", "BestSellLimitPrice_3", "BestSellLimitPrice_4",
            "BestSellLimitPrice_5", "BestBuyLimitQuantity_1",
            "BestBuyLimitQuantity_2", "BestBuyLimitQuantity_3", "BestBuyLimitQuantity_4", "BestBuyLimitQuantity_5",
            "BestSellLimitQuantity_1",
            "BestSellLimitQuantity_2", "BestSellLimitQuantity_3", "BestSellLimitQuantity_4", "BestSellLimitQuantity_5",
            "NumberOfOrdersAtBestBuy_1",
            "NumberOfOrdersAtBestBuy_2", "NumberOfOrdersAtBestBuy_3", "NumberOfOrdersAtBestBuy_4", "NumberOfOrdersAtBestBuy_5",
            "NumberOfOrdersAtBestSell_1",
            "NumberOfOrdersAtBestSell_2", "NumberOfOrdersAtBestSell_3", "NumberOfOrdersAtBestSell_4", "NumberOfOrdersAtBestSell_5",
            "VarSign", "LastTradedPrice", "PriceVar",
            "ClosingPrice", "LowPrice", "HighPrice",
            "TotalNumberOfSharesTraded", "TradeDate", "YesterdayPrice"
    };
    private static final String[] SUBSCRIPTION_FIELDS_CLOCK = {"Value"};
    private String TAG = "FragmentBuySell";
    /**
     * Rows the streaming listener writes into; filled once in the static block, and onResume calls
     * clean() on each.
     */
    private static List<Queue> queueListLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);
    private static List<ClockItem> clockListLS;
    /**
     * One listener for every instance; it gets the current handler and RecyclerView in onStart and
     * onResume and nulls in onPause.
     */
    private static MainSubBuySell mainSubBuySellListener;
    private static MainSubClock mainSubClockListener;
    /**
     * The adapter receives this same list object, so onNext refills it in place with clear and
     * addAll instead of assigning a new list.
     */
    private List<Queue> queueList = new ArrayList<>();

    /**
     * Boxed; set from the ten_inch_device resource before each request, so the response callbacks
     * that unbox it find a value.
     */
    Boolean isBigTablet;

    AdapterSendOrderBuySell buySellAdapter;

    /**
     * Preferences named checkTokenExpire; onError writes pagenumber 3 to them through editor.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Trimmed ISIN of the symbol last asked for.
     */
    private String isinFilter;

    /**
     * Created in onCreate, which runs on the UI thread, so it posts to the main looper; it goes to
     * the shared listener together with rvBuySell.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Mode 0 is Context.MODE_PRIVATE.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0);
        editor = pref.edit();

        // Every slot gets the same name: the lower-cased isinFilter plus "_lightrlc", or, when
        // isinFilter is null, IRO1_BALB0001 unchanged in case plus the suffix, giving
        // "IRO1BALB0001_lightrlc".
        for (int i = 0; i < ITEMS_LS_TEMP.length; i++) {
            if (isinFilter != null) {
                ITEMS_LS_TEMP[i] = isinFilter.toLowerCase() + "_lightrlc";
            } else {
                ITEMS_LS_TEMP[i] = IRO1_BALB0001 + "_lightrlc";
            }
        }

        // Placeholders: updateClock and updateList call isSubscribed() before any null check, so
        // both must exist before updateClock runs. The clock one is made only once, so updateClock
        // removes an earlier instance's active clock subscription before adding its own.
        mainSubBuySell = new Subscription("MERGE");
        if (mainSubClock == null) {
            mainSubClock = new Subscription("MERGE");
        }

        handler = new Handler();
        // lsClient is already set here because onAttach runs before onCreate.
        updateClock();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_send_order_buy_sell, container, false);
        ButterKnife.bind(this, rootView);

        buySellAdapter = new AdapterSendOrderBuySell(getActivity(), queueList);

        // The RecyclerView has no height until layout has run, so the height is read in a posted
        // runnable; read here, getHeight would still return 0.
        rvBuySell.post(() -> buySellAdapter.setParentHeight(rvBuySell.getHeight()));
        // The RecyclerView's size does not depend on the adapter's content, so item changes do not
        // resize it.
        rvBuySell.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvBuySell.setLayoutManager(mLayoutManager);

        rvBuySell.setAdapter(buySellAdapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // What onPause released comes back: the listener gets this view and handler again, and
        // the clock goes back to the client (taken off first, so that the client holds it once
        // also on the first resume). The book's subscription is made anew when the reload below
        // answers.
        mainSubBuySellListener.changeContext(handler, rvBuySell);
        lsClient.removeSubscription(mainSubClock);
        lsClient.addSubscription(mainSubClock);
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);


        // The settings ISIN comes first, then an edited order's, then a favourite's, each one
        // replacing the last; each non-null extra starts its own fetch, and the check below
        // fetches again for the final ISIN.
        isinFilter = Setting.getInstance(getActivity()).getIsinSendOrder();
        if (getActivity() != null && getActivity().getIntent() != null) {
            Order editOrder = (Order) getActivity().getIntent().getSerializableExtra(EDITORDEROBJ);
            Exchange exchange1 = (Exchange) getActivity().getIntent().getSerializableExtra(FAVOURITEOBJ);

            if (editOrder != null) {
                isinFilter = editOrder.getSymbolISIN().trim();
                loadpagebuysellQueuesservice(isinFilter);
            }
            if (exchange1 != null) {
                isinFilter = exchange1.getSymbolISIN().trim();
                loadpagebuysellQueuesservice(isinFilter);
            }
        }

        // TextUtils.isEmpty is true for both null and "", so with no ISIN nothing is fetched and
        // the list keeps its old rows.
        if (!TextUtils.isEmpty(isinFilter)) {
            loadpagebuysellQueuesservice(isinFilter);
        }

        // Replies are delivered on the main thread, which is running this method, so no reply can
        // arrive before these rows are reset.
        for (int i = 0; i < queueListLS.size(); i++) {
            queueListLS.get(i).clean();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // drop the active buy/sell subscription from the previous client
        if (mainSubBuySell != null && mainSubBuySell.isActive()) {
            lsClient.removeSubscription(mainSubBuySell);
        }
        // Must run before onCreate's updateClock and every later add or remove on lsClient.
        lsClient = AppConfig.client;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The order book's and the clock's subscriptions leave the client, and the shared
        // listener lets go of this view and handler. onResume takes them back.
        lsClient.removeSubscription(mainSubBuySell);
        lsClient.removeSubscription(mainSubClock);
        mainSubBuySellListener.changeContext(null, null);
    }

    /**
     * Fetches the queue rows for one ISIN on a new thread and hands the Response to a
     * ResponseQueueSubscriber on the main thread, which fills the list and then resubscribes the
     * stream through updateList.
     */
    private void loadpagebuysellQueuesservice(String isinSendOrder) {
        isBigTablet = getActivity().getResources().getBoolean(R.bool.ten_inch_device);

        QueueRequest req = new QueueRequest();
        req.setSymbolISIN(isinSendOrder);


        ServiceQueues service = ServiceFactory.createRetrofitService(ServiceQueues.class,
                ConstantApp.getServiceUrl("rlc"), "queues", getActivity());

        // The loading view is shown only off ten-inch devices and only when the activity has no
        // intent; both callbacks hide it again.
        if (getActivity() != null && !isBigTablet && getActivity().getIntent() == null) {
            loadingView.setVisibility(View.VISIBLE);
        }

        // Each call subscribes a new ResponseQueueSubscriber and none is unsubscribed, so
        // overlapping calls each run onNext, and the reply that arrives last sets what is shown.
        service.resp(req).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseQueueSubscriber());
    }

    /**
     * Handles one queue reply on the main thread: it shows the rows or the no-data text, then
     * restarts the order-book stream.
     */
    private class ResponseQueueSubscriber extends Subscriber<Response<List<Queue>>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Log.d("onErrorTest", "51");
            // Both branches hide the loader, so it is hidden whenever an activity is attached.
            if (getActivity() != null) {
                if (!isBigTablet && getActivity().getIntent() == null) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
            }

            tvSymbolsException.setVisibility(View.VISIBLE);
            rvBuySell.setVisibility(View.GONE);

            if (getActivity() != null) {
                // An IllegalStateException from this block goes to Crashlytics instead of escaping
                // the callback.
                try {
                    tvSymbolsException.setText(getActivity().getResources().getString(R.string.send_order_no_data));

                    //****** check if token must be expired ******//
                    ConnectionCheck.checkTokenExpire(getActivity(), e);

                    RxBus.getInstance().send(new Events.Eventseekbarreset(true));

                    editor.putInt("pagenumber", 3);
                    editor.apply();

                } catch (IllegalStateException ex) {
                    Crashlytics.logException(ex);
                    Crashlytics.log(ex.getMessage());
                }
            }
        }

        @Override
        public void onNext(Response<List<Queue>> response) {

            Log.d("onnext", "47");
            if (getActivity() != null) {
                if (!isBigTablet && getActivity().getIntent() == null) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
            }

            // Three outcomes: a successful reply with rows replaces queueList; an empty successful
            // reply or a failed one shows the no-data text and sends the seekbar reset, and in
            // these two queueList keeps its old rows behind the hidden list.
            if (response.isSuccessful() && !response.getResponse().isEmpty()) {
                queueList.clear();
                queueList.addAll(response.getResponse());
                buySellAdapter.notifyDataSetChanged();
                rvBuySell.setVisibility(View.VISIBLE);
                tvSymbolsException.setVisibility(View.GONE);
            } else if (response.isSuccessful() && response.getResponse().isEmpty()) {
                RxBus.getInstance().send(new Events.Eventseekbarreset(true));
                tvSymbolsException.setText(getActivity().getResources().getString(R.string.send_order_no_data));
                tvSymbolsException.setVisibility(View.VISIBLE);
                rvBuySell.setVisibility(View.GONE);
            } else {
                Logger.d("" + response.isSuccessful());
                RxBus.getInstance().send(new Events.Eventseekbarreset(true));
                tvSymbolsException.setText(getActivity().getResources().getString(R.string.send_order_no_data));
                tvSymbolsException.setVisibility(View.VISIBLE);
                rvBuySell.setVisibility(View.GONE);
            }

            // Runs for all three outcomes, so the stream is resubscribed even when no rows are
            // shown, with as many items as the adapter currently holds.
            updateList();
        }
    }

    /**
     * Replaces the order-book subscription with one item per adapter row, every item named from
     * the settings ISIN, not isinFilter, lower-cased plus "_lightrlc"; for example 12 rows and
     * ISIN "ABC" give 12 copies of "abc_lightrlc".
     */
    private void updateList() {
        if (mainSubBuySell.isSubscribed() && mainSubBuySell != null && mainSubBuySell.isActive()) {
            lsClient.removeSubscription(mainSubBuySell);
        }
        if (buySellAdapter != null) {
            String[] items = new String[buySellAdapter.getItemCount()];
            for (int i = 0; i < items.length; i++) {
                items[i] = Setting.getInstance(getActivity()).getIsinSendOrder().toLowerCase() + "_lightrlc";
            }
            // Also removes the old subscription when it is active but not subscribed, so only the
            // new one stays on the client.
            if (mainSubBuySell.isSubscribed() || mainSubBuySell.isActive()) {
                lsClient.removeSubscription(mainSubBuySell);
            }
            mainSubBuySell = new Subscription("MERGE",
                    items,
                    SUBSCRIPTION_FIELDS);
            mainSubBuySell.setDataAdapter("TadbirLightRLC");
            // At most one update per second per item, and a snapshot first, so the rows fill with
            // current values at once and not only on the next change.
            mainSubBuySell.setRequestedMaxFrequency("1");
            mainSubBuySell.setRequestedSnapshot("yes");
            // The static listener takes updates from every instance's subscription into
            // queueListLS.
            mainSubBuySell.addListener(mainSubBuySellListener);

            lsClient.addSubscription(mainSubBuySell);
        }

        if (buySellAdapter != null) {
            buySellAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the previous clock subscription off the client, then adds a new single-item one
     * ("getclock", field "Value", adapter "clock") at most once per second, with a snapshot.
     */
    private void updateClock() {
        if (mainSubClock.isSubscribed() && mainSubClock != null && mainSubClock.isActive()) {
            lsClient.removeSubscription(mainSubClock);
        }
        if (mainSubClock.isSubscribed() || mainSubClock.isActive()) {
            lsClient.removeSubscription(mainSubClock);
        }
        mainSubClock = new Subscription("MERGE",
                "getclock",
                SUBSCRIPTION_FIELDS_CLOCK);
        mainSubClock.setDataAdapter("clock");
        mainSubClock.setRequestedMaxFrequency("1");
        mainSubClock.setRequestedSnapshot("yes");
        mainSubClock.addListener(mainSubClockListener);

        lsClient.addSubscription(mainSubClock);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onResume binds the listener again, and onPause releases it.
        mainSubBuySellListener.changeContext(handler, rvBuySell);
    }

    @Override
    protected void handlerBus(Object o) {
        if (getActivity() != null) {
            if (o instanceof Events.EventSelectedSymSendOrder) {
                Events.EventSelectedSymSendOrder event = (Events.EventSelectedSymSendOrder) o;

                // The echo sent below carries a different message, so when it comes back here it
                // matches nothing and does not loop.
                if (event.getMessage().equalsIgnoreCase("changeSelectedSymbolSendOrder")) {
                    isinFilter = event.getSymbol().getSymbolISIN().trim();
                    loadpagebuysellQueuesservice(isinFilter);

                    // re-broadcast the selected symbol as handled by this fragment
                    RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(event.getSymbol(), "changeSelectedSymbolSendOrderInFragmentBuySell"));
                }
            }

            // Favourite and portfolio selections are followed only on ten-inch devices.
            isBigTablet = getActivity().getResources().getBoolean(R.bool.ten_inch_device);

            if (isBigTablet) {
                if (o instanceof Events.EventSelectedSymFavouriteTablet) {
                    Events.EventSelectedSymFavouriteTablet event = (Events.EventSelectedSymFavouriteTablet) o;

                    if (event.getMessage().equalsIgnoreCase("changeSelectedSymbolFavouriteTablet")) {
                        isinFilter = event.getSymbol().getSymbolISIN().trim();
                        loadpagebuysellQueuesservice(isinFilter);
                    }
                }

                if (o instanceof Events.EventSelectedSymPortfolioTablet) {
                    Events.EventSelectedSymPortfolioTablet event = (Events.EventSelectedSymPortfolioTablet) o;

                    if (event.getMessage().equalsIgnoreCase("changeSelectedSymbolPortfolioTablet")) {
                        isinFilter = event.getSymbol().getSymbolISIN().trim();
                        loadpagebuysellQueuesservice(isinFilter);
                    }
                }
            }

            // Only redraws; the rows are not fetched again.
            if (o instanceof Events.EventDayMinMaxPrice) {
                Events.EventDayMinMaxPrice minMaxEvent = (Events.EventDayMinMaxPrice) o;
                if (minMaxEvent.getMessage().equalsIgnoreCase("minMaxPriceReceived")) {
                    buySellAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    public interface onBuySellSelectedListener {
        void onBuySellSelected(int i);
    }

    static {
        // Runs once when the class loads, before any instance exists, so both listeners are ready
        // by the first onStart.
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            queueListLS.add(new Queue(ITEMS_LS_TEMP_SIZE[i], i));
        }

        clockListLS = new ArrayList<>(CLOCK_ITEMS_LS_TEMP_SIZE.length);
        for (int i = 0; i < CLOCK_ITEMS_LS_TEMP_SIZE.length; i++) {
            clockListLS.add(new ClockItem(CLOCK_ITEMS_LS_TEMP_SIZE[i], i));
        }

        // Both listeners are bound to the static lists, so every instance's updates land in the
        // same rows.
        mainSubBuySellListener = new MainSubBuySell(queueListLS);
        mainSubClockListener = new MainSubClock(clockListLS);
    }

}

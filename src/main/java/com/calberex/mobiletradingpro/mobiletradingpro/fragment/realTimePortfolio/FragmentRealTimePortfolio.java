/*
 * Shows the user's real-time portfolio as a sortable list. Rows come from a paged Retrofit
 * request, and live prices and trading-group states arrive through two Lightstreamer MERGE
 * subscriptions that are rebuilt from the current rows. serviceRealtimePortfolio sends the
 * request; ResponseRealtimePortfolioSubscriber replaces the rows, or appends them when paging, on
 * the main thread, then calls updateListPortfolio to resubscribe and setTotalAssetText to publish
 * the summed holding value over RxBus. Column headers flip one shared flag that alternates between
 * sort (ascending) and unSort (descending) on the column whose label matches the header text. The
 * subscriptions, their listeners and their item lists are static, so lifecycle callbacks rebind or
 * remove them for the current instance, and RxBus events trigger reloads, column changes, price
 * patches or the details screen.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import com.crashlytics.android.Crashlytics;
import com.github.florent37.tutoshowcase.TutoShowcase;
import com.lightstreamer.client.Subscription;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio.AdapterRealtimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.RealTimePortfolioListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails.FragmentRealTimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubGroupRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceRealtimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.GetScreenInches;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts the list, its header row and pull-to-refresh, and reacts to bus events through handlerBus;
 * it also implements MaterialIntroListener, whose callback does nothing here.
 */
public class FragmentRealTimePortfolio extends FragmentBase implements MaterialIntroListener {


    private static String TAG = FragmentRealTimePortfolio.class.getSimpleName();

    /**
     * Header cells present in every layout variant, bound by ButterKnife.bind in onCreateView once
     * the final layout has been inflated.
     */
    @BindView(R.id.tv_title_1)
    CTextView tvTitle1;
    @BindView(R.id.tv_title_2)
    CTextView tvTitle2;
    @BindView(R.id.tv_title_3)
    CTextView tvTitle3;
    @BindView(R.id.tv_title_4)
    CTextView tvTitle4;
    /**
     * Extra headers, looked up with findViewById in onCreateView because each exists only in some
     * layouts; a header stays null in layouts that lack it, so any code that touches it must check
     * the same layout condition first.
     */
    CTextView tvTitle5;
    CTextView tvTitle6;
    CTextView tvTitle7;

    @BindView(R.id.rv_portfolio)
    RecyclerView rvPortfolio;

    @BindView(R.id.lin_title)
    LinearLayout linTitle;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.lin_parent)
    RelativeLayout linParent;

    /**
     * Kept as a field because the scroll listener reads visible-child and first-visible-position
     * counts from it to decide on paging.
     */
    LinearLayoutManager mLayoutManager;
    /**
     * Preferences file "checkTokenExpire"; the editor is used only in onError, to store the
     * "pagenumber" value.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Read from the ten_inch_device boolean resource; in portrait it selects the six-header layout
     * and decides which headers get click listeners and titles.
     */
    Boolean isBigTablet;
    Boolean isLandscapeOrientation = false;
    /**
     * Preferences file "ShowCase"; "showcase1" is set to 1 once the second walkthrough step is
     * dismissed, and any other value lets onNext start the walkthrough again.
     */
    SharedPreferences showcasepref;
    SharedPreferences.Editor showcaseeditor;

    /**
     * Scratch values for the paging check in the scroll listener; their sum is the index just past
     * the last visible row.
     */
    private int visibleItemCount;
    private int pastVisibleItems;


    /**
     * Rows currently shown. Every adapter is built on this same list object, so code mutates it in
     * place and then calls notifyDataSetChanged or builds a new adapter.
     */
    private List<RealTimePortfolioList> portfolioArrayList = new ArrayList<>();
    /**
     * Columns in display order; setTitles reads them by index to label the headers, and each
     * adapter receives the same list.
     */
    private List<RealTimePortfolioFields> portfolioFields = new ArrayList<>();
    /**
     * Decides when a downward scroll should fetch another page and tracks whether a request is in
     * flight; reset before each full reload.
     */
    private PagingHandler<PageableResponse<RealTimePortfolioList>> pagingHandler = new PagingHandler<>();


    /**
     * Diagonal size measured in onCreate; a value above 4.9 on a device that is not ten-inch picks
     * the five-header portrait layout.
     */
    double screenInchesValue;
    GetScreenInches screenInches;
    private AdapterRealtimePortfolio adapterPortfolio;
    /**
     * Static callback target, assigned from the host activity in onAttach and updateListPortfolio
     * and cleared in onDetach; it stays null when the activity does not implement the interface.
     */
    private static onRealTimePortfolioSelectedListener listener;

    long startTime = 0, endTime = 0;

    /**
     * Copies the given column list into the new instance's own list, so later changes to the
     * caller's list do not affect this fragment.
     */
    public static FragmentRealTimePortfolio newInstance(List<RealTimePortfolioFields> portfolioFieldsX) {
        FragmentRealTimePortfolio portfolioFields = new FragmentRealTimePortfolio();
        portfolioFields.portfolioFields.clear();
        portfolioFields.portfolioFields.addAll(portfolioFieldsX);
        Log.e("nLIST", "static "+portfolioFields.portfolioFields.size());
        return portfolioFields;
    }

    long startTime2 = 0, endTime2 = 0;
    /**
     * True only between a scroll-triggered request and its reply or error; onNext appends rows
     * while it is set instead of replacing them.
     */
    private boolean fromPageable = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("nLIST", "onCreate "+portfolioFields.size());
        // Screen size and preferences are read here because onCreateView, which runs later, needs
        // screenInchesValue to pick a layout.
        screenInches = new GetScreenInches();
        screenInchesValue = screenInches.getScreenInches(getContext());
        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();
        showcasepref = getActivity().getSharedPreferences("ShowCase", Context.MODE_PRIVATE);
        showcaseeditor = showcasepref.edit();
        // Gives both static subscription fields an empty MERGE Subscription so the isSubscribed
        // and isActive checks in onPause, onDetach and updateListPortfolio always have an object
        // to call.
        mainSubPortfolio = new Subscription("MERGE");
        // Replaces the static 50-row lists with empty ones; the static listeners keep the lists
        // they were built with, and updateListPortfolio builds new lists and listeners.
        portfolioListLS = new ArrayList<>();
        mainSubGroup = new Subscription("MERGE");
        portfolioListLSGroup = new ArrayList<>();
        // Handlers created here attach to the looper of the thread running onCreate, the main
        // thread, and are passed to the listeners through changeContext.
        handler = new Handler();
        handlerGroup = new Handler();
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("nLIST", "onResume "+portfolioFields.size());
        // A fresh adapter on each resume so it reflects the current rows and columns after the
        // fragment returns from the background.
        adapterPortfolio = new AdapterRealtimePortfolio(portfolioArrayList, portfolioFields);
        rvPortfolio.setAdapter(adapterPortfolio);
        // setTitles indexes into portfolioFields; a column list shorter than the current layout
        // needs throws, and that exception is printed and ignored here.
        try {
            setTitles();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resubscribes for the rows already loaded, since onPause removed both subscriptions.
        updateListPortfolio();
        // Runs after updateListPortfolio, so clean() is applied to the lists that call just
        // created.
        for (int i = 0; i < portfolioListLS.size(); i++) {
            portfolioListLS.get(i).clean();
        }
        for (int i = 0; i < portfolioListLSGroup.size(); i++) {
            portfolioListLSGroup.get(i).clean();
        }
    }

    /**
     * Streaming client, taken from AppConfig.client in onAttach and used to add and remove both
     * subscriptions.
     */
    private static LightstreamerClientProxy lsClient;
    /**
     * Fifty null entries; only the length matters, as it sets how many rows the static streaming
     * lists hold, and each row is built from a null entry and its index.
     */
    private static final String[] ITEMS_LS_TEMP_SIZE = new String[50];
    /**
     * Twelve market fields requested for every portfolio symbol item in the price subscription.
     */
    private static final String[] SUBSCRIPTION_FIELDS = new String[]{
            "TotalNumberOfSharesTraded",
            "TotalNumberOfTrades",
            "TotalTradeValue",

            "YesterdayPrice",
            "LastTradedPrice",
            "PriceVar",
            "VarSign",
            "ClosingPrice",

            "BestBuyLimitPrice_1",
            "BestSellLimitPrice_1",
            "BestBuyLimitQuantity_1",
            "BestSellLimitQuantity_1"
    };
    /**
     * Static listener for the price subscription; onStart and updateListPortfolio point it at this
     * instance's handler and RecyclerView.
     */
    private static MainSubRealTimePortfolio mainSubPortfolioListener;
    /**
     * Rows the price listener receives updates into; sized from ITEMS_LS_TEMP_SIZE and rebuilt on
     * each updateListPortfolio call.
     */
    private static List<RealTimePortfolioList> portfolioListLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);
    private static Subscription mainSubPortfolio;
    private static MainSubGroupRealTimePortfolio mainSubPortfolioGroupListener;
    private static List<RealTimePortfolioList> portfolioListLSGroup;
    /**
     * Fifty null entries sizing the group-state row list, in the same way as ITEMS_LS_TEMP_SIZE.
     */
    private static final String[] ITEMS_LS_GROUP_TEMP_SIZE = new String[50];
    private static Subscription mainSubGroup;
    /**
     * Two fields requested for every trading-group item in the group-state subscription.
     */
    private static final String[] SUBSCRIPTION_FIELDS_GROUP_STATE = new String[]{
            "LightGroupState",
            "TimeOfEvent",
    };
    /**
     * Handler and handlerGroup are given to the price and group listeners so their work can be
     * posted to the main thread.
     */
    private Handler handler;
    private Handler handlerGroup;

    static {
        // Builds both 50-row lists and both listeners when the class loads, so onStart can call
        // changeContext before any updateListPortfolio call has run.
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            portfolioListLS.add(new RealTimePortfolioList(ITEMS_LS_TEMP_SIZE[i], i));
        }
        portfolioListLSGroup = new ArrayList<>(ITEMS_LS_GROUP_TEMP_SIZE.length);
        for (int i = 0; i < ITEMS_LS_GROUP_TEMP_SIZE.length; i++) {
            portfolioListLSGroup.add(new RealTimePortfolioList(ITEMS_LS_GROUP_TEMP_SIZE[i], i));
        }
        mainSubPortfolioListener = new MainSubRealTimePortfolio(portfolioListLS);
        mainSubPortfolioGroupListener = new MainSubGroupRealTimePortfolio(portfolioListLSGroup);
    }


    /**
     * Removes any active subscriptions from the client previously held in lsClient before
     * replacing it with AppConfig.client.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("nLIST", "onAttach "+portfolioFields.size());
        if (mainSubPortfolio != null && mainSubPortfolio.isActive())
            lsClient.removeSubscription(mainSubPortfolio);
        if (mainSubGroup != null && mainSubGroup.isActive())
            lsClient.removeSubscription(mainSubGroup);

        lsClient = AppConfig.client;
        // Use the host activity as the selection callback when it implements it
        try {
            listener = (onRealTimePortfolioSelectedListener) context;
        } catch (ClassCastException e) {
            Logger.d(TAG, e);
        }

    }

    /**
     * Drops the callback and removes both subscriptions if they are subscribed and active, so no
     * updates are delivered after detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("nLIST", "onDetach "+portfolioFields.size());
        listener = null;
        if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive())
            lsClient.removeSubscription(mainSubPortfolio);
        if (mainSubGroup.isSubscribed() && mainSubGroup != null && mainSubGroup.isActive())
            lsClient.removeSubscription(mainSubGroup);
    }

    /**
     * Stops both streams while the fragment is not in the foreground; onResume subscribes again
     * through updateListPortfolio.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive())
            lsClient.removeSubscription(mainSubPortfolio);
        if (mainSubGroup.isSubscribed() && mainSubGroup != null && mainSubGroup.isActive())
            lsClient.removeSubscription(mainSubGroup);
    }

    /**
     * The listeners are static and outlive instances, so they are pointed at this instance's
     * handlers and RecyclerView before updates can arrive.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e("nLIST", "onStart "+portfolioFields.size());
        mainSubPortfolioListener.changeContext(handler, rvPortfolio);
        mainSubPortfolioGroupListener.changeContext(handlerGroup, rvPortfolio);
    }


    /**
     * Picks one of four layouts: landscape with seven headers; portrait over 4.9 inches and not
     * ten-inch with five; ten-inch portrait with six; otherwise the default with four. It then
     * wires the list, refresh, paging and header clicks and starts the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("nLIST", "onCreateView "+portfolioFields.size());
        // The default layout is always inflated first and discarded when a later branch inflates
        // another one.
        View view = inflater.inflate(R.layout.fragment_realtime_portfolio, container, false);
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        isLandscapeOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Landscape is read from the configuration at view creation; onConfigurationChanged only
        // forwards the new orientation to the adapter.
        if (isLandscapeOrientation) {
            view = inflater.inflate(R.layout.fragment_realtime_portfolio_land, container, false);
            tvTitle5 = view.findViewById(R.id.tv_title_5);
            tvTitle6 = view.findViewById(R.id.tv_title_6);
            tvTitle7 = view.findViewById(R.id.tv_title_7);

        } else {
            // Example: a 5.5-inch phone that is not ten-inch gets fragment_realtime_portfolio4 and
            // tvTitle5; a 4.7-inch phone keeps the default layout and four headers.
            if (screenInchesValue > 4.9 && !isBigTablet) {
                view = inflater.inflate(R.layout.fragment_realtime_portfolio4, container, false);
            }
            isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
            if (screenInchesValue > 4.9 && !isBigTablet) {
                tvTitle5 = view.findViewById(R.id.tv_title_5);
            }
            if (isBigTablet) {
                tvTitle5 = view.findViewById(R.id.tv_title_5);
                tvTitle6 = view.findViewById(R.id.tv_title_6);
            }
        }

        // Binding must follow the final inflate, otherwise the @BindView fields would point into
        // the discarded view.
        ButterKnife.bind(this, view);

        // With the theme flag set, the icon goes on the left of the first header for English and
        // on the right for other languages, matching text direction.
        if (Setting.getInstance(getContext()).getStateTheme()) {
            if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
                tvTitle1.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.ic_plug_light2), null, null, null);
            } else {
                tvTitle1.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.mipmap.ic_plug_light2), null);
            }
        }
        mLayoutManager = new LinearLayoutManager(getContext());
        rvPortfolio.setLayoutManager(mLayoutManager);
        rvPortfolio.setItemAnimator(new DefaultItemAnimator());
        rvPortfolio.setNestedScrollingEnabled(true);


        // Posted so it runs after layout, when the parent and header row have real heights; the
        // list gets exactly the space below the header row.
        rvPortfolio.post(new Runnable() {
            @Override
            public void run() {
                rvPortfolio.getLayoutParams().height = linParent.getHeight() - linTitle.getHeight();
                rvPortfolio.requestLayout();
            }

        });

        swipeRefreshLayout.setColorSchemeResources(
                R.color.color_accent,
                R.color.color_red_3,
                R.color.color_blue_light);
        swipeRefreshLayout.setBackgroundColor(getActivity().getResources().getColor((R.color.transparent)));
        swipeRefreshLayout.setProgressBackgroundColor(R.color.transparent);
        // Pull-to-refresh empties the list and resets paging, so onNext, with fromPageable false,
        // fills it from the first page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            portfolioArrayList.clear();
            adapterPortfolio.notifyDataSetChanged();
            pagingHandler.reset();
            serviceRealtimePortfolio();
        });

        // Starts the first load; the paging reset and scroll listener set up below take effect for
        // later scrolls.
        serviceRealtimePortfolio();

        pagingHandler.reset();
        // Paging is checked only on downward scrolls, where dy is above the int_0 resource value.
        rvPortfolio.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > getResources().getInteger(R.integer.int_0)) {//check for scroll down
                    visibleItemCount = mLayoutManager.getChildCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    // Example: 8 rows visible with the first at position 12 passes 20; if the
                    // handler asks for the next page, fromPageable makes onNext append the reply.
                    if (pagingHandler.shouldLoadNextPage((visibleItemCount + pastVisibleItems))) {
                        fromPageable = true;
                        serviceRealtimePortfolio();
                    }
                }
            }

        });

        // All header listeners share the single state field: each click flips it, so the first
        // click sorts ascending and the next click on any header sorts descending. Exceptions
        // thrown while sorting are ignored.
        tvTitle1.setOnClickListener(view1 -> {
            state = !state;
            try {
                if (state) {
                    sort(tvTitle1);
                } else {
                    unSort(tvTitle1);
                }
            } catch (Exception e) {

            }
        });
        tvTitle2.setOnClickListener(view1 -> {
            state = !state;
            try {
                if (state) {
                    sort(tvTitle2);
                } else {
                    unSort(tvTitle2);
                }
            } catch (Exception e) {

            }
        });
        tvTitle3.setOnClickListener(view1 -> {
            state = !state;
            try {
                if (state) {
                    sort(tvTitle3);
                } else {
                    unSort(tvTitle3);
                }
            } catch (Exception e) {

            }
        });
        tvTitle4.setOnClickListener(view1 -> {
            state = !state;
            try {
                if (state) {
                    sort(tvTitle4);
                } else {
                    unSort(tvTitle4);
                }
            } catch (Exception e) {

            }
        });


        // Header listeners are attached only for the headers the chosen layout contains, using the
        // same conditions as onCreateView's layout choice, because the others are null.
        if (isLandscapeOrientation) {
            tvTitle5.setOnClickListener(view1 -> {
                state = !state;
                try {
                    if (state) {
                        sort(tvTitle5);
                    } else {
                        unSort(tvTitle5);
                    }
                } catch (Exception e) {

                }
            });
            tvTitle6.setOnClickListener(view1 -> {
                state = !state;
                try {
                    if (state) {
                        sort(tvTitle6);
                    } else {
                        unSort(tvTitle6);
                    }
                } catch (Exception e) {

                }
            });
            tvTitle7.setOnClickListener(view1 -> {
                state = !state;
                try {
                    if (state) {
                        sort(tvTitle7);
                    } else {
                        unSort(tvTitle7);
                    }
                } catch (Exception e) {

                }
            });
        } else {
            // Five-header portrait layout: only tvTitle5 exists beyond the first four.
            if (screenInchesValue > 4.9 && !isBigTablet) {
                tvTitle5.setOnClickListener(view1 -> {
                    state = !state;
                    try {
                        if (state) {
                            sort(tvTitle5);
                        } else {
                            unSort(tvTitle5);
                        }
                    } catch (Exception e) {

                    }
                });
            }
            // Ten-inch portrait layout: tvTitle5 and tvTitle6 exist beyond the first four.
            if (isBigTablet) {
                tvTitle5.setOnClickListener(view1 -> {
                    state = !state;
                    try {
                        if (state) {
                            sort(tvTitle5);
                        } else {
                            unSort(tvTitle5);
                        }
                    } catch (Exception e) {

                    }
                });
                tvTitle6.setOnClickListener(view1 -> {
                    state = !state;
                    try {
                        if (state) {
                            sort(tvTitle6);
                        } else {
                            unSort(tvTitle6);
                        }
                    } catch (Exception e) {

                    }
                });
            }
        }


        return view;
    }

    /**
     * Holding value after sell commission: quantity times last traded price in continuous trading
     * or opening/closing, otherwise quantity times closing price, then times one minus broker and
     * other sell commission. Example: 100 shares at 5000 with commissions 0.003 and 0.002 give
     * 500000 × 0.995 = 497500.
     */
    private BigDecimal pureMarketValue(RealTimePortfolioList data) {
        BigDecimal result;
        if (data.getPriceWithFirstQueue().getGroupState().equals(GroupState.CONTINUOUS_TRADING) || data.getPriceWithFirstQueue().getGroupState().equals(GroupState.OPENING_CLOSING))
            result = new BigDecimal(data.getRemainQuantity().longValue())
                    .multiply(new BigDecimal(data.getPriceWithFirstQueue().getLastTradedPrice().longValue()));
        else
            result = new BigDecimal(data.getRemainQuantity().longValue())
                    .multiply(data.getPriceWithFirstQueue().getClosingPrice());

        // Both commission parts must be non-null here; setTotalAssetText handles null parts
        // separately.
        BigDecimal commission = BigDecimal.ONE.subtract((data.getCommissionDetail().getSellCommissionBroker()).add(data.getCommissionDetail().getSellCommissionOther()));
        return result.multiply(commission);
    }

    /**
     * Price a row is ranked by: its last traded price during continuous trading or
     * opening/closing, otherwise its closing price.
     */
    private BigDecimal sortPrice(RealTimePortfolioList data) {
        if (data.getPriceWithFirstQueue().getGroupState().equals(GroupState.CONTINUOUS_TRADING) || data.getPriceWithFirstQueue().getGroupState().equals(GroupState.OPENING_CLOSING))
            return new BigDecimal(data.getPriceWithFirstQueue().getLastTradedPrice().longValue());
        return data.getPriceWithFirstQueue().getClosingPrice();
    }

    /**
     * Sum of pureMarketValue over the given rows; zero for an empty list. The portfolio-percent
     * comparisons call it for every comparison.
     */
    private BigDecimal totalPureMarketValue(List<RealTimePortfolioList> list) {
        BigDecimal result = BigDecimal.ZERO;
        for (RealTimePortfolioList realtimePortfolioData : list) {
            result = result.add(pureMarketValue(realtimePortfolioData));
        }
        return result;
    }

    /**
     * Sorts the rows ascending by the column whose localized label equals the header's text
     * (ignoring case), then rebuilds the adapter and resubscribes so the streamed item order
     * follows the new row order.
     */
    private void sort(final CTextView textView) {
        // The label strings are fetched inside the comparator, so each comparison reads resources
        // through getActivity; text matching no label leaves every pair equal.
        Collections.sort(portfolioArrayList, (lhs, rhs) -> {
            String tv = textView.getText().toString();
            String type = getActivity().getString(R.string.realtime_symbol);
            String type2 = getActivity().getString(R.string.realtime_count);
            String type3 = getActivity().getString(R.string.realtime_buy_avg);
            String type4 = getActivity().getString(R.string.realtime_done_cost);
            String type5 = getActivity().getString(R.string.realtime_last_trade_price);
            String type6 = getActivity().getString(R.string.realtime_pure_market_value);
            String type7 = getActivity().getString(R.string.realtime_asset_profit_loss_percent);
            String type8 = getActivity().getString(R.string.realtime_break_even_sell_price);
            String type9 = getActivity().getString(R.string.realtime_sold_count);
            String type10 = getActivity().getString(R.string.realtime_pure_value_sold_symbol);
            String type11 = getActivity().getString(R.string.realtime_asset_profit_loss_value);
            String type12 = getActivity().getString(R.string.realtime_sold_symbol_profit_loss);
            String type13 = getActivity().getString(R.string.realtime_total_profit_loss);
            String type14 = getActivity().getString(R.string.realtime_portfolio_percent);
            // Symbol names compare alphabetically, ignoring case.
            if (tv.equalsIgnoreCase(type)) {
                return lhs.getPriceWithFirstQueue().getSymbolShortName().compareToIgnoreCase(rhs.getPriceWithFirstQueue().getSymbolShortName());
            } else if (tv.equalsIgnoreCase(type2)) {
                // Remaining quantity; equal counts fall through to the final return 0.
                if (lhs.getRemainQuantity() > (rhs.getRemainQuantity()))
                    return 1;
                else if (lhs.getRemainQuantity() < (rhs.getRemainQuantity()))
                    return -1;
            } else if (tv.equalsIgnoreCase(type3)) {
                // Average buy price; equal values fall through to return 0.
                int cmp1 = lhs.getAveragePrice().compareTo(rhs.getAveragePrice());
                if (cmp1 > 0)
                    return 1;
                else if (cmp1 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type4)) {
                // Total buy cost of the holding.
                int cmp6 = (lhs.getTotalBuyPrice().compareTo(rhs.getTotalBuyPrice()));
                if (cmp6 > 0)
                    return 1;
                else if (cmp6 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type5)) {
                // Each row's own group state decides whether its last traded price or its
                // closing price is used.
                int cmp8 = sortPrice(lhs).compareTo(sortPrice(rhs));
                if (cmp8 > 0)
                    return 1;
                else if (cmp8 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type6)) {
                // Holding value after commission, from pureMarketValue.
                int cmp9 = pureMarketValue(lhs).compareTo(pureMarketValue(rhs));
                if (cmp9 > 0)
                    return 1;
                else if (cmp9 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type7)) {
                // Unrealised profit percentage: (value − cost) × 100 / cost, rounded to 2 places
                // with rounding mode 4, which is HALF_UP. Example: value 497500 and cost 400000
                // give 9750000 / 400000 = 24.375, which becomes 24.38.
                BigDecimal lhsPureMarketValue = pureMarketValue(lhs);
                BigDecimal rhsPureMarketValue = pureMarketValue(rhs);
                BigDecimal lhsTotalCostOfAsset = lhs.getTotalBuyPrice();
                BigDecimal rhsTotalCostOfAsset = rhs.getTotalBuyPrice();

                // Only computed when both costs are non-zero, which avoids dividing by zero.
                if (lhsTotalCostOfAsset.compareTo(BigDecimal.ZERO) != 0 && rhsTotalCostOfAsset.compareTo(BigDecimal.ZERO) != 0) {
                    BigDecimal cmp01 = (lhsPureMarketValue.subtract(lhsTotalCostOfAsset)).multiply(BigDecimal.valueOf(100)).divide(lhsTotalCostOfAsset, 2, 4);
                    BigDecimal cmp02 = (rhsPureMarketValue.subtract(rhsTotalCostOfAsset)).multiply(BigDecimal.valueOf(100)).divide(rhsTotalCostOfAsset, 2, 4);
                    int lastCmp = cmp01.compareTo(cmp02);
                    if (lastCmp > 0)
                        return 1;
                    else if (lastCmp < 0)
                        return -1;
                } else {
                    // When either cost is zero, this compares zero with zero, so the pair is
                    // treated as equal.
                    int cmp01 = BigDecimal.ZERO.compareTo(BigDecimal.ZERO);
                    if (cmp01 > 0)
                        return 1;
                    else if (cmp01 < 0)
                        return -1;
                }

            } else if (tv.equalsIgnoreCase(type8)) {
                // Break-even sell price: average price divided by one minus total sell commission,
                // rounded to a whole number HALF_UP. Example: 1000 / 0.995 ≈ 1005.03, which rounds
                // to 1005.
                BigDecimal lhsCommission = BigDecimal.ONE.subtract((lhs.getCommissionDetail().getSellCommissionBroker()).add(lhs.getCommissionDetail().getSellCommissionOther()));
                BigDecimal rhsCommission = BigDecimal.ONE.subtract((rhs.getCommissionDetail().getSellCommissionBroker()).add(rhs.getCommissionDetail().getSellCommissionOther()));
                int cmp10 = lhs.getAveragePrice().divide(lhsCommission, 0, 4).compareTo(rhs.getAveragePrice().divide(rhsCommission, 0, 4));
                if (cmp10 > 0)
                    return 1;
                else if (cmp10 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type9)) {
                if (lhs.getTotalSellCount() > (rhs.getTotalSellCount()))
                    return 1;
                else if (lhs.getTotalSellCount() < (rhs.getTotalSellCount()))
                    return -1;
            } else if (tv.equalsIgnoreCase(type10)) {
                // Sold value compared as whole numbers, so the fractional part is dropped: 10.9
                // and 10.2 both become 10 and compare equal.
                int cmp2 = (lhs.getTotalSoldPrice().toBigInteger()).compareTo(rhs.getTotalSoldPrice().toBigInteger());
                if (cmp2 > 0)
                    return 1;
                else if (cmp2 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type11)) {

                BigDecimal lhsCost = lhs.getTotalBuyPrice();
                BigDecimal rhsCost = rhs.getTotalBuyPrice();
                BigDecimal lhsPureMarketValue = pureMarketValue(lhs);
                BigDecimal rhsPureMarketValue = pureMarketValue(rhs);

                // Unrealised profit or loss in money: value after commission minus buy cost.
                // Example: 497500 − 400000 = 97500.
                int cmp3 = (lhsPureMarketValue.subtract(lhsCost)).compareTo((rhsPureMarketValue.subtract(rhsCost)));
                if (cmp3 > 0)
                    return 1;
                else if (cmp3 < 0)
                    return -1;

            } else if (tv.equalsIgnoreCase(type12)) {
                // Realised profit or loss on sold shares, as supplied in the row.
                int cmp4 = lhs.getTotalSoldCostAndBenefit().compareTo(rhs.getTotalSoldCostAndBenefit());
                if (cmp4 > 0)
                    return 1;
                else if (cmp4 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type13)) {

                BigDecimal lhsCostAsset = lhs.getTotalBuyPrice();
                BigDecimal rhsCostAsset = rhs.getTotalBuyPrice();
                BigDecimal lhsCostValue = pureMarketValue(lhs);
                BigDecimal rhsCostValue = pureMarketValue(rhs);
                lhsCostValue = lhsCostValue.subtract(lhsCostAsset);
                rhsCostValue = rhsCostValue.subtract(rhsCostAsset);


                BigDecimal lhsSoldCostAndBenefit = lhs.getTotalSoldCostAndBenefit();
                BigDecimal rhsSoldCostAndBenefit = rhs.getTotalSoldCostAndBenefit();

                // Total profit or loss: unrealised plus realised. Example: 97500 unrealised and
                // 20000 realised give 117500.
                int cmp5 = (lhsCostValue.add(lhsSoldCostAndBenefit)).compareTo((rhsCostValue.add(rhsSoldCostAndBenefit)));
                if (cmp5 > 0)
                    return 1;
                else if (cmp5 < 0)
                    return -1;

            } else if (tv.equalsIgnoreCase(type14)) {
                // Share of the portfolio: row value over the sum of all row values, at 4 places
                // HALF_UP. Example: 497500 / 1990000 = 0.2500, which becomes 25.0000 after × 100.
                // A zero total throws ArithmeticException, which the header listener catches, so
                // the adapter is not rebuilt.
                BigDecimal lhsPureMarketValue = pureMarketValue(lhs);
                BigDecimal portFolioLhsPercent = lhsPureMarketValue.divide(totalPureMarketValue(portfolioArrayList), 4, 4);

                BigDecimal rhsPureMarketValue = pureMarketValue(rhs);
                BigDecimal portFolioRhsPercent = rhsPureMarketValue.divide(totalPureMarketValue(portfolioArrayList), 4, 4);

                int cmp5 = (portFolioLhsPercent.multiply(BigDecimal.valueOf(100))).compareTo(portFolioRhsPercent.multiply(BigDecimal.valueOf(100)));
                if (cmp5 > 0)
                    return 1;
                else if (cmp5 < 0)
                    return -1;
            }
            // Equal values, and headers whose text matches no label, leave the pair unordered.
            return 0;
        });
        // A new adapter on the sorted list and a resubscription, so streamed item names are
        // rebuilt in the sorted row order.
        adapterPortfolio = new AdapterRealtimePortfolio(portfolioArrayList, portfolioFields);
        rvPortfolio.setAdapter(adapterPortfolio);
        rvPortfolio.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        updateListPortfolio();
    }

    /**
     * Mirror of sort with the operands swapped in every branch, which gives a descending order; it
     * uses the same labels, formulas, rounding and zero-cost handling.
     */
    private void unSort(final CTextView textView) {
        Collections.sort(portfolioArrayList, (lhs, rhs) -> {
            String tv = textView.getText().toString();
            String type = getActivity().getString(R.string.realtime_symbol);
            String type2 = getActivity().getString(R.string.realtime_count);
            String type3 = getActivity().getString(R.string.realtime_buy_avg);
            String type4 = getActivity().getString(R.string.realtime_done_cost);
            String type5 = getActivity().getString(R.string.realtime_last_trade_price);
            String type6 = getActivity().getString(R.string.realtime_pure_market_value);
            String type7 = getActivity().getString(R.string.realtime_asset_profit_loss_percent);
            String type8 = getActivity().getString(R.string.realtime_break_even_sell_price);
            String type9 = getActivity().getString(R.string.realtime_sold_count);
            String type10 = getActivity().getString(R.string.realtime_pure_value_sold_symbol);
            String type11 = getActivity().getString(R.string.realtime_asset_profit_loss_value);
            String type12 = getActivity().getString(R.string.realtime_sold_symbol_profit_loss);
            String type13 = getActivity().getString(R.string.realtime_total_profit_loss);
            String type14 = getActivity().getString(R.string.realtime_portfolio_percent);
            if (tv.equalsIgnoreCase(type)) {
                // Reversed alphabetical order: rhs is compared with lhs.
                return rhs.getPriceWithFirstQueue().getSymbolShortName().compareToIgnoreCase(lhs.getPriceWithFirstQueue().getSymbolShortName());
            } else if (tv.equalsIgnoreCase(type2)) {
                if (rhs.getRemainQuantity() > (lhs.getRemainQuantity()))
                    return 1;
                else if (rhs.getRemainQuantity() < (lhs.getRemainQuantity()))
                    return -1;
            } else if (tv.equalsIgnoreCase(type3)) {
                int cmp1 = rhs.getAveragePrice().compareTo(lhs.getAveragePrice());
                if (cmp1 > 0)
                    return 1;
                else if (cmp1 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type4)) {
                int cmp6 = (rhs.getTotalBuyPrice().compareTo(lhs.getTotalBuyPrice()));
                if (cmp6 > 0)
                    return 1;
                else if (cmp6 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type5)) {
                int cmp8 = sortPrice(rhs).compareTo(sortPrice(lhs));
                if (cmp8 > 0)
                    return 1;
                else if (cmp8 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type6)) {
                int cmp9 = pureMarketValue(rhs).compareTo(pureMarketValue(lhs));
                if (cmp9 == 1)
                    return 1;
                else if (cmp9 == -1)
                    return -1;
            } else if (tv.equalsIgnoreCase(type7)) {
                // Here the lhs-named variables hold rhs values and the reverse, which is what
                // makes this branch descending.
                BigDecimal lhsPureMarketValue = pureMarketValue(rhs);
                BigDecimal rhsPureMarketValue = pureMarketValue(lhs);

                BigDecimal lhsTotalCostOfAsset = rhs.getTotalBuyPrice();
                BigDecimal rhsTotalCostOfAsset = lhs.getTotalBuyPrice();

                if (lhsTotalCostOfAsset.compareTo(BigDecimal.ZERO) != 0 && rhsTotalCostOfAsset.compareTo(BigDecimal.ZERO) != 0) {
                    BigDecimal cmp01 = (lhsPureMarketValue.subtract(lhsTotalCostOfAsset)).multiply(BigDecimal.valueOf(100)).divide(lhsTotalCostOfAsset, 2, 4);
                    BigDecimal cmp02 = (rhsPureMarketValue.subtract(rhsTotalCostOfAsset)).multiply(BigDecimal.valueOf(100)).divide(rhsTotalCostOfAsset, 2, 4);
                    int lastCmp = cmp01.compareTo(cmp02);
                    if (lastCmp > 0)
                        return 1;
                    else if (lastCmp < 0)
                        return -1;
                } else {
                    int cmp01 = BigDecimal.ZERO.compareTo(BigDecimal.ZERO);
                    if (cmp01 > 0)
                        return 1;
                    else if (cmp01 < 0)
                        return -1;
                }

            } else if (tv.equalsIgnoreCase(type8)) {
                BigDecimal rhsCommission = BigDecimal.ONE.subtract((rhs.getCommissionDetail().getSellCommissionBroker()).add(rhs.getCommissionDetail().getSellCommissionOther()));
                BigDecimal lhsCommission = BigDecimal.ONE.subtract((lhs.getCommissionDetail().getSellCommissionBroker()).add(lhs.getCommissionDetail().getSellCommissionOther()));
                int cmp10 = rhs.getAveragePrice().divide(rhsCommission, 0, 4).compareTo(lhs.getAveragePrice().divide(lhsCommission, 0, 4));
                if (cmp10 > 0)
                    return 1;
                else if (cmp10 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type9)) {
                if (rhs.getTotalSellCount() > (lhs.getTotalSellCount()))
                    return 1;
                else if (rhs.getTotalSellCount() < (lhs.getTotalSellCount()))
                    return -1;
            } else if (tv.equalsIgnoreCase(type10)) {
                int cmp2 = (rhs.getTotalSoldPrice().toBigInteger()).compareTo(lhs.getTotalSoldPrice().toBigInteger());
                if (cmp2 > 0)
                    return 1;
                else if (cmp2 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type11)) {

                BigDecimal rhsCost = rhs.getTotalBuyPrice();
                BigDecimal lhsCost = lhs.getTotalBuyPrice();
                BigDecimal rhsPureMarketValue = pureMarketValue(rhs);
                BigDecimal lhsPureMarketValue = pureMarketValue(lhs);

                int cmp3 = (rhsPureMarketValue.subtract(rhsCost)).compareTo((lhsPureMarketValue.subtract(lhsCost)));
                if (cmp3 > 0)
                    return 1;
                else if (cmp3 < 0)
                    return -1;

            } else if (tv.equalsIgnoreCase(type12)) {
                int cmp4 = rhs.getTotalSoldCostAndBenefit().compareTo(lhs.getTotalSoldCostAndBenefit());
                if (cmp4 > 0)
                    return 1;
                else if (cmp4 < 0)
                    return -1;
            } else if (tv.equalsIgnoreCase(type13)) {
                BigDecimal rhsCostAsset = rhs.getTotalBuyPrice();
                BigDecimal lhsCostAsset = lhs.getTotalBuyPrice();

                BigDecimal rhsCostValue = pureMarketValue(rhs);
                BigDecimal lhsCostValue = pureMarketValue(lhs);
                rhsCostValue = rhsCostValue.subtract(rhsCostAsset);
                lhsCostValue = lhsCostValue.subtract(lhsCostAsset);

                BigDecimal rhsSoldCostAndBenefit = rhs.getTotalSoldCostAndBenefit();
                BigDecimal lhsSoldCostAndBenefit = lhs.getTotalSoldCostAndBenefit();

                int lastCmp = (rhsCostValue.add(rhsSoldCostAndBenefit)).compareTo(lhsCostValue.add(lhsSoldCostAndBenefit));
                if (lastCmp > 0)
                    return 1;
                else if (lastCmp < 0)
                    return -1;

            } else if (tv.equalsIgnoreCase(type14)) {
                BigDecimal rhsPureMarketValue = pureMarketValue(rhs);
                BigDecimal portFolioRhsPercent = rhsPureMarketValue.divide(totalPureMarketValue(portfolioArrayList), 4, 4);

                BigDecimal lhsPureMarketValue = pureMarketValue(lhs);
                BigDecimal portFolioLhsPercent = lhsPureMarketValue.divide(totalPureMarketValue(portfolioArrayList), 4, 4);

                int cmp5 = (portFolioRhsPercent.multiply(BigDecimal.valueOf(100))).compareTo(portFolioLhsPercent.multiply(BigDecimal.valueOf(100)));
                if (cmp5 > 0)
                    return 1;
                else if (cmp5 < 0)
                    return -1;
            }
            // As in sort, unmatched headers and equal values compare as equal.
            return 0;
        });
        adapterPortfolio = new AdapterRealtimePortfolio(portfolioArrayList, portfolioFields);
        rvPortfolio.setAdapter(adapterPortfolio);
        rvPortfolio.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        updateListPortfolio();
    }

    /**
     * Shared ascending/descending toggle for every header; it starts false, so the first click on
     * any header calls sort.
     */
    private boolean state;

    /**
     * &-----------------------------------------------------------will Call Api in `this` section
     **/

    private void serviceRealtimePortfolio() {

        // Fetches the portfolio rows: English and Farsi map to their request language codes, any
        // other setting sends no language, and the reply is handled by
        // ResponseRealtimePortfolioSubscriber.
        RealTimePortfolioListRequest portfolioListRequest = new RealTimePortfolioListRequest();

        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR)))
            portfolioListRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR)))
            portfolioListRequest.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));

        // Requests only the user's own portfolio rather than the full listing.
        portfolioListRequest.setAllPortfolio(false);
        // The progress indicator and loading flag are set before sending; onNext and onError clear
        // both.
        ActivityRealTimePortfolio.startProgress();
        pagingHandler.setServiceLoading(true);
        // The network call runs on a new thread and results are delivered on the main thread, so
        // the subscriber can touch views and the adapter directly.
        ServiceFactory.createRetrofitService(ServiceRealtimePortfolio.class, ConstantApp.getServiceUrl("not_rlc"), "real-time-portfolio-list", getActivity())
                .resp(portfolioListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRealtimePortfolioSubscriber());


    }


    /**
     * Turns the request's reply into list state: rows are replaced or appended, paging and refresh
     * indicators are cleared, and the streams and total are refreshed.
     */
    private class ResponseRealtimePortfolioSubscriber extends Subscriber<Response<List<RealTimePortfolioList>>> {

        @Override
        public void onCompleted() {
        }


        /**
         * Clears the paging mode and loading state so a later scroll or refresh can request again;
         * failures inside this cleanup are only logged.
         */
        @Override
        public void onError(Throwable e) {

            fromPageable = false;
            try {
                Log.d("onErrorTest", "RealTimePortfolioList");
                // Lets the shared check react to an expired token before the indicators are
                // stopped.
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                ActivityRealTimePortfolio.stopProgress();
                Logger.d(e.getMessage());
                pagingHandler.setServiceLoading(false);
                swipeRefreshLayout.setRefreshing(false);
                // Writes 16 under "pagenumber" in the "checkTokenExpire" preferences.
                editor.putInt("pagenumber", 16);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }


        /**
         * Runs on the main thread because of observeOn, so it can update the adapter and views.
         */
        @Override
        public void onNext(Response<List<RealTimePortfolioList>> value) {
            Log.d("onnext", "RealTimePortfolioList");
            ActivityRealTimePortfolio.stopProgress();

            swipeRefreshLayout.setRefreshing(false);


            // Uses the non-short-circuit &, so isSuccessful is evaluated even when the response is
            // null.
            if (value.getResponse() != null & value.isSuccessful()) {
                // A normal load replaces the rows, while a page load keeps the rows already shown
                // and appends to them.
                if (!fromPageable)
                    portfolioArrayList.clear();

                if (NullChecker.NotNull(value.getResponse())) {

                    portfolioArrayList.addAll(value.getResponse());
                }
                adapterPortfolio.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
                fromPageable = false;
                try {
                    // The walkthrough starts 10 ms later, after the adapter has laid out rows, and
                    // only while "showcase1" is not 1; a missing key reads as 2000, so it runs.
                    new Handler().postDelayed(() -> {
                        if (showcasepref.getInt("showcase1", 2000) != 1) {
                            try {
                                showMaterialIntro();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }, 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else {
                // A failed or empty reply leaves the list empty rather than showing old rows.
                portfolioArrayList.clear();
                adapterPortfolio.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
                fromPageable = false;
            }

            // Runs on both paths so the subscriptions and the published total always match the
            // rows now held.
            updateListPortfolio();
            setTotalAssetText();
        }
    }


    /**
     * Writes column labels into the headers the current layout has: 7 in landscape, 5 on portrait
     * phones over 4.9 inches, 4 on smaller phones, 6 on ten-inch portrait. portfolioFields must
     * hold at least that many entries, or IndexOutOfBoundsException is thrown.
     */
    private void setTitles() {
        // Entry i of portfolioFields labels header i+1, so the column order equals the list order.
        if (isLandscapeOrientation) {
            for (int i = 0; i <= 6; i++) {
                RealTimePortfolioFields w = portfolioFields.get(i);
                switch (i) {
                    case 0:
                        tvTitle1.setText(w.getStringId());
                        break;

                    case 1:
                        tvTitle2.setText(w.getStringId());
                        break;
                    case 2:
                        tvTitle3.setText(w.getStringId());
                        break;
                    case 3:
                        tvTitle4.setText(w.getStringId());
                        break;
                    case 4:
                        tvTitle5.setText(w.getStringId());
                        break;
                    case 5:
                        tvTitle6.setText(w.getStringId());
                        break;
                    case 6:
                        tvTitle7.setText(w.getStringId());
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Same layout test as onCreateView: a large phone in portrait, not ten-inch.
            if (!isBigTablet && screenInchesValue > 4.9) {
                for (int i = 0; i <= 4; i++) {
                    RealTimePortfolioFields w = portfolioFields.get(i);
                    switch (i) {
                        case 0:
                            tvTitle1.setText(w.getStringId());
                            break;
                        case 1:
                            tvTitle2.setText(w.getStringId());
                            break;
                        case 2:
                            tvTitle3.setText(w.getStringId());
                            break;
                        case 3:
                            tvTitle4.setText(w.getStringId());
                            break;
                        case 4:
                            tvTitle5.setText(w.getStringId());
                            break;
                        default:
                            break;
                    }
                }
            }else if (!isBigTablet) {
                // Default portrait layout with four headers.
                for (int i = 0; i <= 3; i++) {
                    RealTimePortfolioFields w = portfolioFields.get(i);
                    switch (i) {
                        case 0:
                            tvTitle1.setText(w.getStringId());
                            break;
                        case 1:
                            tvTitle2.setText(w.getStringId());
                            break;
                        case 2:
                            tvTitle3.setText(w.getStringId());
                            break;
                        case 3:
                            tvTitle4.setText(w.getStringId());
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Ten-inch portrait layout with six headers.
                for (int i = 0; i <= 5; i++) {
                    RealTimePortfolioFields w = portfolioFields.get(i);
                    switch (i) {
                        case 0:
                            tvTitle1.setText(w.getStringId());
                            break;
                        case 1:
                            tvTitle2.setText(w.getStringId());
                            break;
                        case 2:
                            tvTitle3.setText(w.getStringId());
                            break;
                        case 3:
                            tvTitle4.setText(w.getStringId());
                            break;
                        case 4:
                            tvTitle5.setText(w.getStringId());
                            break;
                        case 5:
                            tvTitle6.setText(w.getStringId());
                            break;

                        default:
                            break;
                    }
                }
            }
        }


    }

    /**
     * Reacts to app-wide bus events; the checks are independent, so an event matching several
     * types is handled by each of them.
     */
    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
        // Reloads without clearing; with fromPageable false, onNext replaces the rows when the
        // reply arrives.
        if (event instanceof Events.EventChangeFragmentTitle) {
            serviceRealtimePortfolio();
        }
            // Patches one row's last traded price in place and recomputes the published total; a
            // bad position is sent to Crashlytics instead of crashing.
            if (event instanceof Events.EventLastTradedPriceChangedPortfolio) {
                if (((Events.EventLastTradedPriceChangedPortfolio) (event)).isChanged()) {
                    try {
                        // pos indexes portfolioArrayList directly, so it relies on the streamed
                        // items being in the same order as the rows, which updateListPortfolio
                        // builds them in.
                        int pos = ((Events.EventLastTradedPriceChangedPortfolio) event).pos;
                        portfolioArrayList.get(pos).getPriceWithFirstQueue().setLastTradedPrice((((Events.EventLastTradedPriceChangedPortfolio) event).getLastPrice()));
                        setTotalAssetText();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            }
            // New column selection: replaces the columns, empties the rows, builds a new adapter
            // with the new columns, relabels the headers and reloads from the first page.
            if (event instanceof Events.EventRealTimePortfolioActiveList) {
                if (((Events.EventRealTimePortfolioActiveList) event).getMessage().equalsIgnoreCase("settingRealtimePortfolioListFields")) {
                    portfolioFields.clear();
                    portfolioFields.addAll(((Events.EventRealTimePortfolioActiveList) event).getActiveList());
                    portfolioArrayList.clear();
                    pagingHandler.reset();
                    // A new adapter is needed because the column list was replaced;
                    // notifyDataSetChanged alone would keep the old column setup.
                    adapterPortfolio = new AdapterRealtimePortfolio(portfolioArrayList, portfolioFields);
                    rvPortfolio.setAdapter(adapterPortfolio);
                    this.setTitles();
                    serviceRealtimePortfolio();
                }
            }
            // After an order update or a symbol addition, the list is emptied and reloaded from
            // the first page so holdings match the server.
            if (event instanceof Events.EventGetBothOrdersReceived && ((Events.EventGetBothOrdersReceived) event).getMessage().equalsIgnoreCase("getbothordersReceived")) {
                portfolioArrayList.clear();
                adapterPortfolio.notifyDataSetChanged();
                pagingHandler.reset();
                serviceRealtimePortfolio();


            }
            if (event instanceof Events.EventAddSymbolRealtimePortfolio) {
                portfolioArrayList.clear();
                adapterPortfolio.notifyDataSetChanged();
                pagingHandler.reset();
                serviceRealtimePortfolio();
            }
            // The event's message carries the ISIN passed to the details screen.
            if (event instanceof Events.EventRequestRealTimePortfolioDetails){
                showDetailsFragment(((Events.EventRequestRealTimePortfolioDetails)event).getMessage());
            }


        }

    /**
     * Replaces the content of frame_realtime_portfolio with a details fragment for the given ISIN,
     * passed as the "isin" argument.
     */
    public void showDetailsFragment(String message){
        FragmentRealTimePortfolioDetails fragmentRealTimePortfolioDetails = new FragmentRealTimePortfolioDetails();
        FragmentManager fm2 = getActivity().getSupportFragmentManager();
        FragmentTransaction ft2 = fm2.beginTransaction();
        Bundle bundle2 = new Bundle();
        bundle2.putString("isin", message);
        fragmentRealTimePortfolioDetails.setArguments(bundle2);
        // Added to the back stack so the back button returns to this list.
        ft2.addToBackStack(null);
        ft2.replace(R.id.frame_realtime_portfolio, fragmentRealTimePortfolioDetails);
        ft2.commit();
    }





    /**
     * Scratch values for setTotalAssetText, held as fields and overwritten for each row;
     * commissionFactor is reset to zero at the start of each row.
     */
    BigDecimal commissionFactor = BigDecimal.ZERO;
    BigDecimal mInstantStock = null;
    BigDecimal lastTradedPrice = null;
    BigDecimal price = null;
    BigDecimal asset = BigDecimal.ZERO;
    StringUtil stringUtil = new StringUtil();

    /**
     * Sums quantity × last traded price × (1 − sell commissions) over all rows, rounds HALF_UP to
     * a whole number and sends it as a TotalValueChange event. Unlike pureMarketValue, it always
     * uses the last traded price, whatever the group state.
     */
    void setTotalAssetText() {
        asset = BigDecimal.ZERO;
        try {
            for (int i = 0; i < portfolioArrayList.size(); i++) {
                // A missing commission detail leaves the factor at zero, so that row adds nothing
                // to the total.
                commissionFactor = BigDecimal.ZERO;
                // A null broker or other part counts as zero commission; both null gives a factor
                // of one. Example: broker 0.003 and other null give 0.997.
                if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() != null)
                    commissionFactor = BigDecimal.ONE.subtract(portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker().add(portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther()));
                else if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() == null)
                    commissionFactor = BigDecimal.ONE.subtract(portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker().add(BigDecimal.ZERO));
                else if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() == null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() != null)
                    commissionFactor = BigDecimal.ONE.subtract(BigDecimal.ZERO.add(portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther()));
                else if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() == null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() == null)
                    commissionFactor = BigDecimal.ONE;

                // Rows without a last traded price are skipped. Example: 100 × 5000 × 0.995 =
                // 497500 is added to the total.
                if (portfolioArrayList.get(i).getPriceWithFirstQueue().getLastTradedPrice() != null) {
                    mInstantStock = new BigDecimal(portfolioArrayList.get(i).getRemainQuantity().longValue());
                    // The price is rebuilt from its string form, whatever numeric type the getter
                    // returns.
                    lastTradedPrice = new BigDecimal(portfolioArrayList.get(i).getPriceWithFirstQueue().getLastTradedPrice().toString());
                    price = lastTradedPrice.multiply(mInstantStock);
                    price = price.multiply(commissionFactor);
                    asset = asset.add(price);
                }
            }
            // Rounding happens only once, after summing, so fractions from each row are not
            // rounded separately.
            RxBus.getInstance()
                    .send(new Events.TotalValueChange(StringUtil.insertComma(asset.setScale(0, RoundingMode.HALF_UP).toString())));
        } catch (Exception e) {
            // Any failure in the loop is logged and nothing is sent, so the last published total
            // stays on screen.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d("setTotalAssetText", e.getMessage());
        }
    }





    /**
     * -------------------------------------------------this section Provides Model and connect to Lightstreamer
     **/


    private void updateListPortfolio() {
        // New listeners are built on the current streaming lists and pointed at this fragment's
        // handlers, then those lists are replaced with fresh 50-row lists that later calls and
        // onResume's clean loop use.
        mainSubPortfolioListener = new MainSubRealTimePortfolio(portfolioListLS);
        mainSubPortfolioGroupListener = new MainSubGroupRealTimePortfolio(portfolioListLSGroup);
        mainSubPortfolioListener.changeContext(handler, rvPortfolio);
        mainSubPortfolioGroupListener.changeContext(handlerGroup, rvPortfolio);
        portfolioListLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            portfolioListLS.add(new RealTimePortfolioList(ITEMS_LS_TEMP_SIZE[i], i));
        }
        portfolioListLSGroup = new ArrayList<>(ITEMS_LS_GROUP_TEMP_SIZE.length);
        for (int i = 0; i < ITEMS_LS_GROUP_TEMP_SIZE.length; i++) {
            portfolioListLSGroup.add(new RealTimePortfolioList(ITEMS_LS_GROUP_TEMP_SIZE[i], i));
        }
        // The old price subscription is removed before any new one is built; with no adapter yet,
        // nothing is resubscribed.
        if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive())
            lsClient.removeSubscription(mainSubPortfolio);
        // Item names are built in row order, so streaming item positions line up with the
        // positions in portfolioArrayList.
        if (adapterPortfolio != null) {
            String[] ss = new String[portfolioArrayList.size()];
            String[] groupStates = new String[portfolioArrayList.size()];
            for (int i = 0; i < portfolioArrayList.size(); i++) {
                // Symbol item name: lowercase ISIN plus "_lightrlc"; example: ISIN "ABC1" gives
                // "abc1_lightrlc".
                ss[i] = (portfolioArrayList.get(i).getSymbolIsin()).toLowerCase() + "_lightrlc";
                // Group item name: "groupstate_", the lowercase group code, then "_lightrlc";
                // example: code "N1" gives "groupstate_n1_lightrlc". Rows in the same group
                // produce the same name.
                groupStates[i] = "groupstate_" + (portfolioArrayList.get(i).getPriceWithFirstQueue().getGroupCode()).toLowerCase() + "_lightrlc";
            }
            if (mainSubPortfolio.isSubscribed() && mainSubPortfolio.isActive()) {
                lsClient.removeSubscription(mainSubPortfolio);
            }
            // Rebinds the listeners built at the top of this method before they are attached to
            // the new subscriptions.
            mainSubPortfolioListener.changeContext(handler, rvPortfolio);
            mainSubPortfolioGroupListener.changeContext(handlerGroup, rvPortfolio);
            // A new Subscription object is needed each time because the item list changes with the
            // rows.
            mainSubPortfolio = new Subscription("MERGE", ss, SUBSCRIPTION_FIELDS);
            mainSubPortfolio.setDataAdapter("TadbirLightRLC");
            // At most one update per second per item is requested, which limits how often the list
            // redraws.
            mainSubPortfolio.setRequestedMaxFrequency("1");
            // A snapshot is requested so current values arrive at once instead of waiting for the
            // next trade.
            mainSubPortfolio.setRequestedSnapshot("yes");
            mainSubPortfolio.addListener(mainSubPortfolioListener);
            try {
                // A failure while adding is only logged, which leaves the price stream off until
                // the next call.
                if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive()) {
                    lsClient.removeSubscription(mainSubPortfolio);
                }
                lsClient.addSubscription(mainSubPortfolio);
            } catch (Exception e1) {
                Logger.d(TAG, e1);
            }

            //for groupState
            if (mainSubGroup.isSubscribed() && mainSubGroup.isActive()) {
                lsClient.removeSubscription(mainSubGroup);
            }
            // Second subscription for trading-group states, built in the same way as the price
            // subscription but with its own listener and fields.
            mainSubGroup = new Subscription("MERGE", groupStates, SUBSCRIPTION_FIELDS_GROUP_STATE);
            mainSubGroup.setDataAdapter("TadbirLightRLC");
            mainSubGroup.setRequestedMaxFrequency("1");
            mainSubGroup.setRequestedSnapshot("yes");
            mainSubGroup.addListener(mainSubPortfolioGroupListener);
            try {
                if (mainSubGroup.isSubscribed() && mainSubGroup != null && mainSubGroup.isActive()) {
                    lsClient.removeSubscription(mainSubGroup);
                }
                lsClient.addSubscription(mainSubGroup);
            } catch (Exception e1) {
                Logger.d(TAG, e1);
            }


            try {
                // The host activity becomes the selection callback again when it implements the
                // interface.
                listener = (onRealTimePortfolioSelectedListener) getActivity();
            } catch (ClassCastException e1) {
                Logger.d(TAG, e1);
            }

            // Forces right-to-left row layout, as sort and unSort do.
            rvPortfolio.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

    }


    /**
     * ---------------------------------this section is for showcase------------------
     */

    private void showMaterialIntro() {
        // First walkthrough step: highlights the first visible row with a swipe hint, left for
        // English and right otherwise; dismissing it starts showMaterialIntro2. getChildAt(0) is
        // null when no row view is attached, and the caller catches any resulting exception.
        if (Setting.getInstance(getActivity().getApplicationContext()).getLanguage().equals(getResources().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            TutoShowcase.from(getActivity())
                    .setListener(() -> {
                                showMaterialIntro2();
                            }
                    )
                    .setContentView(R.layout.showcase)
                    .on(rvPortfolio.getChildAt(0))
                    .addRoundRect()
                    .withBorder()
                    .onClick(view -> {

                    })
                    .onClickContentView(R.id.lin_title, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }

                    })
                    .on(rvPortfolio.getChildAt(0))
                    .displaySwipableLeft()
                    .delayed(1000)
                    .animated(true)
                    .showOnce("k")
                    .show();
        } else {
            // Same step for other languages, differing only in swipe direction.
            TutoShowcase.from(getActivity())
                    .setListener(() -> {
                                showMaterialIntro2();
                            }
                    )
                    .setContentView(R.layout.showcase)
                    .on(rvPortfolio.getChildAt(0))
                    .addRoundRect()
                    .withBorder()
                    .onClick(view -> {

                    })
                    .onClickContentView(R.id.lin_title, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }

                    })
                    .on(rvPortfolio.getChildAt(0))
                    .displaySwipableRight()
                    .delayed(1000)
                    .animated(true)
                    .showOnce("k")
                    .show();
        }
    }
    /**
     * Second walkthrough step on the header row; its dismiss listener stores showcase1 = 1 so
     * onNext no longer starts the walkthrough, and announces the finish over RxBus.
     */
    private void showMaterialIntro2() {

        TutoShowcase.from(getActivity())
                .setContentView(R.layout.showcase2)
                .setListener(() -> {
                            showcaseeditor.putInt("showcase1", 1);
                            showcaseeditor.apply();
                            RxBus.getInstance().send(new Events.EventShowCase(true));
                        }

                )
                .on(linTitle)
                .addRoundRect()
                .withBorder()
                .onClick(view -> {

                })

                .showOnce("k")
                .show();
    }


    /**
     * Selection callback taking a row position, implemented by the host activity and held in the
     * static listener field.
     */
    public interface onRealTimePortfolioSelectedListener {
        void onRealTimePortfolioSelected(int position);

    }



    /**
     * The layout chosen in onCreateView is not reinflated here; only the adapter is told the new
     * orientation, before the base class handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (adapterPortfolio != null)
            adapterPortfolio.setIsLandscapeOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Required by MaterialIntroListener; clicks on intro views trigger no action here.
     */
    @Override
    public void onUserClicked(String materialIntroViewId) {
    }
}

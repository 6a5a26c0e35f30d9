/*
 * Shows the user's stock holdings in a RecyclerView, keeps their prices live through a
 * Lightstreamer subscription and posts the portfolio's total value on EventBus. Holdings and
 * column definitions arrive through PortfolioFavorViewModel LiveData. Each new holdings list
 * rebuilds AdapterPortfolio and recomputes the total, and a successful load calls
 * updateListPortfolio, which replaces the subscription with one covering every holding. The
 * subscription, client, listener and the 50-row update buffer are static, so every instance of the
 * fragment shares them. Order matters: onAttach picks the client, onCreate builds the view model
 * and a placeholder subscription, onCreateView wires the list, onStart hands the handler and list
 * to the update listener, onResume starts fetching, and onPause and onDetach drop the
 * subscription.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.DailyCustomerStockPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.FragmentLifeCycle;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.PortfolioFavorViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.LoadingStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ResponseStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FragmentPortfolio extends FragmentBase implements FragmentLifeCycle {

    /**
     * Its 50 slots are never assigned, so by Java rules they stay null; only the array's length is
     * used, to size the row buffer below.
     */
    private static final String[] ITEMS_LS_TEMP_SIZE = new String[50];
    private static LightstreamerClientProxy lsClient;
    private static Subscription mainSubPortfolio;
    /**
     * Field names requested for each item, in this order, by every subscription built in
     * updateListPortfolio.
     */
    private static final String[] SUBSCRIPTION_FIELDS = new String[]
            {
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
     * Row buffer for streamed updates, filled once by the static block and handed to
     * mainSubPortfolioListener; onResume calls clean() on each row before a new fetch.
     */
    private static List<DailyCustomerStockPortfolio> portfolioListLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);
    private static MainSubPortfolio mainSubPortfolioListener;
    private static onPortfolioSelectedListener listener;

    static {
        // Each row is built from a null slot and its index, 0 to 49.
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            portfolioListLS.add(new DailyCustomerStockPortfolio(ITEMS_LS_TEMP_SIZE[i], i));
        }
        mainSubPortfolioListener = new MainSubPortfolio(portfolioListLS);
    }

    @BindView(R.id.tv_title_1)
    CTextView tvTitle1;
    @BindView(R.id.tv_title_2)
    CTextView tvTitle2;
    @BindView(R.id.tv_title_3)
    CTextView tvTitle3;
    @BindView(R.id.tv_title_4)
    CTextView tvTitle4;
    @BindView(R.id.tv_no_data)
    CTextView tvNoData;
    @BindView(R.id.rv_portfolio)
    RecyclerView rvPortfolio;
    /**
     * Not bound by ButterKnife: onCreateView looks these up only for the landscape layout, so they
     * stay null in portrait, where setTitles never touches them.
     */
    CTextView tvTitle5;
    CTextView tvTitle6;
    CTextView tvTitle7;
    @Inject
    ViewModelFactory viewModelFactory;
    private String TAG = "FragmentPortfolio";
    private List<DailyCustomerStockPortfolio> portfolioArrayList = new ArrayList<>();
    private List<PortfolioFields> portfolioFields = new ArrayList<>();
    private AdapterPortfolio adapterPortfolio;
    private int pastVisibleItems, visibleItemCount;
    private LinearLayoutManager mLayoutManager;
    private PortfolioFavorViewModel viewModel;

    private Handler handler;
    private Boolean isLandscapeOrientation = false;
    int count = 0;
    /**
     * Set true once updateListPortfolio has subscribed; onResumeFragment refetches only while it
     * is false, and any emission of the landscape LiveData resets it.
     */
    private boolean isDataFetchBefore = false;
    /**
     * Running total, reset to zero at the start of every setTotalAssetText call.
     */
    BigDecimal asset = BigDecimal.ZERO;
    BigDecimal commissionFactor = BigDecimal.ZERO;
    BigDecimal mInstantStock = null, lastTradedPrice = null, price = null;

    /**
     * The checkTokenExpire preferences and their editor are opened in onCreateView.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public FragmentPortfolio() {
        // Required empty public constructor
    }

    /**
     * Copies the given columns into the new instance's list; they stay in use until the view
     * model's field LiveData emits and replaces them.
     */
    public static FragmentPortfolio newInstance(List<PortfolioFields> sample) {
        FragmentPortfolio fragment = new FragmentPortfolio();
        fragment.portfolioFields.clear();
        fragment.portfolioFields.addAll(sample);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A placeholder with no items, so the isSubscribed checks in onPause, onDetach and
        // updateListPortfolio have an object before the first real subscription is built.
        mainSubPortfolio = new Subscription("MERGE");
        handler = new Handler();
        // Scoped to the activity, so every request made against the same activity gets this one
        // view model instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PortfolioFavorViewModel.class);

        // Each new column set rebuilds the adapter and the header titles.
        viewModel.getPortfolioFields().observe(this, portfolioFields -> {
            this.portfolioFields.clear();
            this.portfolioFields.addAll(portfolioFields);
            adapterPortfolio = new AdapterPortfolio(portfolioArrayList, this.portfolioFields, getActivity());
            rvPortfolio.setAdapter(adapterPortfolio);
            setTitles();
        });
        viewModel.getPortfolioLoadingStatus().observe(this, loadingStatus -> {
            // LOADING_STATUS shows the host activity's loading dialog and every other status
            // dismisses it; requireNonNull throws if the fragment has no activity at that moment.
            if (loadingStatus == LoadingStatus.LOADING_STATUS) {
                ((ActivityBase) Objects.requireNonNull(getActivity())).getLoading(getActivity()).show();
            } else {
                ((ActivityBase) Objects.requireNonNull(getActivity())).getLoading(getActivity()).dismiss();
            }
        });

        // The owner is this fragment, so this observer stops when the fragment is destroyed.
        viewModel.getThrowable().observe(this, e -> {
            // Hands each error the view model reports, with the current activity, to
            // ConnectionCheck.checkTokenExpire.
            ConnectionCheck.checkTokenExpire(getActivity(), e);
        });

        // The emitted value is ignored: any emission clears isDataFetchBefore, so the next
        // onResumeFragment fetches again.
        viewModel.getIsLandscapeLiveData().observe(this, aBoolean -> isDataFetchBefore = false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is rebuilt over the current holdings, and each buffered row is cleaned
        // before new data is requested.
        adapterPortfolio = new AdapterPortfolio(portfolioArrayList, portfolioFields, getActivity());
        rvPortfolio.setAdapter(adapterPortfolio);
        for (int i = 0; i < portfolioListLS.size(); i++)
            portfolioListLS.get(i).clean();
        viewModel.fetchPortfolioFields();
        viewModel.serviceDailyCustomerStockPortfolio();
        // Resubscribes at once with the holdings already in portfolioArrayList; a later SUCCESSFUL
        // status subscribes again with the fresh list.
        updateListPortfolio();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Removes the subscription left by an earlier instance through the client it was added to,
        // before lsClient is pointed at AppConfig.client.
        if (mainSubPortfolio != null && mainSubPortfolio.isActive())
            lsClient.removeSubscription(mainSubPortfolio);
        lsClient = AppConfig.client;
        try {
            // The host activity is expected to implement onPortfolioSelectedListener; if it does
            // not, the cast failure is only logged and the static listener keeps its previous
            // value.
            listener = (onPortfolioSelectedListener) context;
        } catch (ClassCastException e) {
            Logger.d(TAG, e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Leaving the activity removes the live subscription, so streamed updates stop.
        if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive())
            lsClient.removeSubscription(mainSubPortfolio);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while the fragment is paused; onResume subscribes again through
        // updateListPortfolio.
        if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive()) {
            lsClient.removeSubscription(mainSubPortfolio);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so rvPortfolio is already bound when the shared listener
        // receives it together with the handler.
        mainSubPortfolioListener.changeContext(handler, rvPortfolio);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio, container, false);

        isLandscapeOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // The portrait layout is inflated first and replaced in landscape by a layout that has
        // three more title columns.
        if (isLandscapeOrientation) {
            view = inflater.inflate(R.layout.fragment_portfolio_land, container, false);
            tvTitle5 = (CTextView) view.findViewById(R.id.tv_title_5);
            tvTitle6 = (CTextView) view.findViewById(R.id.tv_title_6);
            tvTitle7 = (CTextView) view.findViewById(R.id.tv_title_7);
        }
        // Binding happens after the layout is chosen, so the ButterKnife fields point into the
        // view that is returned.
        ButterKnife.bind(this, view);
        pref = this.getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE); // 0 - for private mode
        editor = pref.edit();
        mLayoutManager = new LinearLayoutManager(getContext());
        rvPortfolio.setLayoutManager(mLayoutManager);
        rvPortfolio.setItemAnimator(new DefaultItemAnimator());
        rvPortfolio.setNestedScrollingEnabled(true);

        // Relies on viewModel, which onCreate has already set.
        serviceDailyCustomerStockPortfolio();
        return view;
    }

    private void serviceDailyCustomerStockPortfolio() {
        // Old observers are removed first, so a recreated view does not add a second pair on the
        // same owner.
        viewModel.getPortfolioList().removeObservers(this);
        viewModel.getServiceStatus().removeObservers(this);
        viewModel.getPortfolioList().observe(this, portfolioList -> {
            portfolioArrayList.clear();
            portfolioArrayList.addAll(portfolioList);
            // Each new holdings list gets a fresh adapter and a recomputed total.
            adapterPortfolio = new AdapterPortfolio(portfolioArrayList, portfolioFields, getActivity());
            rvPortfolio.setAdapter(adapterPortfolio);
            setTotalAssetText();
        });
        viewModel.getServiceStatus().observe(this, responseStatus -> {
            // SUCCESSFUL shows the list and subscribes to its symbols, LOADING changes nothing,
            // and any other status shows the no-data text instead.
            if (responseStatus == ResponseStatus.SUCCESSFUL) {
                tvNoData.setVisibility(View.GONE);
                rvPortfolio.setVisibility(View.VISIBLE);
                updateListPortfolio();
            } else if (responseStatus != ResponseStatus.LOADING) {
                tvNoData.setVisibility(View.VISIBLE);
                rvPortfolio.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sums last traded price times current count over all holdings and posts the total
     * after the last row.
     */
    void setTotalAssetText() {
        // Reset first, so repeated calls do not add onto the previous total.
        asset = BigDecimal.ZERO;
        try {
            for (int i = 0; i < portfolioArrayList.size(); i++) {
                commissionFactor = BigDecimal.ZERO;
                if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() != null)
                    commissionFactor = BigDecimal.ONE.subtract((portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker()).add(portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther()));
                else if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() == null)
                    commissionFactor = BigDecimal.ONE.subtract(portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker().add(BigDecimal.ZERO));

                else if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() == null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() != null)
                    commissionFactor = BigDecimal.ONE.subtract(BigDecimal.ZERO.add(portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther()));

                else if (portfolioArrayList.get(i).getCommissionDetail() != null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionBroker() == null && portfolioArrayList.get(i).getCommissionDetail().getSellCommissionOther() == null)
                    commissionFactor = BigDecimal.ONE;


                // Holdings with no last traded price add nothing. For example, 100 shares at 1500
                // and 20 shares at 2500 give 150000 plus 50000, a total of 200000. A null
                // getPriceWithFirstQueue throws, and the catch below then skips posting.
                if (portfolioArrayList.get(i).getPriceWithFirstQueue().getLastTradedPrice() != null) {
                    mInstantStock = portfolioArrayList.get(i).getCurrentCount();
                    // The price goes through its string form into a BigDecimal, so the
                    // multiplication by the share count is exact.
                    lastTradedPrice = new BigDecimal(portfolioArrayList.get(i).getPriceWithFirstQueue().getLastTradedPrice().toString());
                    price = lastTradedPrice.multiply(mInstantStock);
                    asset = asset.add(price);
                }
            }
            // Posted after the loop, so it carries the full total and an empty list posts
            // zero. The total is rounded half up to a whole number, so 1234567.5
            // becomes 1234568 before commas are inserted.
            EventBus.getDefault().post(new Events.EventNewTotalAsset(StringUtil.insertComma(asset.setScale(0, RoundingMode.HALF_UP).toString())));
        } catch (Exception e) {
            // Any failure is reported to Crashlytics and logged, and no total event is posted for
            // this call.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d("setTotalAssetText", e.getMessage());
        }
    }

    @Override
    public void onResumeFragment() {
        // Fetches only after onCreate has set the view model, and only while no subscription has
        // been made since the last reset.
        if (!isDataFetchBefore && viewModel != null) {
            viewModel.fetchPortfolioFields();
            viewModel.serviceDailyCustomerStockPortfolio();
        }
    }

    @Override
    public void onPauseFragment() {

    }

    /**
     * Reads portfolioFields by index, so it needs at least four entries in portrait and seven in
     * landscape; the string resource of field i becomes header i.
     */
    private void setTitles() {
        if (!isLandscapeOrientation) {
            for (int i = 0; i <= 3; i++) {
                PortfolioFields portfoliofield = portfolioFields.get(i);
                switch (i) {
                    case 0:
                        tvTitle1.setText(portfoliofield.getStringId());
                        break;
                    case 1:
                        tvTitle2.setText(portfoliofield.getStringId());
                        break;
                    case 2:
                        tvTitle3.setText(portfoliofield.getStringId());
                        break;
                    case 3:
                        tvTitle4.setText(portfoliofield.getStringId());
                        break;
                }
            }
        } else {
            for (int i = 0; i <= 6; i++) {
                PortfolioFields portfoliofield = portfolioFields.get(i);
                switch (i) {
                    case 0:
                        // The first landscape header gets the font named by
                        // R.string.font_name_califr over its whole text and color_dark_blue_252 on
                        // characters 4 to 10. A text shorter than 11 characters or a missing font
                        // asset throws, and the catch falls back to the plain string.
                        try {
                            String fontPath = getResources().getString(R.string.font_name_califr);
                            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
                            ActivityLogin.CustomTFSpan tfSpan = new ActivityLogin.CustomTFSpan(typeface);

                            String myText = getResources().getString(portfoliofield.getStringId());

                            SpannableString styledText = new SpannableString(myText);
                            styledText.setSpan(tfSpan, 0, styledText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_dark_blue_252)), 4, 11, 0);
                            tvTitle1.setText(styledText);
                        } catch (Exception e) {
                            tvTitle1.setText(portfoliofield.getStringId());
                        }
                        break;
                    case 1:
                        tvTitle2.setText(portfoliofield.getStringId());
                        break;
                    case 2:
                        tvTitle3.setText(portfoliofield.getStringId());
                        break;
                    case 3:
                        tvTitle4.setText(portfoliofield.getStringId());
                        break;
                    case 4:
                        tvTitle5.setText(portfoliofield.getStringId());
                        break;
                    case 5:
                        tvTitle6.setText(portfoliofield.getStringId());
                        break;
                    case 6:
                        tvTitle7.setText(portfoliofield.getStringId());
                        break;
                }
            }
        }
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);

        // A new column selection replaces the fields, rebuilds the adapter and titles, and
        // resubscribes.
        if (event instanceof Events.EventPortfolioActiveList) {
            Events.EventPortfolioActiveList eventSortedHashMap = (Events.EventPortfolioActiveList) event;
            if (eventSortedHashMap.getMessage().equalsIgnoreCase("settingPortfolioListFields")) {
                portfolioFields.clear();
                portfolioFields.addAll(eventSortedHashMap.getActiveList());
                adapterPortfolio = new AdapterPortfolio(portfolioArrayList, portfolioFields, getActivity());
                rvPortfolio.setAdapter(adapterPortfolio);
                setTitles();
                updateListPortfolio();
            }
        }


        // Only the message changeSelectedSymbolPortfolioTablet triggers a resubscribe.
        if (event instanceof Events.EventSelectedSymPortfolioTablet) {
            if (((Events.EventSelectedSymPortfolioTablet) event).getMessage().equalsIgnoreCase("changeSelectedSymbolPortfolioTablet")) {
                updateListPortfolio();
            }
        }

        if (event instanceof Events.EventLastTradedPriceChangedPortfolio) {
            Events.EventLastTradedPriceChangedPortfolio lastTradedPriceUpdated = (Events.EventLastTradedPriceChangedPortfolio) event;
            if (lastTradedPriceUpdated.isChanged()) {
                // pos indexes portfolioArrayList; a position past its end skips the price update,
                // but the total is still recomputed.
                int p = lastTradedPriceUpdated.pos;
                long dLastPrice = lastTradedPriceUpdated.getLastPrice();
                if (portfolioArrayList.size() > p)
                    portfolioArrayList.get(p).getPriceWithFirstQueue().setLastTradedPrice(dLastPrice);

                setTotalAssetText();

            }
        }
    }

    private void updateListPortfolio() {
        // The old subscription is removed before a new one replaces the static field.
        if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive())
            lsClient.removeSubscription(mainSubPortfolio);
        // Until an adapter exists nothing is subscribed and isDataFetchBefore stays false.
        if (adapterPortfolio != null) {

            String[] items = new String[portfolioArrayList.size()];
            // One item per holding, in list order: the lowercased ISIN plus _lightrlc, so ISIN
            // XY12 becomes xy12_lightrlc.
            for (int i = 0; i < portfolioArrayList.size(); i++)
                items[i] = portfolioArrayList.get(i).getSymbolISIN().toLowerCase() + "_lightrlc";
            if (mainSubPortfolio.isSubscribed() && mainSubPortfolio.isActive()) {
                lsClient.removeSubscription(mainSubPortfolio);
            }
            // MERGE mode, with a requested maximum of one update per second for each item and an
            // initial snapshot of current values.
            mainSubPortfolio = new Subscription("MERGE", items, SUBSCRIPTION_FIELDS);
            mainSubPortfolio.setDataAdapter("TadbirLightRLC");
            mainSubPortfolio.setRequestedMaxFrequency("1");
            mainSubPortfolio.setRequestedSnapshot("yes");
            // Updates go to the shared listener built over the static row buffer.
            mainSubPortfolio.addListener(mainSubPortfolioListener);

            try {
                if (mainSubPortfolio.isSubscribed() && mainSubPortfolio != null && mainSubPortfolio.isActive()) {
                    lsClient.removeSubscription(mainSubPortfolio);
                }
                // A failure to add is only logged; the method still goes on and marks the data as
                // fetched.
                lsClient.addSubscription(mainSubPortfolio);
            } catch (Exception e) {
                Logger.d(TAG, e);
            }
            try {
                // Re-reads the listener from the current activity, replacing the static value
                // shared by all instances.
                listener = (onPortfolioSelectedListener) getActivity();
            } catch (ClassCastException e) {
                Logger.d(TAG, e);
            }

            // Redraws the rows once the new subscription is in place.
            adapterPortfolio.notifyDataSetChanged();
            // Lays the list out from right to left.
            rvPortfolio.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            isDataFetchBefore = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the fragment's own ViewModelStore; the portfolio view model came from the
        // activity's store in onCreate.
        getViewModelStore().clear();
    }

    /**
     * Implemented by the host activity, which onAttach and updateListPortfolio cast to this type.
     */
    public interface onPortfolioSelectedListener {
        void onPortfolioSelected(int pos);
    }
}

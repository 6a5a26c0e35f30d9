/*
 * Shows the real-time portfolio as a pie chart of each symbol's share of market value after sell
 * commissions, and opens the send-order screen for a tapped slice. onCreateView binds the views,
 * starts the portfolio request and styles the chart. The main-thread subscriber then stores the
 * returned rows in portfolioArrayList and calls setChartData, which sorts them by share, draws the
 * slices and may show a one-time tap prompt. pureMarketValue and totalPureMarketValue supply the
 * shares, and the click listener maps a slice label back to a row in the same list.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.RealTimePortfolioListRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceRealtimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class FragmentSymbol extends FragmentBase implements MaterialIntroListener {


    private final Setting setting = Setting.getInstance(getActivity());


    /**
     * Holds the page number sent with the request and a loading flag; the flag is set before the
     * call and cleared on error or on a non-null successful response.
     */
    private PagingHandler<PageableResponse<RealTimePortfolioList>> pagingHandler = new PagingHandler<>();
    /**
     * Rows of the latest successful response. setChartData sorts this list in place and the slice
     * click handler searches it by short name, so both see the order and contents left by the last
     * onNext.
     */
    private List<RealTimePortfolioList> portfolioArrayList = new ArrayList<>();
    /**
     * Set in onCreateView from a resource flag; chooses the tablet or the phone send-order
     * activity when a slice is tapped.
     */
    private Boolean isBigTablet;
    private Subscription portfolioSubscription;

    @BindView(R.id.chart)
    PieChart mChart;

    /**
     * Preferences file ShowCase; the int stored under showcase5 decides whether setChartData shows
     * the chart tap prompt.
     */
    SharedPreferences showcasepref;
    SharedPreferences.Editor showcaseeditor;


    View view;

    public FragmentSymbol() {
    }

    public static FragmentSymbol newInstance() {
        return new FragmentSymbol();
    }

    /**
     * Intent extra key under which the chosen Exchange is passed to the send-order activity.
     */
    private final String FAVOURITEOBJ = "sendOrderFavorites";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_symbol, container, false);
        ButterKnife.bind(this, view);

        new Handler();

        // The request starts before initChart runs and before showcasepref is set. Its result is
        // delivered through the main-thread scheduler, so it is handled only after this method
        // returns, by which time the chart and preferences are ready.
        serviceRealtimePortfolio();
        initChart();
        isBigTablet = getActivity().getResources().getBoolean(R.bool.ten_inch_device);
        showcasepref = getActivity().getSharedPreferences("ShowCase", 0);
        showcaseeditor = showcasepref.edit();

        return view;
    }


    /**
     * Registers the tap listener and styles the chart and legend; the data is added later by
     * setChartData. Until then the empty chart shows no placeholder, because setNoDataText is
     * given an empty string.
     */
    private void initChart() {

        mChart.setRotationEnabled(false);
        mChart.setRotationAngle(90);
        mChart.animateXY(2000, 2000);
        mChart.setDrawHoleEnabled(true);
        mChart.getDescription().setEnabled(false);
        mChart.setDrawSliceText(false);
        mChart.getLegend().setEnabled(true);
        mChart.setNoDataText("");

        onClickDataChart();

        Legend l = mChart.getLegend();
        l.setFormSize(10f);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        l.setTextSize(12f);


        // Theme colours are applied only when a theme is stored: true gives black legend text on a
        // white hole, false gives white text on a dark hole, and null leaves the library defaults.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                l.setTextColor(Color.BLACK);
                mChart.setHoleColor(Color.WHITE);
            } else {
                l.setTextColor(Color.WHITE);
                mChart.setHoleColor(getResources().getColor(R.color.color_black));
                mChart.setTransparentCircleColor(Color.BLACK);
            }
        }


        l.setXEntrySpace(5f);
        l.setYEntrySpace(5f);


    }


    /**
     * Points the tap prompt at the chart. When its listener reports state 6, it stores 5 under
     * showcase5, which stops setChartData from showing the prompt again.
     */
    private void showMaterialIntro2() {
        new MaterialTapTargetPrompt.Builder(getActivity())
                .setBackgroundColour(getResources().getColor(R.color.color_gray_3_alpha3))
                .setTarget(mChart)
                .setIdleAnimationEnabled(true)
                .setPrimaryText(getResources().getString(R.string.showcase4)).setPrimaryTextSize(45f)
                .setIconDrawable(getResources().getDrawable(R.drawable.handup))
                .setPrimaryTextColour(getResources().getColor(R.color.white))
                .setSecondaryText("").setSecondaryTextSize(45f)
                .setSecondaryTextColour(getResources().getColor(R.color.white))
                .setPromptStateChangeListener((prompt, state) ->
                {
                    // remember that this showcase has been seen
                    if (state == 6) {
                        showcaseeditor.putInt("showcase5", 5);
                        showcaseeditor.apply();
                    }

                }).show();

    }


    /**
     * Orders portfolioArrayList by share of the total, largest first, by comparing o2 to o1. Each
     * share is the row's value divided by the list total to four decimals, times 100: values 300
     * and 100 with a total of 400 give 75.0000 and 25.0000, so the 300 row comes first. Negative
     * values keep their sign here and sort last. A zero total makes divide throw
     * ArithmeticException.
     */
    private void sortArrayList() {
        Collections.sort(portfolioArrayList, (o1, o2) -> {
            final BigDecimal pureMarketValueO2 = pureMarketValue(o2).divide(totalPureMarketValue(portfolioArrayList), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
            final BigDecimal pureMarketValueO1 = pureMarketValue(o1).divide(totalPureMarketValue(portfolioArrayList), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
            int result = pureMarketValueO2.compareTo(pureMarketValueO1);
            if (result > 0) {
                return 1;
            } else if (result < 0) {
                return -1;
            }
            return 0;
        });
    }

    /**
     * With at most five rows, each row gets its own slice. With more, the five largest shares get
     * their own slices and all later rows are merged into one slice labelled with the other
     * string. Slice labels are trimmed short names, which onClickDataChart matches back to rows.
     * Shares 40, 20, 15, 10, 6, 5 and 4 give slices 40, 20, 15, 10, 6 and other 9. An empty list
     * yields a chart with no entries.
     */
    private void setChartData() {

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<PieEntry> entry5 = new ArrayList<>();
        List<Float> values = new ArrayList<Float>();
        List<Float> list = new ArrayList<Float>();
        float sum = 0;

        if (portfolioArrayList.size() <= 5) {
            sortArrayList();

            for (RealTimePortfolioList item : portfolioArrayList) {

                final BigDecimal pureMarketValue = pureMarketValue(item).divide(totalPureMarketValue(portfolioArrayList), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                // abs makes a negative share draw as a positive slice of the same size; the float
                // is parsed from the decimal string, so 75.0000 becomes 75.0.
                final BigDecimal positiveValue = new BigDecimal(String.valueOf(pureMarketValue)).abs();
                entries.add(new PieEntry(Float.valueOf(String.valueOf(positiveValue)), item.getPriceWithFirstQueue().getSymbolShortName().trim()));

            }

        } else {

            int lengthList = portfolioArrayList.size();
            sortArrayList();


            for (RealTimePortfolioList item : portfolioArrayList.subList(0, 5)) {

                final BigDecimal pureMarketValue = pureMarketValue(item).divide(totalPureMarketValue(portfolioArrayList), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                final BigDecimal positiveValue = new BigDecimal(String.valueOf(pureMarketValue)).abs();
                entries.add(new PieEntry(Float.valueOf(String.valueOf(positiveValue)), item.getPriceWithFirstQueue().getSymbolShortName().trim()));

            }

            // the remaining symbols are summed into a single "other" slice
            for (RealTimePortfolioList item : portfolioArrayList.subList(5, portfolioArrayList.size())) {

                final BigDecimal pureMarketValue = pureMarketValue(item).divide(totalPureMarketValue(portfolioArrayList), 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                final BigDecimal positiveValue = new BigDecimal(String.valueOf(pureMarketValue)).abs();
                float a = Float.valueOf(String.valueOf(positiveValue));
                // values holds only the current share, so sum becomes a running total over all
                // rows from the sixth on, and list keeps each running total. Its last element,
                // read below, is the whole remainder: shares 5 and 4 make list 5 then 9.
                values.clear();
                values.add(a);
                for (int i = 0; i < values.size(); i++) {
                    sum += values.get(i);
                }
                list.add(sum);


            }

            float sumOfOtherDataSymbol = list.get(list.size() - 1);
            entry5.add(new PieEntry(Float.valueOf(String.valueOf(sumOfOtherDataSymbol)), getResources().getString(R.string.realtime_portfolio_pie_chart_other)));
            entries.addAll(entry5);
        }


        PieDataSet dataSet = new PieDataSet(entries, "");

        // The array holds colour resource ids, which setColors resolves through the activity; six
        // colours match the at most six slices.
        dataSet.setColors(new int[]{R.color.color_pie_chart_symbol_1, R.color.color_pie_chart_symbol_2, R.color.color_pie_chart_symbol_3, R.color.color_pie_chart_symbol_4, R.color.color_pie_chart_symbol_5, R.color.color_pie_chart_symbol_6}, getActivity());
        dataSet.setValueTextSize(18);
        dataSet.setSliceSpace(4);
        PieData data = new PieData(dataSet);
        mChart.setData(data);
        mChart.invalidate();

        // After 100 ms the tap prompt is shown unless showcase5 already holds 5; a missing key
        // reads as 2000, so the prompt is also shown then.
        new Handler().postDelayed(() -> {
            if (showcasepref.getInt("showcase5", 2000) != 5) {
                showMaterialIntro2();
            }
        }, 100);


    }


    /**
     * A tapped slice's label is compared, ignoring case, with each row's trimmed short name, and
     * the last matching row supplies the ISIN and short name; if no row matches, both stay empty.
     * For any slice except the other slice, the symbol is broadcast on RxBus and its ISIN is saved
     * in Setting. The send-order first-run flag is then cleared and the tablet or phone send-order
     * activity is opened with the Exchange as an extra.
     */
    private void onClickDataChart() {

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry p = (PieEntry) e;

                String selectedSymISIN = "";
                String selectedSymShortName = "";
                for (RealTimePortfolioList item : portfolioArrayList) {
                    if (p.getLabel().equalsIgnoreCase(item.getPriceWithFirstQueue().getSymbolShortName().trim())) {

                        selectedSymISIN = item.getSymbolIsin();
                        selectedSymShortName = item.getPriceWithFirstQueue().getSymbolShortName();
                    }
                }
                if (!p.getLabel().equalsIgnoreCase(getResources().getString(R.string.realtime_portfolio_pie_chart_other))) {
                    Exchange fav = new Exchange(selectedSymISIN, selectedSymShortName);
                    RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(fav, "changeSelectedSymbolSendOrder"));
                    Setting.getInstance(getActivity()).setIsinSendOrder(fav.getSymbolISIN().trim());
                    Setting.getInstance(getActivity()).setFirstRunActivitySendOrder(false);
                    Intent intent;
                    if (isBigTablet)
                        intent = new Intent(getActivity(), ActivitySendOrderTablet.class);
                    else
                        intent = new Intent(getActivity(), ActivitySendOrder.class);
                    intent.putExtra(FAVOURITEOBJ, fav);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Requests up to 150 rows of the current page, sorted descending, with allPortfolio false. The
     * language is set only when the stored language matches ENGLISH_LANGUAGE_STR or
     * FARSI_LANGUAGE_STR, and is otherwise left unset. The call runs on a new thread and its
     * result arrives on the main thread.
     */
    private void serviceRealtimePortfolio() {
        RealTimePortfolioListRequest request = new RealTimePortfolioListRequest();


        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        } else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            request.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));
        }


        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        pageable.setSize(150);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        request.setPageable(pageable);
        request.setAllPortfolio(false);

        pagingHandler.setServiceLoading(true);
        final ServiceRealtimePortfolio service = ServiceFactory.createRetrofitService(ServiceRealtimePortfolio.class, ConstantApp.getServiceUrl("not_rlc"), "real-time-portfolio-list", getActivity());

        portfolioSubscription = service.resp(request).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseRealtimePortfolioSubscriber());


    }


    private class ResponseRealtimePortfolioSubscriber extends Subscriber<Response<List<RealTimePortfolioList>>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Any exception thrown while logging or clearing the flag is caught and logged, so the
            // token-expiry check below still runs.
            try {
                Log.d("onErrorTest", "77");
                Logger.d(e.getMessage());
                pagingHandler.setServiceLoading(false);
            } catch (Exception ex) {
                Log.d("onErrorTest", "e2" + ex.getMessage());
            }
            ConnectionCheck.checkTokenExpire(getActivity(), e);

        }

        @Override
        public void onNext(Response<List<RealTimePortfolioList>> listResponse) {
            // Both the null check and isSuccessful are evaluated. Only when both hold is the list
            // replaced and the chart redrawn; otherwise the earlier data and the loading flag stay
            // as they were.
            if (NullChecker.NotNull(listResponse.getResponse()) & listResponse.isSuccessful()) {

                portfolioArrayList.clear();
                portfolioArrayList.addAll(listResponse.getResponse());
                pagingHandler.setServiceLoading(false);
                setChartData();
            }
        }
    }

    /**
     * Value of one holding after sell commissions. During CONTINUOUS_TRADING or OPENING_CLOSING
     * the remaining quantity is multiplied by the last traded price; otherwise by the closing
     * price. longValue drops any fraction of the quantity and of the last traded price. The
     * product is scaled by 1 minus broker and other sell commission: 100 shares at 1250 with
     * commissions 0.004 and 0.001 give 125000 × 0.995 = 124375.
     */
    private BigDecimal pureMarketValue(RealTimePortfolioList item) {

        final BigDecimal pureMarketValue;

        if (item.getPriceWithFirstQueue().getGroupState().equals(GroupState.CONTINUOUS_TRADING) || item.getPriceWithFirstQueue().getGroupState().equals(GroupState.OPENING_CLOSING)) {
            pureMarketValue = new BigDecimal(item.getRemainQuantity().longValue()).multiply(new BigDecimal(item.getPriceWithFirstQueue().getLastTradedPrice().longValue()));
        } else {
            pureMarketValue = new BigDecimal(item.getRemainQuantity().longValue()).multiply(item.getPriceWithFirstQueue().getClosingPrice());
        }
        return pureMarketValue.multiply(BigDecimal.ONE.subtract(item.getCommissionDetail().getSellCommissionBroker().add(item.getCommissionDetail().getSellCommissionOther())));
    }


    /**
     * Sums pureMarketValue over the given list; an empty list gives zero.
     */
    private BigDecimal totalPureMarketValue(List<RealTimePortfolioList> realTimePortfolioListReponseList) {
        BigDecimal pureMarketValue = BigDecimal.ZERO;
        for (RealTimePortfolioList item : realTimePortfolioListReponseList) {
            pureMarketValue = pureMarketValue.add(pureMarketValue(item));
        }
        return pureMarketValue;
    }


    @Override
    public void onDestroyView() {
        // Cancelling keeps a late response from calling setChartData after the chart view is gone.
        if (portfolioSubscription != null) {
            portfolioSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
    }

    @Override
    public void onUserClicked(String materialIntroViewId) {

    }
}

/*
 * Shows a portfolio as two pie charts: one splits the holdings' net market value by sector, and
 * the other splits one chosen sector by symbol, where tapping a symbol opens the order screen.
 * onCreateView starts two background requests, one for the sector list and one for the real-time
 * portfolio. Each response replaces its own list and calls setChartData, so the sector chart is
 * drawn from whatever both lists hold at that moment. setChartData ranks holdings by
 * pureMarketValue as a share of totalPureMarketValue and builds the slices, keeping the shown
 * sector names in _Other, then calls initChart to style both charts and attach the tap listeners.
 * Tapping a sector slice swaps in the symbol chart, built by setChartSymbolsData, and the back
 * button reloads the portfolio and swaps the sector chart back.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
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
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.SymbolSector;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceRealtimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceSymbolSector;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds both charts and the fetched lists as instance state, and every request, response and tap
 * handler runs on the main thread.
 */
public class FragmentSector extends FragmentBase {

    /**
     * The inflated root layout, kept from onCreateView.
     */
    View view;

    /**
     * Set while the fragment is being constructed, before it is attached. initChart reads only the
     * theme flag from it.
     */
    private final Setting setting = Setting.getInstance(getActivity());
    @BindView(R.id.chart)
    PieChart mChart;
    @BindView(R.id.chart_symbols)
    PieChart mChartSymbols;

    @BindView(R.id.rel_back)
    RelativeLayout rel_back;
    @BindView(R.id.bt_chart_back)
    ImageButton btChartBack;

    /**
     * Sector names of the sector slices from the last drawing with more than five holdings, in
     * slice order. setChartSymbolsData reads indices 0 to 4 of it when the "other" slice is
     * tapped.
     */
    private List<String> _Other;
    /**
     * Short names of holdings whose sector is among the first five names in _Other. Filled only
     * when the slice at index 5 is tapped.
     */
    private List<String> _Other2;
    /**
     * Short names of holdings in the shown sectors, so setChartData can keep them out of the
     * "other" slice.
     */
    private List<String> _Other4;

    /**
     * Sector code-to-name table from the sector service. It is replaced wholesale by each
     * successful response and matched against each holding's sector code after trimming, ignoring
     * case.
     */
    private List<SymbolSector> symbolSectorList = new ArrayList<>();

    /**
     * Label of the tapped sector slice, or the "other" label when that slice is tapped.
     */
    private String selectedSectorName;

    /**
     * Index of the tapped slice in the sector chart's entry list. It picks the colour palette, and
     * the value 5 also turns on the "other" handling in setChartSymbolsData.
     */
    private int selectedSectorIndex;

    /**
     * Current holdings. The same list object is cleared, refilled and re-sorted in place by the
     * response handler, setChartData and setChartSymbolsData.
     */
    private List<RealTimePortfolioList> portfolioArrayList = new ArrayList<>();

    /**
     * Provides the page number for the portfolio request and tracks whether that request is still
     * loading.
     */
    private PagingHandler<PageableResponse<RealTimePortfolioList>> pagingHandler = new PagingHandler<>();

    /**
     * Intent extra key under which the chosen Exchange is passed to the order screen.
     */
    private final String FAVOURITEOBJ = "sendOrderFavorites";

    /**
     * Read from a resource flag in onCreateView, and decides which order activity a symbol tap
     * opens.
     */
    private Boolean isBigTablet;

    private Subscription sectorSubscription;
    private Subscription portfolioSubscription;

    /**
     * Match flag for the "other" filter in setChartSymbolsData. The loop sets it on a name match
     * and resets it to false on the next check, so it is false between holdings.
     */
    Boolean Test = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FragmentSector() {

    }

    public final static FragmentSector newInstance() {
        return new FragmentSector();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the framework adds the returned view to the container.
        view = inflater.inflate(R.layout.fragment_sector, container, false);

        // Binds the annotated chart and button fields, so it must run before anything touches
        // them.
        ButterKnife.bind(this, view);

        // Created here rather than at declaration, so each new view starts with empty name lists.
        _Other = new ArrayList<>();
        _Other2 = new ArrayList<>();
        _Other4 = new ArrayList<>();

        // Both requests start here. Their results arrive through main-thread callbacks, so neither
        // handler can run before this method returns.
        serviceRealtimePortfolio();

        ServiceSymbolSector();

        // Set after the requests start. That order still works because it is read only when a
        // symbol is tapped, and that can only happen after a response has drawn the charts.
        isBigTablet = getActivity().getResources().getBoolean(R.bool.ten_inch_device);

        return view;
    }


    /**
     * Runs at the end of every setChartData call, so the styling, the two-second animation and
     * both tap listeners are applied again on each redraw.
     */
    private void initChart() {
        //*********************************************************Chart Setting Sector

        mChart.setRotationAngle(90);
        mChart.setRotationEnabled(false);
        mChart.setDrawHoleEnabled(true);

        mChart.animateXY(2000, 2000);
        mChart.getDescription().setEnabled(false);
        mChart.getLegend().setEnabled(true);
        mChart.setDrawSliceText(false);
        mChart.setNoDataText("");

        // Attaches the sector-tap and symbol-tap listeners.
        onClickDataChart();
        // Attaches the back-button listener.
        onClickChartBack();

        //*********************************************************Chart Setting Symbol

        mChartSymbols.setRotationAngle(90);
        mChartSymbols.setRotationEnabled(false);
        mChartSymbols.setDrawHoleEnabled(true);

        mChartSymbols.animateXY(2000, 2000);
        mChartSymbols.getDescription().setEnabled(false);
        mChartSymbols.getLegend().setEnabled(true);
        mChartSymbols.setDrawSliceText(false);
        mChartSymbols.setNoDataText("");

        Legend legend = mChart.getLegend();
        legend.setFormSize(10);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        legend.setTextSize(12);
        legend.setXEntrySpace(5);
        legend.setYEntrySpace(5);

        Legend legendSymbol = mChartSymbols.getLegend();
        legendSymbol.setFormSize(10);
        legendSymbol.setForm(Legend.LegendForm.SQUARE);
        legendSymbol.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        legendSymbol.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        legendSymbol.setTextSize(12f);
        legendSymbol.setXEntrySpace(5);
        legendSymbol.setYEntrySpace(5);

        // A null theme flag skips every theme setting, so the back icon, legend text and hole
        // colours keep their layout and library defaults.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                btChartBack.setImageResource(R.mipmap.ic_arrow_back_black_24dp);
                legend.setTextColor(Color.BLACK);
                legendSymbol.setTextColor(Color.BLACK);
                mChart.setHoleColor(Color.WHITE);
                mChartSymbols.setHoleColor(Color.WHITE);
            } else {
                btChartBack.setImageResource(R.mipmap.ic_arrow_back_white_24dp);
                legend.setTextColor(Color.WHITE);
                legendSymbol.setTextColor(Color.WHITE);
                mChart.setHoleColor(ContextCompat.getColor(getActivity(), R.color.color_black));
                // The transparent ring colour is set only in this branch. With the other theme
                // flag it keeps whatever value it already has.
                mChart.setTransparentCircleColor(Color.BLACK);
                mChartSymbols.setHoleColor(ContextCompat.getColor(getActivity(), R.color.color_black));
                mChartSymbols.setTransparentCircleColor(Color.BLACK);
            }
        }
    }

    /**
     * Builds the sector chart from portfolioArrayList and symbolSectorList. Both response handlers
     * call it, so the first response to arrive draws with the other list still empty or holding
     * its previous contents. Dividing by the portfolio total throws ArithmeticException when that
     * total is zero and the list is not empty.
     */
    private void setChartData() {
        List<PieEntry> entries = new ArrayList<>();
        List<PieEntry> other = new ArrayList<>();
        // With at most five holdings, each holding gets its own slice labelled with its sector
        // name. Two holdings in one sector therefore give two slices with the same label.
        if (portfolioArrayList.size() <= 5) {
            sortArrayList();

            for (RealTimePortfolioList realTimePortfolio : portfolioArrayList) {
                BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                // The total is recomputed for every holding. It is the denominator of each share,
                // so the shares sum to 100 only up to rounding.
                BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                // Each share is rounded to four decimals before scaling. For example, 250,000 out
                // of 1,000,000 gives 0.2500, times 100 gives 25.0000.
                BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                BigDecimal abs = new BigDecimal(String.valueOf(percentage)).abs();

                // A holding whose sector code matches no entry in the table gets no slice. A code
                // that matches several entries adds one slice per match.
                for (SymbolSector sectorList : symbolSectorList) {
                    if (realTimePortfolio.getPriceWithFirstQueue().getSectorCode().trim().equalsIgnoreCase(sectorList.getSectorCode().trim())) {
                        String names = sectorList.getSectorName().trim();

                        // The BigDecimal goes to the chart as a float through its string form.
                        entries.add(new PieEntry(Float.valueOf(String.valueOf(abs)), names));
                    }
                }
            }
        } else if (portfolioArrayList.size() > 5) {

            int state = portfolioArrayList.size();

            sortArrayList();

            List<Integer> percent = new ArrayList<>();
            // Copy of the holdings sorted by share, reordered by the sector totals below.
            List<RealTimePortfolioList> listSortPieChart = new ArrayList<>(portfolioArrayList);

            // total percentage of each holding's sector
            for (RealTimePortfolioList realTimePortfolio : portfolioArrayList) {
                BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));

                for (SymbolSector sectorList : symbolSectorList) {
                    if (realTimePortfolio.getPriceWithFirstQueue().getSectorCode().trim().equalsIgnoreCase(sectorList.getSectorCode().trim())) {
                        String names = sectorList.getSectorName().trim();

                        // a ends up as the rounded sum of the shares of every holding whose sector
                        // carries this name. For example, shares of 12.5 and 7.25 sum to 19.75,
                        // and a is 20.
                        float floatSup = 0;
                        int a = 0;

                        for (SymbolSector symbolSector : symbolSectorList) {
                            for (RealTimePortfolioList test : portfolioArrayList) {
                                if (symbolSector.getSectorName().trim().equalsIgnoreCase(names) && symbolSector.getSectorCode().trim().equalsIgnoreCase(test.getPriceWithFirstQueue().getSectorCode().trim())) {
                                    BigDecimal pureMarketValue1 = pureMarketValue(test);
                                    BigDecimal totalPureMarketValue1 = totalPureMarketValue(portfolioArrayList);
                                    BigDecimal percentage1 = pureMarketValue1.divide(totalPureMarketValue1, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                                    // No abs here, unlike the small-portfolio branch, so a
                                    // negative share lowers the sector total.
                                    BigDecimal abs1 = new BigDecimal(String.valueOf(percentage1));

                                    floatSup += abs1.floatValue();

                                    a = Math.round(floatSup);
                                }
                            }
                        }
                        // One value is added per holding-to-sector match, so percent has one value
                        // per holding only when each code matches exactly one table entry.
                        percent.add(a);
                    }
                }
            }

            //sort list sector
            for (int i = 0; i < percent.size(); i++) {
                for (int j = i; j < percent.size(); j++) {
                    if (percent.get(i) < percent.get(j)) {
                        // Only the holdings are swapped. The percent values stay where they are,
                        // so each comparison uses the totals in their first positions.
                        RealTimePortfolioList temp = listSortPieChart.get(j);
                        listSortPieChart.set(j, listSortPieChart.get(i));
                        listSortPieChart.set(i, temp);
                    }
                }
            }

            percent.clear();
            portfolioArrayList.clear();
            // Refills the same list object rather than replacing it, because the handlers and
            // later passes read it through the field.
            portfolioArrayList.addAll(listSortPieChart);
            listSortPieChart.clear();


            // Collections.sort is stable, so this re-sort by holding share replaces the order
            // built above, except among holdings whose four-decimal shares are equal.
            sortArrayList();

            // first holding of each sector, in sorted order
            List<RealTimePortfolioList> rtp1 = new ArrayList<>();

            // This branch has more than five holdings, so index 0 exists and is the largest
            // holding.
            rtp1.add(portfolioArrayList.get(0));

            for (int i = 1; i < portfolioArrayList.size(); i++) {
                boolean test = true;
                for (int j = 0; j < rtp1.size(); j++) {
                    // Codes are compared here without trimming, unlike the other matches, but
                    // still ignoring case.
                    if (portfolioArrayList.get(i).getPriceWithFirstQueue().getSectorCode().equalsIgnoreCase(rtp1.get(j).getPriceWithFirstQueue().getSectorCode())) {
                        test = false;
                    }
                }
                if (test) {
                    rtp1.add(portfolioArrayList.get(i));
                }
            }

            // Sectors are ranked by their largest holding, not by their total. For example, sector
            // A with one holding of 30 comes before sector B with holdings of 20, 20 and 5, even
            // though B totals 45.
            List<RealTimePortfolioList> list1 = rtp1.subList(0, Math.min(5, rtp1.size()));


            int state2 = portfolioArrayList.size();

            // Each drawing names its own shown sectors, so a reload whose top sectors changed
            // does not keep the previous drawing's names.
            _Other.clear();
            for (RealTimePortfolioList realTimePortfolio : list1) {
                BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));

                // Each name added to _Other also adds one entry below, so the sector slices and
                // _Other share the same index order.
                for (SymbolSector sectorList : symbolSectorList) {
                    if (realTimePortfolio.getPriceWithFirstQueue().getSectorCode().trim().equalsIgnoreCase(sectorList.getSectorCode().trim())) {
                        String names = sectorList.getSectorName().trim();

                        // _Other is cleared above on each redraw; setChartSymbolsData reads only
                        // its first five names.
                        _Other.add(names);

                        float floatSup2 = 0;
                        int b = 0;

                        for (SymbolSector symbolSector : symbolSectorList) {
                            for (RealTimePortfolioList test : portfolioArrayList) {
                                if (symbolSector.getSectorName().trim().equalsIgnoreCase(names) && symbolSector.getSectorCode().trim().equalsIgnoreCase(test.getPriceWithFirstQueue().getSectorCode().trim())) {
                                    BigDecimal pureMarketValue2 = pureMarketValue(test);
                                    BigDecimal totalPureMarketValue2 = totalPureMarketValue(portfolioArrayList);
                                    BigDecimal percentage2 = pureMarketValue2.divide(totalPureMarketValue2, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                                    BigDecimal abs2 = new BigDecimal(String.valueOf(percentage2));

                                    floatSup2 += abs2.floatValue();

                                    // Sector slices carry whole-number percentages, while the
                                    // small-portfolio branch shows four-decimal shares.
                                    b = Math.round(floatSup2);
                                }
                            }
                        }

                        entries.add(new PieEntry(Float.valueOf(String.valueOf(b)), names));
                    }
                }
            }

            // Holdings in position six onwards by share. This is by position and not by sector, so
            // it can hold holdings from sectors already shown.
            List<RealTimePortfolioList> listOther = portfolioArrayList.subList(5, portfolioArrayList.size());

            // symbols that belong to the sectors already shown
            _Other4.clear();
            // A holding appears here once per matching table entry and shown name, so _Other4 can
            // hold duplicates. That does not change the membership test below.
            for (SymbolSector sectorList : symbolSectorList) {
                for (RealTimePortfolioList realTimePortfolio : portfolioArrayList) {
                    for (int i = 0; i < _Other.size(); i++) {
                        if (sectorList.getSectorName().trim().equalsIgnoreCase(_Other.get(i)) && sectorList.getSectorCode().trim().equalsIgnoreCase(realTimePortfolio.getPriceWithFirstQueue().getSectorCode().trim())) {
                            BigDecimal pureMarketValue3 = pureMarketValue(realTimePortfolio);
                            BigDecimal totalPureMarketValue3 = totalPureMarketValue(portfolioArrayList);
                            BigDecimal percentage3 = pureMarketValue3.divide(totalPureMarketValue3, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                            BigDecimal abs3 = new BigDecimal(String.valueOf(percentage3)).abs();

                            String name = realTimePortfolio.getPriceWithFirstQueue().getSymbolShortName().trim();

                            _Other4.add(name);
                        }
                    }
                }
            }

            // d holds the rounded running sum. For example, if the later holdings have shares 3.4
            // (in a shown sector), 2.3 and 1.4, the 3.4 is skipped and 3.7 rounds to 4.
            boolean test = false;
            float floatSup3 = 0;
            int d = 0;

            for (RealTimePortfolioList realTimePortfolio : listOther) {
                BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));

                String name = realTimePortfolio.getPriceWithFirstQueue().getSymbolShortName().trim();

                for (int i = 0; i < _Other4.size(); i++) {

                    if (name.equals(_Other4.get(i))) {
                        // Once set, the flag stays true only until the else branch below clears
                        // it, so each holding is tested on its own.
                        test = true;
                    }
                }
                if (!test) {

                    BigDecimal pureMarketValue3 = pureMarketValue(realTimePortfolio);
                    BigDecimal totalPureMarketValue3 = totalPureMarketValue(portfolioArrayList);
                    BigDecimal percentage3 = pureMarketValue3.divide(totalPureMarketValue3, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                    BigDecimal abs = new BigDecimal(String.valueOf(percentage3));

                    floatSup3 += abs.floatValue();

                    d = Math.round(floatSup3);

                } else {
                    test = false;
                }
            }

            for (RealTimePortfolioList realTimePortfolio : listOther) {


                BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));

            }
            // Fragment.getResources throws IllegalStateException when the fragment is not
            // attached. In that case the "other" slice is left out and the sector slices are still
            // drawn.
            try {
                // The slice is added even when d is 0, so a portfolio with more than five holdings
                // always ends with an "other" entry while attached.
                other.add(new PieEntry(Float.valueOf(String.valueOf(d)), getResources().getString(R.string.realtime_portfolio_pie_chart_other)));
            } catch (IllegalStateException e) {
            }
            // The "other" slice is always appended last, so after five sector slices it sits at
            // index 5.
            entries.addAll(other);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        // Colour resource ids are resolved against the activity, and the chart cycles through the
        // six colours by entry index when there are more slices.
        dataSet.setColors(new int[]{R.color.color_pie_chart_sector_1, R.color.color_pie_chart_sector_2, R.color.color_pie_chart_sector_3, R.color.color_pie_chart_sector_4, R.color.color_pie_chart_sector_5, R.color.color_pie_chart_sector_6}, getActivity());

        dataSet.setValueTextSize(18f);
        dataSet.setSliceSpace(4f);

        PieData data = new PieData(dataSet);
        // setData followed by invalidate is what redraws the chart.
        mChart.setData(data);
        mChart.invalidate();

        // Styling runs after the data is set, and the animation it starts replays on each redraw.
        initChart();
    }

    /**
     * Sorts holdings in place by descending share of the portfolio total. The total is summed
     * twice on every comparison, which is linear in the list size. Shares are compared after
     * rounding to four decimals, so nearly equal holdings compare equal and keep their order,
     * because the sort is stable. A zero total makes divide throw ArithmeticException.
     */
    private void sortArrayList() {

        Collections.sort(portfolioArrayList, (portfolioList1, portfolioList2) -> {

            BigDecimal data2TotalPureMarketValue = totalPureMarketValue(portfolioArrayList);
            BigDecimal data2PureMarketValue = pureMarketValue(portfolioList2);
            BigDecimal data2Percentage = data2PureMarketValue.divide(data2TotalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));

            BigDecimal data1TotalPureMarketValue = totalPureMarketValue(portfolioArrayList);
            BigDecimal data1PureMarketValue = pureMarketValue(portfolioList1);
            BigDecimal data1Percentage = data1PureMarketValue.divide(data1TotalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));

            // A positive result when the second share is larger puts the larger holding first,
            // giving descending order.
            return data2Percentage.compareTo(data1Percentage) > 0 ? 1 : data2Percentage.compareTo(data1Percentage) < 0 ? -1 : 0;
        });

    }

    /**
     * Fills the symbol chart for the tapped sector. Each slice value is the holding's share of the
     * whole portfolio, not of the sector, so the labels show portfolio percentages while the slice
     * angles show proportions within the chart.
     */
    private void setChartSymbolsData() {
        List<PieEntry> entriesSymbols = new ArrayList<>();

        // Re-sorting here makes the later subList(5, ...) mean the same holdings it meant in
        // setChartData.
        sortArrayList();

        for (SymbolSector sectorList : symbolSectorList) {
            for (RealTimePortfolioList realTimePortfolio : portfolioArrayList) {
                // The slice name is matched to table entries by name, then to holdings by code, so
                // every code that shares the tapped name contributes.
                if (sectorList.getSectorName().trim().equalsIgnoreCase(selectedSectorName) && sectorList.getSectorCode().trim().equalsIgnoreCase(realTimePortfolio.getPriceWithFirstQueue().getSectorCode().trim())) {

                    BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                    BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                    BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                    BigDecimal abs = new BigDecimal(String.valueOf(percentage)).abs();

                    String names = realTimePortfolio.getPriceWithFirstQueue().getSymbolShortName().trim();

                    entriesSymbols.add(new PieEntry(Float.valueOf(String.valueOf(abs)), names));
                }
            }
        }

        List<RealTimePortfolioList> list = new ArrayList<>();
        // With five or fewer holdings the "other" list stays empty.
        if (portfolioArrayList.size() > 5) {
            list = portfolioArrayList.subList(5, portfolioArrayList.size());
        }

        // the "other" slice: holdings beyond the first five that are not in a shown sector
        if (selectedSectorIndex == 5) {
            // Rebuilt on each tap, so it reflects the current holdings and _Other.
            _Other2.clear();
            for (SymbolSector sectorList : symbolSectorList) {
                for (RealTimePortfolioList realTimePortfolio : portfolioArrayList) {
                    // These reads need _Other to hold at least five names, otherwise get throws
                    // IndexOutOfBoundsException.
                    if (sectorList.getSectorName().trim().equalsIgnoreCase(_Other.get(0))
                            || sectorList.getSectorName().trim().equalsIgnoreCase(_Other.get(1))
                            || sectorList.getSectorName().trim().equalsIgnoreCase(_Other.get(2))
                            || sectorList.getSectorName().trim().equalsIgnoreCase(_Other.get(3))
                            || sectorList.getSectorName().trim().equalsIgnoreCase(_Other.get(4))) {
                        if (sectorList.getSectorCode().trim().equalsIgnoreCase(realTimePortfolio.getPriceWithFirstQueue().getSectorCode().trim())) {
                            BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                            BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                            BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                            BigDecimal abs = new BigDecimal(String.valueOf(percentage)).abs();

                            String name = realTimePortfolio.getPriceWithFirstQueue().getSymbolShortName().trim();

                            _Other2.add(name);
                        }
                    }
                }
            }

            // Adds each later-ranked holding that is not in one of the first five shown sectors as
            // its own slice, after any holdings matched by name above.
            for (RealTimePortfolioList realTimePortfolio : list) {
                BigDecimal pureMarketValue = pureMarketValue(realTimePortfolio);
                BigDecimal totalPureMarketValue = totalPureMarketValue(portfolioArrayList);
                BigDecimal percentage = pureMarketValue.divide(totalPureMarketValue, 4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100));
                BigDecimal abs = new BigDecimal(String.valueOf(percentage)).abs();

                String name = realTimePortfolio.getPriceWithFirstQueue().getSymbolShortName().trim();

                for (int i = 0; i < _Other2.size(); i++) {
                    if (name.equals(_Other2.get(i))) {
                        Test = true;
                    }
                }
                if (!Test) {
                    entriesSymbols.add(new PieEntry(Float.valueOf(String.valueOf(abs)), name));
                } else {
                    Test = false;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entriesSymbols, "");

        // Each sector slice index has its own palette. An index above 5 matches no case and keeps
        // the data set's default colours.
        switch (selectedSectorIndex) {
            case 0:
                dataSet.setColors(new int[]{R.color.color_pie_chart_sector_blue_1, R.color.color_pie_chart_sector_blue_2, R.color.color_pie_chart_sector_blue_3, R.color.color_pie_chart_sector_blue_4, R.color.color_pie_chart_sector_blue_5, R.color.color_pie_chart_sector_blue_6}, getActivity());
                break;
            case 1:
                dataSet.setColors(new int[]{R.color.color_pie_chart_sector_green_1, R.color.color_pie_chart_sector_green_2, R.color.color_pie_chart_sector_green_3, R.color.color_pie_chart_sector_green_4, R.color.color_pie_chart_sector_green_5, R.color.color_pie_chart_sector_green_6}, getActivity());
                break;
            case 2:
                dataSet.setColors(new int[]{R.color.color_pie_chart_sector_magenta_1, R.color.color_pie_chart_sector_magenta_2, R.color.color_pie_chart_sector_magenta_3, R.color.color_pie_chart_sector_magenta_4, R.color.color_pie_chart_sector_magenta_5, R.color.color_pie_chart_sector_magenta_6}, getActivity());
                break;
            case 3:
                dataSet.setColors(new int[]{R.color.color_pie_chart_sector_yellow_1, R.color.color_pie_chart_sector_yellow_2, R.color.color_pie_chart_sector_yellow_3, R.color.color_pie_chart_sector_yellow_4, R.color.color_pie_chart_sector_yellow_5, R.color.color_pie_chart_sector_yellow_6}, getActivity());
                break;
            case 4:
                dataSet.setColors(new int[]{R.color.color_pie_chart_sector_orange_1, R.color.color_pie_chart_sector_orange_2, R.color.color_pie_chart_sector_orange_3, R.color.color_pie_chart_sector_orange_4, R.color.color_pie_chart_sector_orange_5, R.color.color_pie_chart_sector_orange_6}, getActivity());
                break;
            case 5:
                dataSet.setColors(new int[]{R.color.color_pie_chart_sector_red_1, R.color.color_pie_chart_sector_red_2, R.color.color_pie_chart_sector_red_3, R.color.color_pie_chart_sector_red_4, R.color.color_pie_chart_sector_red_5, R.color.color_pie_chart_sector_red_6}, getActivity());
                break;
        }

        dataSet.setValueTextSize(18f);
        dataSet.setSliceSpace(4f);

        PieData data = new PieData(dataSet);
        mChartSymbols.setData(data);
        mChartSymbols.invalidate();
    }

    private void onClickDataChart() {
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Every entry in these charts is a PieEntry, so the cast holds.
                PieEntry pe = (PieEntry) e;

                selectedSectorName = pe.getLabel();

                // For pie charts the highlight's x value is the entry index, which lines up with
                // _Other and the slice order in setChartData.
                selectedSectorIndex = (int) h.getX();

                rel_back.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.GONE);

                mChartSymbols.setVisibility(View.VISIBLE);

                // The previous sector's data and views are cleared before the new entries are set.
                mChartSymbols.clear();
                mChartSymbols.clearAnimation();
                mChartSymbols.removeAllViews();

                setChartSymbolsData();

            }

            @Override
            public void onNothingSelected() {

            }
        });


        //**************************************************************************
        //***Symbol Description(open sendOrder when click on each of chart values***
        //**************************************************************************


        mChartSymbols.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry pie = (PieEntry) e;

                ActivityPieChart.startProgress();
                String number = "", name = "";
                // Holdings are matched by trimmed short name, ignoring case. If several holdings
                // match, the last one wins, and if none match the initial values are used.
                for (RealTimePortfolioList realTimePortfolioList : portfolioArrayList) {
                    if (pie.getLabel().equalsIgnoreCase(realTimePortfolioList.getPriceWithFirstQueue().getSymbolShortName().trim())) {
                        number = realTimePortfolioList.getSymbolIsin();
                        name = realTimePortfolioList.getPriceWithFirstQueue().getSymbolShortName();
                    }
                }

                Exchange e1 = new Exchange(number, name);

                // Tells other listeners on the bus which symbol was chosen before the order screen
                // opens.
                RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(e1, "changeSelectedSymbolSendOrder"));

                // Stores the chosen ISIN and clears the first-run flag in settings before the
                // activity starts.
                Setting.getInstance(getActivity()).setIsinSendOrder(e1.getSymbolISIN().trim());

                Setting.getInstance(getActivity()).setFirstRunActivitySendOrder(false);

                Intent i = null;
                // The resource-based flag picks the tablet or phone order screen.
                if (isBigTablet) {
                    i = new Intent(getActivity(), ActivitySendOrderTablet.class);
                } else {
                    i = new Intent(getActivity(), ActivitySendOrder.class);
                }

                // The Exchange goes to the new activity under the FAVOURITEOBJ key.
                i.putExtra(FAVOURITEOBJ, e1);
                ActivityPieChart.stopProgress();
                getActivity().startActivity(i);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void onClickChartBack() {
        // The portfolio request starts before the chart is cleared. Its response is delivered on
        // the main thread, so it cannot arrive while this listener runs, and the later redraw
        // through setChartData is not wiped by the clear.
        btChartBack.setOnClickListener(v -> {
            mChart.setVisibility(View.GONE);
            serviceRealtimePortfolio();
            mChart.clear();
            mChart.removeAllViews();
            mChart.clearAnimation();
            mChartSymbols.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            rel_back.setVisibility(View.GONE);

        });
    }

    //***********************************************************************
    //******************************Service Section**************************
    //***********************************************************************

    private void ServiceSymbolSector() {
        // Uses the pie-chart screen's progress indicator, and both onNext and onError hide it
        // again.
        ActivityPieChart.startProgress();

        // A new Retrofit service is created on each call, using the named URL key and path.
        ServiceSymbolSector service = ServiceFactory.createRetrofitService(ServiceSymbolSector.class, ConstantApp.getServiceUrl("rlc"), "symbol-sector", getActivity());

        Observable<Response<List<SymbolSector>>> observable = service.resp();

        // The request runs on a new thread and results come back on the main thread, where the
        // lists and charts are touched. The subscription is kept so onDestroyView can cancel it.
        sectorSubscription = observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSymbolSectorSubscriber());
    }

    /**
     * Receives the sector table. A successful, non-null response replaces symbolSectorList and
     * redraws the sector chart.
     */
    private class ResponseSymbolSectorSubscriber extends Subscriber<Response<List<SymbolSector>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest", "76");

            // The progress indicator is hidden first, so an error never leaves it showing.
            ActivityPieChart.stopProgress();

            Logger.d(e.getMessage());

            try {
                // Passes the error on to the token-expiry check, and any exception from that check
                // is only printed.
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<List<SymbolSector>> response) {
            ActivityPieChart.stopProgress();

            // The single & evaluates both sides, so isSuccessful is called even when the body is
            // null. A failed or empty response leaves the lists and chart unchanged.
            if (response.getResponse() != null & response.isSuccessful()) {
                symbolSectorList.clear();

                symbolSectorList.addAll(response.getResponse());

                // Redraws with the new table and whatever holdings are already loaded.
                setChartData();
            }
        }
    }

    /**
     * Requests one page of the user's real-time portfolio. It runs from onCreateView and from the
     * back button.
     */
    private void serviceRealtimePortfolio() {
        RealTimePortfolioListRequest reqObj = new RealTimePortfolioListRequest();

        // English and Farsi map to their request codes. Any other language leaves the request's
        // language unset.
        if (Setting.getInstance().getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR)))
            reqObj.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_EN));
        else if (Setting.getInstance().getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR)))
            reqObj.setLanguage(getActivity().getResources().getString(R.string.CN_LANGUAGE_FA));

        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.DESC);
        // Each call asks for up to 150 holdings, sorted descending, on the page number kept by
        // pagingHandler.
        pageable.setSize(150L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        reqObj.setPageable(pageable);

        reqObj.setAllPortfolio(false);

        // Uses the real-time portfolio screen's progress indicator rather than the pie-chart one.
        // onDestroyView hides it if the request is cancelled.
        ActivityRealTimePortfolio.startProgress();

        // Set to true before the request. It is cleared in onError and in a successful onNext.
        pagingHandler.setServiceLoading(true);

        ServiceRealtimePortfolio service = ServiceFactory.createRetrofitService(ServiceRealtimePortfolio.class, ConstantApp.getServiceUrl("not_rlc"), "real-time-portfolio-list", getActivity());

        Observable<Response<List<RealTimePortfolioList>>> observable = service.resp(reqObj);

        // Each call overwrites this field, so onDestroyView can cancel only the latest portfolio
        // request.
        portfolioSubscription = observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseRealtimePortfolioSubscriber());
    }

    /**
     * Receives the holdings. A successful, non-null response replaces portfolioArrayList and
     * redraws the sector chart.
     */
    private class ResponseRealtimePortfolioSubscriber extends Subscriber<Response<List<RealTimePortfolioList>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            e.printStackTrace();
            Log.d("onErrorTest", "75");

            // The progress indicator is hidden and the loading flag cleared before the token
            // check, which may throw.
            ActivityRealTimePortfolio.stopProgress();

            Logger.d(e.getMessage());

            pagingHandler.setServiceLoading(false);

            try {
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<List<RealTimePortfolioList>> response) {
            ActivityRealTimePortfolio.stopProgress();
            // Both null checks are evaluated because of the single &. Only a successful, non-null
            // response replaces the holdings.
            if (NullChecker.NotNull(response.getResponse()) & response.getResponse() != null & response.isSuccessful()) {
                portfolioArrayList.clear();
                portfolioArrayList.addAll(response.getResponse());

                pagingHandler.setServiceLoading(false);

                // Redraws with the new holdings and whatever sector table is already loaded.
                setChartData();
            }
        }
    }

    /**
     * Net value of one holding: quantity times price, less the sell commissions. During continuous
     * trading or opening/closing, the last traded price is used. Otherwise the closing price is
     * used. For example, 1,000 shares at 2,500 gives 2,500,000, and with commissions of 0.004 and
     * 0.001 it is multiplied by 0.995 to give 2,487,500.
     */
    private BigDecimal pureMarketValue(RealTimePortfolioList realTimePortfolioList) {
        BigDecimal price1 = null;
        if (realTimePortfolioList.getPriceWithFirstQueue().getGroupState().equals(GroupState.CONTINUOUS_TRADING) || realTimePortfolioList.getPriceWithFirstQueue().getGroupState().equals(GroupState.OPENING_CLOSING)) {
            // longValue drops any fraction, so a quantity of 1000.7 counts as 1000. The last
            // traded price is truncated the same way, while the closing price below is used as
            // given.
            BigDecimal realVolume = new BigDecimal(realTimePortfolioList.getRemainQuantity().longValue());
            BigDecimal realPrice = new BigDecimal(realTimePortfolioList.getPriceWithFirstQueue().getLastTradedPrice().longValue());
            price1 = realVolume.multiply(realPrice);
        } else {
            BigDecimal realVolume = new BigDecimal(realTimePortfolioList.getRemainQuantity().longValue());
            price1 = realVolume.multiply(realTimePortfolioList.getPriceWithFirstQueue().getClosingPrice());
        }
        // The two commissions are treated as fractions of the value and added together before
        // being subtracted from one.
        BigDecimal theTotalCommission = realTimePortfolioList.getCommissionDetail().getSellCommissionBroker().add(realTimePortfolioList.getCommissionDetail().getSellCommissionOther());

        return price1.multiply(BigDecimal.ONE.subtract(theTotalCommission));
    }

    /**
     * Sums pureMarketValue over the list. An empty list gives ZERO, and any share computed against
     * that total then throws ArithmeticException.
     */
    private BigDecimal totalPureMarketValue(List<RealTimePortfolioList> realTimePortfolioList) {
        BigDecimal totalTotal = BigDecimal.ZERO;
        for (RealTimePortfolioList realTimePortfolioList1 : realTimePortfolioList) {
            totalTotal = totalTotal.add(pureMarketValue(realTimePortfolioList1));
        }
        return totalTotal;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the sector handler from touching the bound chart views after they are
        // gone.
        if (sectorSubscription != null) sectorSubscription.unsubscribe();
        // The portfolio request shows the real-time portfolio's progress, which stays on screen.
        if (portfolioSubscription != null && !portfolioSubscription.isUnsubscribed()) {
            portfolioSubscription.unsubscribe();
            ActivityRealTimePortfolio.stopProgress();
        }
        super.onDestroyView();
    }

    @Override
    protected void handlerBus(@NonNull Object obj) {

        super.handlerBus(obj);
    }
}

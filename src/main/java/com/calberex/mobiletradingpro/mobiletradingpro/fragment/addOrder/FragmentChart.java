/*
 * Draws a symbol's recent price history as a line chart and sends the price of a tapped point to
 * the order price box over the event bus. onCreateView styles the chart and reads an Order or
 * Exchange from the host activity's intent to pick the first ISIN to request, and handlerBus
 * requests again when a bus event reports a newly selected symbol. Each request runs on a new
 * thread, and ResponseSymbolHistorySubscriber handles the reply on the main thread. It rebuilds
 * the shared entries list and firstTime, then passes the entries to createDatasetLineChart, or
 * shows a no-data message instead. Every reply clears the entries from the previous one.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.symbolHistory.SymbolHistoryDataRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolHistory.SymbolHistoryData;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceSymbolHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.CustomMarkerView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentChart extends FragmentBase {

    /**
     * Intent extra keys read in onCreateView: the value under EDITORDEROBJ is cast to Order and
     * the value under FAVOURITEOBJ to Exchange.
     */
    public static final String EDITORDEROBJ = "editOrderObj";
    public static final String FAVOURITEOBJ = "sendOrderFavorites";
    /**
     * Joda pattern for the X-axis labels: hour and minute of each point.
     */
    public static final String HH_MM = "HH:mm";

    @BindView(R.id.chart)
    LineChart chart;

    @BindView(R.id.loading_view_background)
    LinearLayout loadingView;

    /**
     * The theme flag and language it reports choose the background colour and the axis typeface in
     * onCreateView.
     */
    private final com.calberex.mobiletradingpro.mobiletradingpro.util.Setting setting = com.calberex.mobiletradingpro.mobiletradingpro.util.Setting.getInstance(getActivity());

    /**
     * Axis label typeface, chosen by language in onCreateView and left unassigned when the
     * language is neither the English nor the Farsi string.
     */
    Typeface tf;
    /**
     * Points of the most recent reply, in reply order, each with X as milliseconds after
     * firstTime.
     */
    private List<Entry> entries = new ArrayList<>();
    /**
     * Epoch milliseconds of the first point of the history shown. Entry X values are milliseconds
     * after it, since a float holds epoch milliseconds only to about two minutes.
     */
    private long firstTime;
    /**
     * Trimmed ISIN of the symbol last requested, set from the intent extras or from a bus event.
     */
    private String isinFilter;
    /**
     * Read from the ten_inch_device resource here and again in handlerBus. It picks the Farsi
     * font, text sizes, whether the loading view is toggled, and whether tablet favourite and
     * portfolio events are handled.
     */
    Boolean isBigTablet;

    /**
     * Shown in place of the chart when a reply gives nothing to draw.
     */
    @BindView(R.id.tv_chart_message)
    CTextView tvChartMessage;


    /**
     * Root container whose background follows the theme flag.
     */
    @BindView(R.id.rel1)
    RelativeLayout rel1;

    public FragmentChart() {
        // Required empty public constructor
    }


    /**
     * Binds the layout and styles the chart, axes, formatters, marker and tap listener. It then
     * starts the first history request from the intent extras, so every chart setting is already
     * in place when the first reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_send_order_diagram, container, false);
        ButterKnife.bind(this, v);


        // Read before the typeface choice below, which depends on it for Farsi.
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);

        // Background color depends on the selected theme
        if (setting.getStateTheme() != null) {
            // A null theme flag leaves the background as the layout defines it; true gives green
            // and false dark blue.
            if (setting.getStateTheme()) {
                rel1.setBackgroundColor(getResources().getColor(R.color.color_green_5));
            } else {
                rel1.setBackgroundColor(getResources().getColor(R.color.color_dark_blue_4));
            }
        }


        // Shared by the price axis and the tap listener: at most two decimals and no grouping, so
        // 1234.567 becomes "1234.57" before StringUtil.insertComma is applied.
        final NumberFormat formatter = new DecimalFormat("####.##");

        // English always uses the califr font. Farsi uses the bold font on phones and the light2
        // font on tablets.
        if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))){
            tf = Typeface.createFromAsset(getActivity().getResources().getAssets(), getActivity().getResources().getString(R.string.font_name_califr));
        }else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))){
            if (!isBigTablet) {
                tf = Typeface.createFromAsset(getActivity().getResources().getAssets(), getActivity().getResources().getString(R.string.font_name_iran_sans_bold));
            }else {
                tf = Typeface.createFromAsset(getActivity().getResources().getAssets(), getActivity().getResources().getString(R.string.font_name_iran_sans_light2));
            }
        }

        // Only the left axis shows price labels; the right axis keeps its grid lines but draws no
        // text.
        chart.getDescription().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisLeft().setTextColor(getActivity().getResources().getColor(R.color.color_accent));
        chart.getAxisLeft().setTypeface(tf);

        chart.getXAxis().setTextColor(getActivity().getResources().getColor(R.color.color_accent));
        chart.getXAxis().setTypeface(tf);

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


        // Formats price labels for the left axis.
        chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Going through String.valueOf makes the float's short decimal form, not its wider
                // binary value, the number rounded to two places, so 0.1f formats from 0.1 rather
                // than 0.100000001490116.
                String text = formatter.format(Double.parseDouble(String.valueOf(value)));
                text = StringUtil.insertComma(text);

                return text;
            }
        });

        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The X value is read as milliseconds after firstTime, so entries must use the same
                // unit and origin for their X.
                DateTime dateTime = new DateTime(firstTime + (long) value);
                // Example: with firstTime at 09:00 and a value of 5400000 the label reads "10:30",
                // printed in the default time zone of DateTime.
                DateTimeFormatter outputFormat = DateTimeFormat.forPattern(HH_MM);
                String date = outputFormat.print(dateTime);
                return date;
            }
        });

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        // Dragging is on while pinch and double-tap zoom are off; a tap highlights the nearest
        // point and calls the listener below.
        chart.setScaleEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        chart.getLegend().setEnabled(false);


        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        CustomMarkerView mv = new CustomMarkerView(getContext(), R.layout.custom_marker_view_layout);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to use for this chart

        // Sends the tapped point's price, formatted as on the axis, as an EventOrderPriceBox so
        // that listeners on the bus can fill in the order price.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                String text = formatter.format(Double.parseDouble(String.valueOf(e.getY())));
                text = StringUtil.insertComma(text);

                Events.EventOrderPriceBox eventOrderPriceBox = new Events.EventOrderPriceBox(text);
                RxBus.getInstance().send(eventOrderPriceBox);
            }

            // Clearing the highlight sends no event.
            @Override
            public void onNothingSelected() {

            }
        });

        // Starts a 2500 ms cubic ease-in animation along X before any history has arrived.
        chart.animateX(2500, Easing.EasingOption.EaseInCubic);

        // Both extras are checked on their own. If both are present, two requests are sent, and
        // isinFilter ends as the Exchange's ISIN.
        if (getActivity() != null) {

            if (getActivity().getIntent() != null) {
                Order order = (Order) getActivity().getIntent().getSerializableExtra(EDITORDEROBJ);
                Exchange exchange = (Exchange) getActivity().getIntent().getSerializableExtra(FAVOURITEOBJ);

                if (order != null){

                    isinFilter = order.getSymbolISIN().trim();
                    symbolDataHistoryService(isinFilter);
                }

                if (exchange != null){

                    isinFilter = exchange.getSymbolISIN().trim();
                    symbolDataHistoryService(isinFilter);
                }
            }

        }

        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests the history of one ISIN from the "rlc" service. Each call opens a new subscription
     * and nothing here keeps or cancels it, so when requests overlap, the reply handled last sets
     * what the chart shows.
     */
    private void symbolDataHistoryService(String symbolIsin) {

        SymbolHistoryDataRequest symbolHistoryDataRequest = new SymbolHistoryDataRequest();
        symbolHistoryDataRequest.setSymbolISIN(symbolIsin);
        symbolHistoryDataRequest.setTimePart(120L);

        ServiceSymbolHistory serviceSymbolHistory = ServiceFactory.createRetrofitService(ServiceSymbolHistory.class,
                ConstantApp.getServiceUrl("rlc"), "symbol-history-data", getActivity());

        // The loading view is shown only on phones and only when the activity has no intent. The
        // subscriber hides it under the same condition.
        if (getActivity() != null) {

            if (!isBigTablet) {
                if (getActivity().getIntent() == null){
                    loadingView.setVisibility(View.VISIBLE);
                }
            }
        }

        // Network work stays off the main thread, and results come back on the main thread so the
        // subscriber can change views.
        serviceSymbolHistory.resp(symbolHistoryDataRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSymbolHistorySubscriber());
    }


    /**
     * Turns one history reply into chart state. onError logs the failure and offers a connection
     * dialog. onNext either draws the points or swaps the chart for the no-data message.
     */
    private class ResponseSymbolHistorySubscriber extends Subscriber<Response<List<SymbolHistoryData>>> {
        @Override
        public void onError(Throwable e) {

            // Both the exception and its message go to Crashlytics.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());

            Log.d("onErrorTest","52");

            if (getActivity() != null) {

                if (!isBigTablet) {
                    if (getActivity().getIntent() == null)
                        loadingView.setVisibility(View.GONE);
                }
            }

            if (getActivity() != null) {

                // A failure while showing the dialog is caught and logged, so no exception leaves
                // onError.
                try {
                    ConnectionCheck.showConnectServiceDialog(getActivity());
                } catch (Exception ex) {

                    Crashlytics.logException(ex);
                    Crashlytics.log(ex.getMessage());

                    Logger.i(String.valueOf(ex.getMessage()));
                }
            }


        }

        /**
         * All work is done in onNext; completion needs no action.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Response<List<SymbolHistoryData>> listResponse) {

            Log.d("onnext","48");

            if (getActivity() == null) {
                loadingView.setVisibility(View.GONE);
            }

            if (getActivity() != null) {

                if (!isBigTablet) {
                    if (getActivity().getIntent() == null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            }

            // A chart is drawn only for a successful reply with at least one item; any other reply
            // shows the no-data message.
            if (listResponse.isSuccessful() && listResponse.getResponse().size() > 0) {

                boolean noData = false;

                // A single item with a null dateTime marks the whole reply as no data, even when
                // other items are complete.
                for (int i = 0; i < listResponse.getResponse().size(); i++) {

                    if (listResponse.getResponse().get(i).getDateTime() == null) {

                        noData = true;
                    }
                }

                if (!noData) {

                    entries.clear();
                    // The first item's time is the origin, so that item gets X 0. Example: items
                    // at 09:00:00 and 09:02:00 get X 0 and 120000.
                    firstTime = StringUtil.getConvertedTimeLong(listResponse.getResponse().get(0).getDateTime());

                    for (int i = 0; i < listResponse.getResponse().size(); i++) {
                        // An item whose value fails NotNull is skipped on its own, while a null
                        // dateTime rejected the whole reply above.
                        if (NullChecker.NotNull(listResponse.getResponse().get(i).getDateTime()) &&
                                NullChecker.NotNull(listResponse.getResponse().get(i).getValue())) {

                            // The subtraction is done on longs before the result becomes a float
                            // X.
                            entries.add(new Entry(StringUtil.getConvertedTimeLong(listResponse.getResponse().get(i).getDateTime()) - firstTime,
                            listResponse.getResponse().get(i).getValue().floatValue()));
                        }
                    }

                    // The chart is made visible and the message hidden before the data is set.
                    chart.setVisibility(View.VISIBLE);
                    tvChartMessage.setVisibility(View.GONE);

                    createDatasetLineChart(entries);
                } else {

                    // Items were present but at least one had no time, so the chart is hidden and
                    // the message shown.
                    entries.clear();

                    chart.setVisibility(View.GONE);

                    tvChartMessage.setVisibility(View.VISIBLE);
                    tvChartMessage.setText(getActivity().getResources().getString(R.string.send_order_no_data));


                    // Called with null, not with the emptied entries list.
                    createDatasetLineChart(null);

                }

            } else
                {

                entries.clear();

                chart.setVisibility(View.GONE);

                tvChartMessage.setVisibility(View.VISIBLE);
                tvChartMessage.setText(getActivity().getResources().getString(R.string.send_order_no_data));

                createDatasetLineChart(null);
            }

        }
    }

    /**
     * Wraps the given list in a single filled, circle-free line data set, sets it on the chart and
     * redraws. It then sets axis spacing, grid colours and label sizes by device class. The list
     * object itself becomes the data set's values, so later changes to entries also reach the
     * chart.
     */
    public void createDatasetLineChart(List<Entry> datasetDate) {

        LineDataSet dataSet = new LineDataSet(datasetDate, "");
        dataSet.setColors(new int[]{getActivity().getResources().getColor(R.color.color_accent)});
        dataSet.setFillColor(getActivity().getResources().getColor(R.color.color_accent));

        dataSet.setFillAlpha(40);
        dataSet.setLineWidth(1.5f);
        dataSet.setHighlightLineWidth(0.2f);
        dataSet.setDrawHighlightIndicators(true);

        dataSet.setDrawCircleHole(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(getActivity().getResources().getDrawable(R.drawable.gradient_background_chart));
        dataSet.setValueTextColor(getActivity().getResources().getColor(R.color.color_white));
        // screen diagonal in inches
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Example: 1080 x 1920 px at 400 dpi on both axes gives 2.7 and 4.8 inches, a diagonal of
        // about 5.51, which falls in the last tier.
        double wi = (double) screenWidth / (double) dm.xdpi;
        double hi = (double) screenHeight / (double) dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);

        // Three tiers: ten-inch tablets, diagonals from 6 to 7 inches inclusive, and everything
        // else.
        if (isBigTablet) {
            dataSet.setValueTextSize(20f);
        } else if (screenInches >= 6 && screenInches <= 7) {
            dataSet.setValueTextSize(22f);
        } else {
            dataSet.setValueTextSize(-14f);
        }

        dataSet.setDrawValues(false);
        LineData barData = new LineData(dataSet);

        barData.setHighlightEnabled(true);

        // Replaces any earlier data; invalidate asks the chart to redraw with it.
        chart.setData(barData);

        chart.invalidate();

        chart.getAxisLeft().setSpaceTop(1.0f);
        chart.getAxisLeft().setSpaceBottom(1.0f);

        chart.getAxisLeft().setGridColor(getActivity().getResources().getColor(R.color.color_dark_blue_8));
        chart.getAxisRight().setGridColor(getActivity().getResources().getColor(R.color.color_dark_blue_8));
        chart.getXAxis().setGridColor(getActivity().getResources().getColor(R.color.color_dark_blue_8));

        // Screens outside both tiers keep the chart's default axis text size.
        if (isBigTablet) {
            chart.getAxisLeft().setTextSize(14f);
            chart.getXAxis().setTextSize(14f);
        } else if (screenInches >= 6 && screenInches <= 7) {
            chart.getAxisLeft().setTextSize(18f);
            chart.getXAxis().setTextSize(18f);
        }

    }

    /**
     * Does nothing while the fragment is detached. Otherwise it refreshes isBigTablet, then
     * reloads history on a symbol-change event whose message matches, ignoring case. The
     * send-order event counts on any device, and the favourite and portfolio tablet events count
     * only on tablets.
     */
    @Override
    protected void handlerBus(Object event) {

        if (getActivity() != null) {

            isBigTablet = getActivity().getBaseContext().getResources().getBoolean(R.bool.ten_inch_device);

            if (event instanceof Events.EventSelectedSymSendOrder) {

                Events.EventSelectedSymSendOrder eventSelectedSymSendOrder = (Events.EventSelectedSymSendOrder) event;

                // Other messages carried by this event type are ignored.
                if (eventSelectedSymSendOrder.getMessage().equalsIgnoreCase("changeSelectedSymbolSendOrder")) {
                    isinFilter = eventSelectedSymSendOrder.getSymbol().getSymbolISIN().trim();

                    symbolDataHistoryService(isinFilter);
                }
            }

            if(isBigTablet){
                if (event instanceof Events.EventSelectedSymFavouriteTablet) {

                    Events.EventSelectedSymFavouriteTablet eventSelectedSymFavouriteTablet = (Events.EventSelectedSymFavouriteTablet) event;

                    if (eventSelectedSymFavouriteTablet.getMessage().equalsIgnoreCase("changeSelectedSymbolFavouriteTablet")) {
                        isinFilter = eventSelectedSymFavouriteTablet.getSymbol().getSymbolISIN().trim();
                        symbolDataHistoryService(isinFilter);
                    }
                }

                if (event instanceof Events.EventSelectedSymPortfolioTablet) {

                    Events.EventSelectedSymPortfolioTablet eventSelectedSymPortfolioTablet = (Events.EventSelectedSymPortfolioTablet) event;

                    if (eventSelectedSymPortfolioTablet.getMessage().equalsIgnoreCase("changeSelectedSymbolPortfolioTablet")) {
                        isinFilter = eventSelectedSymPortfolioTablet.getSymbol().getSymbolISIN().trim();
                        symbolDataHistoryService(isinFilter);
                    }
                }
            }
        }
    }

}

/*
 * Shows a line chart of one index's history. onCreateView binds the views, picks a typeface from
 * the stored language, sets up the axes, marker and touch behaviour, and then requests the history
 * for isinFilter. The request runs on a new thread. ResponseIndexHistorySubscriber handles the
 * reply on the main thread: it rebuilds entries with X values relative to firstTime, and
 * createDatasetLineChart styles the data and installs it on the chart. When an index-ISIN change
 * event arrives on the bus, isinFilter is replaced, the loading view is shown and the history is
 * requested again. The X-axis formatter reads firstTime, which the subscriber writes.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.indexHistory.HistoryDataRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexHistory.HistoryData;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceIndexHistory;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentChartIndex extends FragmentBase {

    /**
     * Pattern the X-axis formatter uses to print each point's time as hour and minute.
     */
    public static final String HH_MM = "HH:mm";
    private final Setting setting = Setting.getInstance(getActivity());
    /**
     * Read from a boolean resource in onCreateView. When true, createDatasetLineChart uses the
     * big-tablet text sizes, whatever the screen diagonal is.
     */
    Boolean isBigTablet;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_chart_message)
    CTextView tvChartMessage;
    @BindView(R.id.loading_view_background)
    LinearLayout loadingView;
    /**
     * Preferences file named "checkTokenExpire"; onError writes to it through editor.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Typeface for the axis labels. It stays null when the language matches neither the English
     * nor the Farsi string resource.
     */
    Typeface tf;
    /**
     * Chart points. The list is cleared before each refill so that points from an earlier response
     * never mix with new ones.
     */
    private List<Entry> entries = new ArrayList<>();
    /**
     * Epoch milliseconds of the first point of the history shown. Entry X values are milliseconds
     * after it, since a float holds epoch milliseconds only to about two minutes.
     */
    private long firstTime;
    /**
     * ISIN whose history is requested. It starts at this default and is replaced in handlerBus on
     * an index change event.
     */
    private String isinFilter = "IRX6XTPI0006";

    public static FragmentChartIndex newInstance() {
        return new FragmentChartIndex();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the @BindView fields; those fields are null until
        // ButterKnife.bind has run.
        View view = inflater.inflate(R.layout.content_send_order_diagram, container, false);
        ButterKnife.bind(this, view);

        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        // Keeps at most two fraction digits and adds no grouping; StringUtil.insertComma adds the
        // separators afterwards. For example, 1234.567 formats as "1234.57".
        final NumberFormat formatter = new DecimalFormat("####.##");

        // Chooses the font asset by comparing the stored language with the English and Farsi
        // string resources.
        if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))) {
            tf = Typeface.createFromAsset(getActivity().getResources().getAssets(), getActivity().getResources().getString(R.string.font_name_califr));
        } else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))) {
            tf = Typeface.createFromAsset(getActivity().getResources().getAssets(), getActivity().getResources().getString(R.string.font_name_iran_sans_light2));
        }

        // Only the left axis draws value labels; the right-axis labels, the description and the
        // legend are all hidden.
        chart.getDescription().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisLeft().setTextColor(getActivity().getResources().getColor(R.color.color_accent));
        chart.getAxisLeft().setTypeface(tf);
        chart.getXAxis().setTextColor(getActivity().getResources().getColor(R.color.color_accent));
        chart.getXAxis().setTypeface(tf);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Each left-axis label takes the float through String.valueOf and parseDouble, then
        // through the two-digit formatter and insertComma. For example, 1234.5f becomes "1234.5"
        // before commas are inserted.
        chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return StringUtil.insertComma(formatter.format(Double.parseDouble(String.valueOf(value))));
            }
        });

        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // X values are read as milliseconds after firstTime and printed as hour:minute in
                // the default time zone.
                DateTime dateTime = new DateTime(firstTime + (long) value);
                return DateTimeFormat.forPattern(HH_MM).print(dateTime);
            }
        });

        // Dragging and tap highlighting are on; scaling and pinch zoom are off.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setPinchZoom(false);
        chart.getLegend().setEnabled(false);

        // Marker view drawn at highlighted values; setChartView attaches it to this chart.
        CustomMarkerView mv = new CustomMarkerView(getActivity().getApplicationContext(), R.layout.custom_marker_view_layout);
        mv.setChartView(chart);
        chart.setMarker(mv);
        // set listeners
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                StringUtil.insertComma(formatter.format(Double.parseDouble(String.valueOf(e.getY()))));
            }
            @Override
            public void onNothingSelected() {
            }
        });

        // Animates the X axis over 2500 ms with cubic ease-in.
        chart.animateX(2500, Easing.EasingOption.EaseInCubic);

        // The first request uses the default isinFilter; later requests come from handlerBus.
        indexHistoryService(isinFilter);

        return view;


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a history request for the given ISIN with time part 2. It then sends the request
     * through a Retrofit service that ServiceFactory creates from the "rlc" service URL and the
     * "index-history-data" name. Work runs on a new thread, and results come back on the Android
     * main thread so the subscriber can touch views.
     */
    private void indexHistoryService(String isinCode) {

        HistoryDataRequest historyDataRequest = new HistoryDataRequest();

        historyDataRequest.setSymbolISIN(isinCode);
        historyDataRequest.setTimePart(2L);

        ServiceFactory.createRetrofitService(ServiceIndexHistory.class, ConstantApp.getServiceUrl("rlc"), "index-history-data", getActivity())
                .resp(historyDataRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseIndexHistorySubscriber());
    }

    /**
     * Wraps the values in one filled line dataset drawn in the accent colour. It sets a value text
     * size that depends on the screen, installs the data on the chart and redraws it. After that
     * it sets the grid colours and axis text sizes. Values are never drawn as text, because
     * setDrawValues(false) follows the size choice.
     */
    public void createDatasetLineChart(List<Entry> values) {

        LineDataSet lineDataSet = new LineDataSet(values, "");

        lineDataSet.setColors(new int[]{getActivity().getResources().getColor(R.color.color_accent)});
        lineDataSet.setFillColor(getActivity().getResources().getColor(R.color.color_accent));
        // The fill alpha is 40 out of 255, so the area under the line is mostly transparent.
        lineDataSet.setFillAlpha(40);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setHighlightLineWidth(0.2f);

        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(getActivity().getResources().getDrawable(R.drawable.gradient_background_chart));
        lineDataSet.setValueTextColor(getActivity().getResources().getColor(R.color.color_white));

        // Works out the screen diagonal in inches from the pixel counts and dpi. For example, 1080
        // by 1920 pixels at 420 dpi gives about 2.57 by 4.57 inches, a diagonal of about 5.24. A
        // screen like that falls into the last branch.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        double widthDpi = metrics.xdpi;
        double heightDpi = metrics.ydpi;
        double widthInches = widthPixels / widthDpi;
        double heightInches = heightPixels / heightDpi;
        double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));


        // The tablet flag is checked before the diagonal; the 6 to 7 inch range includes both
        // ends.
        if (isBigTablet) {

            lineDataSet.setValueTextSize(20f);

        } else if (diagonalInches >= 6.0 && diagonalInches <= 7.0) {

            lineDataSet.setValueTextSize(22f);
        } else {

            lineDataSet.setValueTextSize(-14f);

        }

        lineDataSet.setDrawValues(false);

        LineData data = new LineData(lineDataSet);
        data.setHighlightEnabled(true);

        chart.setData(data);
        chart.invalidate();
        // The axis adds 1 percent of the value range above and below the data.
        chart.getAxisLeft().setSpaceTop(1);
        chart.getAxisLeft().setSpaceBottom(1);

        chart.getAxisLeft().setGridColor(getActivity().getResources().getColor(R.color.color_dark_blue_8));
        chart.getAxisRight().setGridColor(getActivity().getResources().getColor(R.color.color_dark_blue_8));
        chart.getXAxis().setGridColor(getActivity().getResources().getColor(R.color.color_dark_blue_8));

        // Axis text is size 14 on big tablets and 18 on screens of 6 to 7 inches; on other screens
        // the chart's own size is kept.
        if (isBigTablet) {

            chart.getAxisLeft().setTextSize(14f);
            chart.getXAxis().setTextSize(14f);

        } else if (diagonalInches >= 6.0 && diagonalInches <= 7.0) {

            chart.getAxisLeft().setTextSize(18f);
            chart.getXAxis().setTextSize(18f);

        }
    }


    /**
     * Acts only on an EventIndexIsin whose message equals "indexIsinChanged", ignoring case. It
     * trims the ISIN, shows the loading view and requests the history again; any other event is
     * ignored.
     */
    @Override
    protected void handlerBus(Object object) {
        if (object instanceof Events.EventIndexIsin) {
            Events.EventIndexIsin eventIndexIsin = (Events.EventIndexIsin) object;
            if (eventIndexIsin.getMessage().equalsIgnoreCase("indexIsinChanged")) {
                isinFilter = eventIndexIsin.getIsin().trim();
                loadingView.setVisibility(View.VISIBLE);
                indexHistoryService(isinFilter);
            }

        }
    }

    /**
     * Takes the history response on the main thread. It either fills the chart or shows the
     * no-data message, and hides the loading view in both cases.
     */
    private class ResponseIndexHistorySubscriber extends Subscriber<Response<List<HistoryData>>> {

        @Override
        public void onCompleted() {

        }

        /**
         * Hides the loading view, passes the error to ConnectionCheck.checkTokenExpire, stores 10
         * under "pagenumber" and logs the message. If any of these steps throws, the exception is
         * printed instead of rethrown.
         */
        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "69");
                loadingView.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(getActivity(), e);
                editor.putInt("pagenumber", 10);
                editor.apply();
                Logger.i(String.valueOf(e.getMessage()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onNext(Response<List<HistoryData>> historyDataResponse) {
            Log.d("onnext", "77");

            // A null response, an unsuccessful response or an empty list all take the no-data
            // branch.
            if (historyDataResponse != null && historyDataResponse.isSuccessful() && historyDataResponse.getResponse().size() > 0) {
                entries.clear();
                // firstTime always comes from the first item, even if that item is later skipped.
                // For example, items at 09:00 and 09:05 give X values 0 and 300000.
                firstTime = StringUtil.getConvertedTimeLong(historyDataResponse.getResponse().get(0).getDateTime());
                for (int i = 0; i < historyDataResponse.getResponse().size(); i++) {

                    // Only items whose date time and value pass NotNull become points. x is the
                    // converted time less firstTime, which the X-axis formatter adds back.
                    if (NullChecker.NotNull(historyDataResponse.getResponse().get(i).getDateTime())
                            && NullChecker.NotNull(historyDataResponse.getResponse().get(i).getValue())) {

                        entries.add(new Entry(StringUtil.getConvertedTimeLong(historyDataResponse.getResponse().get(i).getDateTime()) - firstTime,
                                historyDataResponse.getResponse().get(i).getValue().floatValue()));
                    }
                }

                // The chart is made visible and the message hidden before the new dataset is
                // installed.
                chart.setVisibility(View.VISIBLE);
                tvChartMessage.setVisibility(View.GONE);
                createDatasetLineChart(entries);

            } else {
                // Hides the chart, builds the dataset from null values and shows the
                // send_order_no_data text in its place.
                entries.clear();
                chart.setVisibility(View.GONE);
                tvChartMessage.setVisibility(View.VISIBLE);
                createDatasetLineChart(null);
                tvChartMessage.setText(getActivity().getResources().getString(R.string.send_order_no_data));
            }

            // Runs after both branches, so the loading view is hidden whether or not data arrived.
            loadingView.setVisibility(View.GONE);
        }
    }

}

/*
 * Drives the market screens after log-in, each test against a stub server of its own from
 * Gateway.Fresh. Lists are read through column, which takes one cell's text from every row the
 * RecyclerView has laid out. find walks a view tree and collects every view with an id. Live data
 * is checked by polling with Session.waitFor until values change, lists fill or the chart's
 * entries match. The chart test puts a recording proxy in front of the server through a system
 * property and restores the server's URL in a finally block.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMarketView;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.serverb.ServerB;

/** Market watch and top market, reached after log-in the way the app goes there (home page, then the drawer). */
@RunWith(RobolectricTestRunner.class)
public class MarketViewTest extends Gateway.Fresh {

    @Test
    public void marketViewShowsTheIndicesWithLiveValues() {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        assertEquals(ActivityMarketView.class, home.getClass());
        // the agreement comes first on a fresh install; accepting it keeps the user on the screen
        android.app.Dialog agreement = Session.shownDialogWith(R.id.exception_dialog_cancel_btn);
        assertTrue("agreement dialog", agreement != null);
        Session.tap(agreement.findViewById(R.id.exception_dialog_accept_btn));
        assertTrue(!agreement.isShowing() && !home.isFinishing());
        // Acceptance is also stored in the app's settings, so it outlasts the dialog.
        assertTrue(com.calberex.mobiletradingpro.mobiletradingpro.util.Setting.getInstance(home).getAgreementAcceptance());
        RecyclerView indices = home.findViewById(R.id.rv_index_list);
        // Rows arrive asynchronously; waiting for exactly three keeps a half-filled list from
        // being compared.
        assertTrue("index rows", Session.waitFor(() -> column(indices, R.id.tv_col_1).size() == 3, 10_000));
        assertEquals(List.of("Overall index", "Equal weight index", "OTC index"), column(indices, R.id.tv_col_1));

        // the Lightstreamer items "index_isin_<isin>" move the last values on
        List<String> first = column(indices, R.id.tv_col_2);
        assertTrue("live index values", Session.waitFor(() -> !column(indices, R.id.tv_col_2).equals(first), 15_000));

        // market-watch counts of the stand-in's exchange symbols
        String positive = ((TextView) home.findViewById(R.id.tv_positive_count)).getText().toString();
        String negative = ((TextView) home.findViewById(R.id.tv_negative_count)).getText().toString();
        // Only a trailing digit is required, because the counts themselves move.
        assertTrue(positive + " / " + negative, positive.matches(".*\\d") && negative.matches(".*\\d"));
    }

    /** The market's totals go on moving after the user has left the screen and come back to it. */
    @Test
    public void marketTotalsStayLiveAfterTheScreenComesBack() {
        // The log-in steps are taken by hand so that the market view comes from a controller whose
        // lifecycle the test can drive.
        ActivityLogin login = Session.openLogin();
        Session.pickBroker(login, server, "demo");
        Session.type(login, "demo", "Demo@1234", false);
        ActivityController<ActivityMarketView> screen = Robolectric.buildActivity(ActivityMarketView.class, Session.pressLogin(login)).setup();
        Session.onTop(screen.get());
        Session.settle(1500);
        android.app.Dialog agreement = Session.shownDialogWith(R.id.exception_dialog_cancel_btn);
        // The agreement may not show here, so accepting it is optional.
        if (agreement != null) {
            Session.tap(agreement.findViewById(R.id.exception_dialog_accept_btn));
        }
        TextView value = screen.get().findViewById(R.id.tv_trade_values);
        assertTrue("live trade value", moves(value));

        // Leaving and coming back is mimicked by pause and stop, then restart and resume; the same
        // TextView reference is watched on both sides.
        screen.pause().stop();
        Session.settle(1000);
        screen.restart().resume();
        Session.settle(1000);
        assertTrue("live trade value after coming back", moves(value));
    }

    /**
     * Gives true if the text differs from its value at the call within 15 seconds, and false if it
     * never moves.
     */
    private static boolean moves(TextView text) {
        String first = text.getText().toString();
        return Session.waitFor(() -> !text.getText().toString().equals(first), 15_000);
    }

    @Test
    public void topListsShowTheMarketsBestAndWorst() {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        // Drawer entry 11 yields the intent that opens the top market screen.
        Activity top = Session.start(Session.menu((ActivityBase) home, 11));
        assertEquals(ActivityTopMarket.class, top.getClass());
        List<RecyclerView> lists = new ArrayList<>();
        // Both lists carry rv_top_market, and findViewById would return only one of them, so the
        // whole decor view is searched.
        find(top.getWindow().getDecorView(), R.id.rv_top_market, lists);
        assertEquals(2, lists.size());
        List<String> symbols = List.of("ALFA", "PARS", "BANK", "DATA", "KOOH", "NOOR");
        for (RecyclerView list : lists) {
            // Waits for six items and for no blank first-column cell, since rows can be bound
            // before their text arrives.
            assertTrue("top list rows", Session.waitFor(() -> list.getAdapter().getItemCount() == 6
                    && !column(list, R.id.tv_col_1).isEmpty() && !column(list, R.id.tv_col_1).contains(""), 10_000));
            assertTrue(column(list, R.id.tv_col_1).toString(), symbols.containsAll(column(list, R.id.tv_col_1)));
        }
        // the best of the market heads one list, the worst the other
        assertTrue(!column(lists.get(0), R.id.tv_col_1).get(0).equals(column(lists.get(1), R.id.tv_col_1).get(0)));
    }

    /** The index chart of the stand-in's day, points two minutes apart: on its time axis each point keeps its own minute. */
    @Test
    public void indexChartKeepsTheMinuteOfEachPoint() throws Exception {
        List<String> minutes = new CopyOnWriteArrayList<>();
        // The proxy passes each index-history answer on unchanged, after recording its points'
        // times as HH:mm.
        HttpServer gateway = Gateway.between(server, "index-history-data", answer -> {
            List<String> times = new ArrayList<>();
            for (JsonElement point : JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("response")) {
                // Each ISO offset time becomes epoch millis, printed in the default zone; points
                // two minutes apart give labels such as 09:02 and 09:04.
                long millis = OffsetDateTime.parse(point.getAsJsonObject().get("dateTime").getAsString()).toInstant().toEpochMilli();
                times.add(DateTimeFormat.forPattern("HH:mm").print(millis));
            }
            // Clearing first keeps only the latest answer's times, so a repeated request does not
            // double the list.
            minutes.clear();
            minutes.addAll(times);
            return answer;
        });
        // Set before log-in, so the first history request already passes through the proxy.
        System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getAddress().getPort() + ServerB.API_PATH);
        try {
            Activity home = Session.logIn(server, "demo", "Demo@1234");
            LineChart chart = home.findViewById(R.id.chart);
            assertTrue("the index's line", Session.waitFor(() -> chart.getData() != null && minutes.size() > 1
                    && chart.getData().getEntryCount() == minutes.size(), 10_000));
            List<String> shown = new ArrayList<>();
            for (Entry point : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
                // Each entry's x goes through the chart's own axis formatter, so the comparison is
                // with the labels the axis shows.
                shown.add(chart.getXAxis().getValueFormatter().getFormattedValue(point.getX(), chart.getXAxis()));
            }
            assertEquals(minutes, shown);
        } finally {
            System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, server.url());
            gateway.stop(0);
        }
    }

    /** The texts of one column over the rows the list shows. */
    static List<String> column(RecyclerView list, int id) {
        // Only laid-out children are read, not the whole adapter; a row without the cell id is
        // skipped.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView cell = list.getChildAt(i).findViewById(id);
            if (cell != null) {
                texts.add(cell.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Depth-first, parent before children, so matches come in tree order; the unchecked cast fails
     * only when a caller reads an element as the wrong type.
     */
    static <T extends View> void find(View view, int id, List<T> found) {
        if (view.getId() == id) {
            @SuppressWarnings("unchecked") T t = (T) view;
            found.add(t);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}

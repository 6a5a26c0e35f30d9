package com.calberex.mobiletradingpro.mobiletradingpro.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentChart;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.DraftOrdersFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxyImpl;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.money.Screens;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DraftOrderDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import stubs.serverb.ServerB;

/**
 * Sending, editing and drafting an order on the phone screen (reached from the top-market list) and on the big-tablet
 * screen (from the drawer, symbol found by the search dialog), against the stand-in; the order's state comes back
 * over Lightstreamer as the order-state dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them, so the screens are laid out as on one
public class OrderTest {

    private static ServerB server;
    private final List<Object> bus = new CopyOnWriteArrayList<>();
    private Subscription listening;

    private static ServerB serverOf() {
        return server;
    }

    @Before
    public void start() {
        server = Gateway.start();
        listening = RxBus.getInstance().toObserverable().subscribe(bus::add);
    }

    @After
    public void stop() {
        listening.unsubscribe();
        server.stop();
    }

    @Test
    public void phoneBuysEditsAndDrafts() {
        Activity order = phoneOrderScreen();
        long price = restingPrice(order);
        assertPricesShown(order);
        long id = sendBuy(order, price, 10);
        assertStateDialog(id);

        draft(order, price, 7);

        Activity edit = editFromOpenOrders(order, id, price, 7);
        assertEquals(ActivitySendOrder.class, edit.getClass());
        modify(edit, id, price - 1, 12);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void tabletFindsBuysEditsAndDrafts() {
        Activity order = tabletOrderScreen("PARS");
        // the symbol's real (individual) and legal trades (natural-legal) beside the order book
        assertTrue("real/legal trades", Session.waitFor(() -> number(text(order, R.id.tv_value_real_buy)) > 0, 10_000));
        long price = restingPrice(order);
        assertPricesShown(order);
        long id = sendBuy(order, price, 3);
        assertStateDialog(id);

        draft(order, price, 2);

        Activity edit = editFromOpenOrders(order, id, price, 2);
        assertEquals(ActivitySendOrderTablet.class, edit.getClass());
        modify(edit, id, price - 10, 4);
    }

    /** The phone screen refuses an order without price or without quantity: a notice, and nothing is sent. */
    @Test
    public void phoneRefusesAnOrderWithoutPriceOrQuantity() {
        Activity order = phoneOrderScreen();
        long price = restingPrice(order);
        String noData = order.getString(R.string.send_order_no_data);
        for (String[] entry : new String[][] {{"", "10"}, {String.valueOf(price), ""}}) {
            ((EditText) order.findViewById(R.id.ed_price)).setText(entry[0]);
            ((EditText) order.findViewById(R.id.ed_number)).setText(entry[1]);
            bus.clear();
            Session.tap(order.findViewById(R.id.bt_buy));
            Session.settle(1500);
            assertTrue("refused " + entry[0] + "/" + entry[1], notice(noData));
            assertTrue("nothing sent", !notice(order.getString(R.string.send_order_message_sent)));
        }
    }

    /** The tablet screen refuses it with its alert: price missing, then quantity missing; nothing is sent. */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletRefusesAnOrderWithoutPriceOrQuantity() {
        Activity order = tabletOrderScreen("ALFA");
        long price = restingPrice(order);
        String[][] cases = {{"", "10", order.getString(R.string.send_order_validate_price)},
                {String.valueOf(price), "", order.getString(R.string.send_order_validate_volume)}};
        for (String[] entry : cases) {
            ((EditText) order.findViewById(R.id.ed_price)).setText(entry[0]);
            ((EditText) order.findViewById(R.id.ed_number)).setText(entry[1]);
            bus.clear();
            Session.tap(order.findViewById(R.id.bt_buy));
            Session.settle(1500);
            Dialog alert = ShadowDialog.getLatestDialog();
            View text = alert.findViewById(R.id.exception_dialog_description_tv);
            assertEquals(entry[2], text instanceof TextView ? ((TextView) text).getText().toString() : String.valueOf(text));
            alert.dismiss();
            assertTrue("nothing sent", !notice(order.getString(R.string.send_order_message_sent)));
        }

        // the order screen opened again: its new order book takes the place of the old one's clock subscription
        int clocks = clockSubscriptions();
        Activity again = Session.start(Session.menu((ActivityBase) order, 2));
        assertEquals(ActivitySendOrderTablet.class, again.getClass());
        assertEquals(clocks, clockSubscriptions());
    }

    /** With "split large orders" on (advanced options), an order below the symbol's maximum is sent as it is, once. */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletSendsAnOrderBelowTheMaximumWholeWhenSplittingIsOn() {
        Activity order = tabletOrderScreen("ALFA");
        long price = restingPrice(order);
        Session.tap(order.findViewById(R.id.bt_advanced));
        Dialog advanced = Session.shownDialogWith(R.id.sw_order_div);
        ((JellyToggleButton) advanced.findViewById(R.id.sw_order_div)).setChecked(true);
        Session.tap(advanced.findViewById(R.id.bt_ok));
        type(order, price, 3);
        bus.clear();
        Session.tap(order.findViewById(R.id.bt_buy));
        assertTrue("order sent", Session.waitFor(() -> notice(order.getString(R.string.send_order_message_sent)), 10_000));

        // open orders: the one order, of the volume entered
        Activity open = Session.start(Session.menu((ActivityBase) order, 4));
        ((ViewPager) open.findViewById(R.id.vp_openOrders)).setCurrentItem(1);
        Session.settle(500);
        RecyclerView list = fragment(open, FragmentOpenOrders.class).getView().findViewById(R.id.rv_open_order);
        assertTrue("open order row", Session.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 15_000));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue("a volume of 3", hasText(list.findViewHolderForAdapterPosition(0).itemView, "3"));
    }

    /** A symbol whose price history the gateway refuses (no list): the chart says it has no data instead of keeping the last line. */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletChartShowsNoDataForAHistoryTheGatewayRefuses() throws Exception {
        Activity order = tabletOrderScreen("ALFA");
        FragmentChart chartPage = fragment(order, FragmentChart.class);
        LineChart chart = chartPage.getView().findViewById(R.id.chart);
        TextView message = chartPage.getView().findViewById(R.id.tv_chart_message);
        assertTrue("ALFA's line", Session.waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() > 0
                && chart.getVisibility() == View.VISIBLE, 10_000));

        // the gateway answers symbol-history-data with HTTP 200 and an unsuccessful envelope without a list
        HttpServer refusing = Gateway.between(server, "symbol-history-data", answer ->
                "{\"response\":null,\"successful\":false,\"errorCode\":\"1000\",\"errorDescription\":\"no history now\"}"
                        .getBytes(StandardCharsets.UTF_8));
        System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + refusing.getAddress().getPort() + ServerB.API_PATH);
        try {
            Session.tap(order.findViewById(R.id.tv_title_symbol));
            Dialog search = Session.shownDialogWith(R.id.ed_search);
            ((EditText) search.findViewById(R.id.ed_search)).setText("PARS");
            RecyclerView symbols = search.findViewById(R.id.rv_symbols);
            assertTrue("search result", Session.waitFor(() -> row(symbols, "PARS") != null, 10_000));
            Session.tap(row(symbols, "PARS").findViewById(R.id.ripple));
            search.dismiss();
            assertTrue("no-data message", Session.waitFor(() -> message.getVisibility() == View.VISIBLE
                    && order.getString(R.string.send_order_no_data).equals(message.getText().toString()), 10_000));
            assertEquals(View.GONE, chart.getVisibility());
        } finally {
            System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, server.url());
            refusing.stop(0);
        }
    }

    /** A price history of points a minute apart: on the chart's time axis each point keeps its own minute. */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletChartKeepsTheMinuteOfEachPointOfAHistory() throws Exception {
        Activity order = tabletOrderScreen("ALFA");
        LineChart chart = fragment(order, FragmentChart.class).getView().findViewById(R.id.chart);
        java.time.ZonedDateTime first = java.time.ZonedDateTime.now().withSecond(0).withNano(0).minusMinutes(10);
        List<String> minutes = new ArrayList<>();
        StringBuilder points = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            java.time.ZonedDateTime time = first.plusMinutes(i);
            minutes.add(org.joda.time.format.DateTimeFormat.forPattern("HH:mm").print(time.toInstant().toEpochMilli()));
            points.append(i == 0 ? "" : ",").append("{\"dateTime\":\"")
                    .append(time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")))
                    .append("\",\"value\":").append(1000 + i).append('}');
        }
        HttpServer gateway = Gateway.between(server, "symbol-history-data", answer ->
                ("{\"response\":[" + points + "],\"successful\":true,\"errorCode\":null,\"errorDescription\":null}")
                        .getBytes(StandardCharsets.UTF_8));
        System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getAddress().getPort() + ServerB.API_PATH);
        try {
            pick(order, "PARS");
            assertTrue("PARS's line", Session.waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() == 10, 10_000));
            List<String> shown = new ArrayList<>();
            for (com.github.mikephil.charting.data.Entry point
                    : ((com.github.mikephil.charting.data.LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
                shown.add(chart.getXAxis().getValueFormatter().getFormattedValue(point.getX(), chart.getXAxis()));
            }
            assertEquals(minutes, shown);
        } finally {
            System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, server.url());
            gateway.stop(0);
        }
    }

    /**
     * The tablet order screen left for a while (paused): its order book and clock are off the Lightstreamer client and
     * the listener that all order books share holds no view of it; back on it, they are there again.
     */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletOrderBookLetsGoOfTheClientWhileTheScreenIsAway() {
        Activity home = Session.logIn(serverOf(), "demo", "Demo@1234");
        int clocks = clockSubscriptions();
        ActivityController<ActivitySendOrderTablet> screen = Robolectric.buildActivity(ActivitySendOrderTablet.class,
                Session.menu((ActivityBase) home, 2)).setup();
        Session.onTop(screen.get());
        Session.settle(1500);
        pick(screen.get(), "ALFA");
        bestBuyPrice(screen.get());
        Session.settle(1500);
        assertEquals(1, books());
        assertEquals(clocks + 1, clockSubscriptions());

        screen.pause();
        assertEquals(0, books());
        assertEquals(clocks, clockSubscriptions());
        assertNull(bookView());

        screen.resume();
        assertTrue("the book's subscription again", Session.waitFor(() -> books() == 1, 10_000));
        assertEquals(clocks + 1, clockSubscriptions());
        assertSame(screen.get().findViewById(R.id.rv_buy_sell), bookView());
    }

    /**
     * The tablet's toolbar: the change of the day goes with the last traded price that Lightstreamer brings, from the
     * change in the symbol's price answer, so a rise adds to a gain; a symbol chosen next starts from its own change.
     */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletChangeOfTheDayFollowsTheStreamedLastPrice() throws Exception {
        Activity home = Session.logIn(serverOf(), "demo", "Demo@1234");
        Activity order = Session.start(Session.menu((ActivityBase) home, 2));
        // the gateway's price answer: a gain of 5,000 (then 3,000), and a last price 100 under the one streamed
        long[] change = {5000};
        Map<String, Long> answered = new ConcurrentHashMap<>();
        HttpServer gateway = Gateway.between(server, "symbol-price-with-first-queue", answer -> {
            String json = new String(answer, StandardCharsets.UTF_8);
            Matcher isin = Pattern.compile("\"symbolISIN\":\"([^\"]+)\"").matcher(json);
            Matcher last = Pattern.compile("\"lastTradedPrice\":(\\d+)").matcher(json);
            if (!isin.find() || !last.find()) {
                return answer;
            }
            long under = Long.parseLong(last.group(1)) - 100;
            answered.put(isin.group(1), under);
            return json.replaceFirst("\"lastTradedPrice\":\\d+", "\"lastTradedPrice\":" + under)
                    .replaceFirst("\"priceChange\":-?\\d+", "\"priceChange\":" + change[0]).getBytes(StandardCharsets.UTF_8);
        });
        System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getAddress().getPort() + ServerB.API_PATH);
        try {
            pick(order, "ALFA");
            assertChangeFollows(order, 5000, answered, "IRO1ALFA0001");
            change[0] = 3000;
            pick(order, "PARS");
            assertChangeFollows(order, 3000, answered, "IRO1PARS0001");
        } finally {
            System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, server.url());
            gateway.stop(0);
        }
    }

    /**
     * The tablet's calculator for a sale: OK puts the count it shows into the order's quantity. The screen closed while
     * the calculator is open leaves no blinking of its copy icon behind on the main thread.
     */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletCalculatorsSaleCountGoesIntoTheOrderAndItsBlinkEndsWithTheScreen() throws Exception {
        Activity home = Session.logIn(serverOf(), "demo", "Demo@1234");
        ActivityController<ActivitySendOrderTablet> screen = Robolectric.buildActivity(ActivitySendOrderTablet.class,
                Session.menu((ActivityBase) home, 2)).setup();
        Session.onTop(screen.get());
        Session.settle(1500);
        Activity order = screen.get();
        pick(order, "ALFA");
        long price = restingPrice(order);
        Session.tap(order.findViewById(R.id.im_calculator));
        Dialog calculator = Session.shownDialogWith(R.id.rd_gr_type);
        Session.tap(calculator.findViewById(R.id.rd_sell));
        ((EditText) calculator.findViewById(R.id.ed_price)).setText(String.valueOf(price));
        ((EditText) calculator.findViewById(R.id.ed_entered_price)).setText("10000000");
        long count = number(((TextView) calculator.findViewById(R.id.tv_value_final_count)).getText());
        assertTrue("a count of " + count, count > 0);
        Session.tap(calculator.findViewById(R.id.bt_ok));
        assertEquals(count, number(text(order, R.id.ed_number)));

        Session.tap(order.findViewById(R.id.im_calculator));
        assertNotNull(Session.shownDialogWith(R.id.im_copy_remain_account_calc));
        screen.pause().stop().destroy();
        Field handler = ActivitySendOrderTablet.class.getDeclaredField("handlerCopy");
        Field blink = ActivitySendOrderTablet.class.getDeclaredField("runnableCopy");
        handler.setAccessible(true);
        blink.setAccessible(true);
        assertFalse("the copy icon still blinks", ((Handler) handler.get(order)).hasCallbacks((Runnable) blink.get(order)));
    }

    /** The tablet: another account chosen for one symbol, then a new symbol: its order goes to the account then shown (the first). */
    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletSendsANewSymbolsOrderToTheAccountItShows() throws Exception {
        Activity order = tabletOrderScreen("ALFA");
        assertTrue("an account", Session.waitFor(() -> !text(order, R.id.ed_account_type).isEmpty(), 10_000));
        Session.tap(order.findViewById(R.id.ed_account_type));
        RecyclerView accounts = Session.shownDialogWith(R.id.rv_financial_prov).findViewById(R.id.rv_financial_prov);
        assertTrue("the accounts", Session.waitFor(() -> row(accounts, "Broker credit") != null, 10_000));
        Session.tap(row(accounts, "Broker credit").findViewById(R.id.re_field));
        assertTrue("the account chosen", Session.waitFor(() -> "Broker credit".equals(text(order, R.id.ed_account_type)), 5_000));

        pick(order, "PARS");
        String shown = text(order, R.id.ed_account_type);
        long price = restingPrice(order);
        // the new symbol scrolls the form to its end: the user scrolls back up to the buttons
        Screens.scrolledTo(order.findViewById(R.id.bt_buy));
        // the draft is built as the order is (addOrderServiceRequest), and keeps the account the order would go to
        assertEquals("Cash account", shown);
        assertEquals(Long.valueOf(1), draft(order, price, 3).getFinancialId());
    }

    /** Once a streamed last price has taken the place of the answer's: the change shown is the answer's plus the rise since. */
    private static void assertChangeFollows(Activity order, long change, Map<String, Long> answered, String isin) {
        assertTrue("a streamed last price", Session.waitFor(() -> answered.containsKey(isin)
                && number(text(order, R.id.tv_last_price)) != answered.get(isin)
                && Math.abs(number(text(order, R.id.tv_last_price)) - answered.get(isin)) < 2000, 15_000));
        long rise = number(text(order, R.id.tv_last_price)) - answered.get(isin);
        assertEquals(change + rise, number(text(order, R.id.tv_last_price_change)));
    }

    /** Top market (drawer), a symbol's send-order action: the phone order screen for it, with its order book. */
    private static Activity phoneOrderScreen() {
        Activity home = Session.logIn(serverOf(), "demo", "Demo@1234");
        Activity top = Session.start(Session.menu((ActivityBase) home, 11));
        assertEquals(ActivityTopMarket.class, top.getClass());
        RecyclerView list = top.findViewById(R.id.rv_top_market);
        assertTrue("top list", Session.waitFor(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_col_1)).getText().length() > 0, 10_000));
        // a tap on the row slides it open (the phone swipes rows): its send-order icon
        View row = list.getChildAt(0);
        String symbol = ((TextView) row.findViewById(R.id.tv_col_1)).getText().toString().trim();
        Session.tap(row.findViewById(R.id.ripple));
        Session.settle(500);
        Session.tap(row.findViewById(R.id.im_send_order));
        Activity order = Session.start(next(top));
        assertEquals(ActivitySendOrder.class, order.getClass());
        // the symbol's name is the toolbar's title
        assertEquals(symbol, String.valueOf(((Toolbar) order.findViewById(R.id.toolbar_send_order)).getTitle()));
        return order;
    }

    /** Send order (drawer), the symbol search dialog, the found symbol: the tablet order screen for it. */
    private static Activity tabletOrderScreen(String symbol) {
        Activity home = Session.logIn(serverOf(), "demo", "Demo@1234");
        Activity order = Session.start(Session.menu((ActivityBase) home, 2));
        assertEquals(ActivitySendOrderTablet.class, order.getClass());
        pick(order, symbol);
        return order;
    }

    /** The tablet order screen's symbol search dialog (its title), the found symbol: the screen is for it. */
    private static void pick(Activity order, String symbol) {
        Session.tap(order.findViewById(R.id.tv_title_symbol));
        Dialog search = Session.shownDialogWith(R.id.ed_search);
        assertNotNull("search dialog", search);
        ((EditText) search.findViewById(R.id.ed_search)).setText(symbol);
        RecyclerView symbols = search.findViewById(R.id.rv_symbols);
        assertTrue("search result", Session.waitFor(() -> row(symbols, symbol) != null, 10_000));
        Session.tap(row(symbols, symbol).findViewById(R.id.ripple));
        search.dismiss();
        Session.settle(1000);
        assertTrue(Session.waitFor(() -> symbol.equals(text(order, R.id.tv_title_symbol)), 10_000));
    }

    /**
     * The screen shows the symbol's allowed range, closing price and volume (symbol-price-with-first-queue), the account's
     * remain, and the order book.
     */
    private static void assertPricesShown(Activity order) {
        assertTrue("allowed range", Session.waitFor(() -> number(text(order, R.id.tv_lower_allowed_price)) > 0, 10_000));
        assertTrue(number(text(order, R.id.tv_upper_allowed_price)) > number(text(order, R.id.tv_lower_allowed_price)));
        for (int id : new int[] {R.id.tv_lower_allowed_price, R.id.tv_upper_allowed_price, R.id.tv_value_close_price,
                R.id.tv_value_volume, R.id.tv_value_remain_account}) {
            assertTrue(order.getResources().getResourceEntryName(id) + " " + text(order, id),
                    Session.waitFor(() -> number(text(order, id)) > 0, 5_000) && Session.seen(order.findViewById(id)));
        }
        assertTrue("order book", Session.seen(order.findViewById(R.id.rv_buy_sell)));
    }

    private boolean notice(String start) {
        for (Object o : bus) {
            if (o instanceof Events.EventNotiViewColor && ((Events.EventNotiViewColor) o).getMessage().startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    // ---- steps ----

    /** The first row's buy price of the order book (FragmentBuySell), read off the screen. */
    private static long bestBuyPrice(Activity order) {
        RecyclerView book = order.findViewById(R.id.rv_buy_sell);
        assertTrue("order book", Session.waitFor(() -> book.getChildCount() == 5
                && number(((TextView) book.getChildAt(0).findViewById(R.id.tv_value_price_buy)).getText()) > 0, 10_000));
        return number(((TextView) book.getChildAt(0).findViewById(R.id.tv_value_price_buy)).getText());
    }

    /** A buy price 2% under the best buy: inside the day's allowed range, and left resting in the book. */
    private static long restingPrice(Activity order) {
        return bestBuyPrice(order) * 98 / 100;
    }

    /** Types price and quantity, presses buy; returns the order id the app reports from the stand-in's answer. */
    private long sendBuy(Activity order, long price, long quantity) {
        type(order, price, quantity);
        bus.clear();
        Session.tap(order.findViewById(R.id.bt_buy));
        return sentOrderId(order);
    }

    private long sentOrderId(Activity activity) {
        String sent = activity.getString(R.string.send_order_message_sent);
        long[] id = {-1};
        assertTrue("order answer", Session.waitFor(() -> {
            for (Object o : bus) {
                if (o instanceof Events.EventNotiViewColor && ((Events.EventNotiViewColor) o).getMessage().startsWith(sent)) {
                    Matcher m = Pattern.compile("\\((\\d+)\\)$").matcher(((Events.EventNotiViewColor) o).getMessage());
                    if (m.find()) {
                        id[0] = Long.parseLong(m.group(1));
                        return true;
                    }
                }
            }
            return false;
        }, 10_000));
        return id[0];
    }

    /** The order-state dialog that the push of "orderstatev5" on the user's private item opens. */
    private static void assertStateDialog(long id) {
        assertStateDialog(id, null);
    }

    /** The same, with the state's text when one is given. */
    private static void assertStateDialog(long id, String state) {
        assertTrue("order state over Lightstreamer", Session.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView title = d.findViewById(R.id.exception_dialog_title_tv);
                View text = d.findViewById(R.id.exception_dialog_description_tv);
                if (d.isShowing() && title != null && title.getText().toString().endsWith(String.valueOf(id))
                        && (state == null || text instanceof TextView && state.equals(((TextView) text).getText().toString()))) {
                    d.dismiss();
                    return true;
                }
            }
            return false;
        }, 15_000));
    }

    /** Draft button, then "buy" in the draft dialog: the draft is in Room for the user; returns it. */
    private static DraftOrder draft(Activity order, long price, long quantity) {
        type(order, price, quantity);
        Session.tap(order.findViewById(R.id.btn_addOrder_draft));
        Session.settle(300);
        DraftOrderDialog dialog = null;
        for (Fragment f : ((FragmentActivity) order).getSupportFragmentManager().getFragments()) {
            if (f instanceof DraftOrderDialog) {
                dialog = (DraftOrderDialog) f;
            }
        }
        assertNotNull("draft dialog", dialog);
        Session.tap(dialog.getView().findViewById(R.id.btn_draftOrder_buy));
        Session.settle(300);
        List<DraftOrder> drafts = new CopyOnWriteArrayList<>();
        ViewModelProviders.of((FragmentActivity) order).get(DBViewModel.class)
                .getDraftOrdersByUsername("demo").take(1).subscribe(drafts::addAll);
        assertTrue("draft in Room", Session.waitFor(() -> !drafts.isEmpty(), 5_000));
        DraftOrder saved = null;
        for (DraftOrder d : drafts) {
            saved = Long.valueOf(price).equals(d.getPrice()) && Long.valueOf(quantity).equals(d.getTotalQuantity()) ? d : saved;
        }
        assertNotNull("draft of " + quantity + " at " + price, saved);
        return saved;
    }

    /**
     * Open orders (drawer): the drafts page shows the draft (of this price and quantity) dated today; back on the orders
     * page a tap slides the order's row open, and its edit icon starts the send-order screen with "editOrderObj".
     */
    private static Activity editFromOpenOrders(Activity from, long id, long draftPrice, long draftQuantity) {
        Activity open = Session.start(Session.menu((ActivityBase) from, 4));
        assertEquals(ActivityOpenOrder.class, open.getClass());
        ViewPager pages = open.findViewById(R.id.vp_openOrders);
        pages.setCurrentItem(0);
        Session.settle(500);
        RecyclerView drafts = fragment(open, DraftOrdersFragment.class).getView().findViewById(R.id.rv_draftOrders);
        String today = new PersianCalendar().getPersianShortDate();
        assertTrue("the draft, dated " + today, Session.waitFor(() -> {
            for (int i = 0; i < drafts.getChildCount(); i++) {
                View row = drafts.getChildAt(i);
                View date = row.findViewById(R.id.tv_itemDraftOrder_createDate);
                if (hasText(row, String.valueOf(draftPrice)) && hasText(row, String.valueOf(draftQuantity))
                        && ((TextView) date).getText().toString().startsWith(today) && Session.seen(date)) {
                    return true;
                }
            }
            return false;
        }, 10_000));
        pages.setCurrentItem(1);
        Session.settle(500);

        RecyclerView list = fragment(open, FragmentOpenOrders.class).getView().findViewById(R.id.rv_open_order);
        View[] found = {null};
        boolean listed = Session.waitFor(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            found[0] = row == null ? null : row.itemView;
            return found[0] != null;
        }, 15_000);
        assertTrue("open order row: items " + list.getAdapter().getItemCount() + " h=" + list.getHeight(), listed);
        Session.tap(found[0].findViewById(R.id.ripple));
        Session.settle(500);
        Session.tap(found[0].findViewById(R.id.im_edit));
        return Session.start(next(open));
    }

    private static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void modify(Activity edit, long id, long price, long quantity) {
        type(edit, price, quantity);
        bus.clear();
        Session.tap(edit.findViewById(R.id.bt_edit));
        // the stand-in takes the change (modify-order) and pushes the order's new state
        assertStateDialog(id, edit.getString(R.string.order_state_modify));
    }

    // ---- helpers ----

    /** The clock subscriptions (data adapter "clock") that the app's Lightstreamer client holds. */
    private static int clockSubscriptions() {
        int count = 0;
        for (com.lightstreamer.client.Subscription s : held()) {
            count += "clock".equals(s.getDataAdapter()) ? 1 : 0;
        }
        return count;
    }

    /** The order books' subscriptions (those with the order books' shared listener) that the client holds. */
    private static int books() {
        int count = 0;
        for (com.lightstreamer.client.Subscription s : held()) {
            count += s.getListeners().stream().anyMatch(l -> l instanceof MainSubBuySell) ? 1 : 0;
        }
        return count;
    }

    /** The subscriptions that the app's Lightstreamer client holds. */
    @SuppressWarnings("unchecked")
    private static List<com.lightstreamer.client.Subscription> held() {
        try {
            Field held = LightstreamerClientProxyImpl.class.getDeclaredField("subscriptions");
            held.setAccessible(true);
            return new ArrayList<>((List<com.lightstreamer.client.Subscription>) held.get(AppConfig.client));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The order book view that the order books' shared listener draws into (null when none). */
    private static View bookView() {
        try {
            Field listener = FragmentBuySell.class.getDeclaredField("mainSubBuySellListener");
            listener.setAccessible(true);
            Field context = MainSubBuySell.class.getDeclaredField("context");
            context.setAccessible(true);
            return ((MainSubBuySell.Context) context.get(listener.get(null))).recyclerView;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity order, long price, long quantity) {
        ((EditText) order.findViewById(R.id.ed_price)).setText(String.valueOf(price));
        ((EditText) order.findViewById(R.id.ed_number)).setText(String.valueOf(quantity));
    }

    static Intent next(Activity activity) {
        Session.settle(200);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started from " + activity.getClass().getSimpleName(), next);
        return next;
    }

    /** The row of a list that shows this text in one of its views. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /** The digits of a shown number (Latin or Persian), without separators. */
    static long number(CharSequence shown) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < shown.length(); i++) {
            if (Character.isDigit(shown.charAt(i))) {
                digits.append(Character.getNumericValue(shown.charAt(i)));
            } else if (shown.charAt(i) == '.' || shown.charAt(i) == '\u066B') {
                break;
            }
        }
        return digits.length() == 0 ? -1 : Long.parseLong(digits.toString());
    }

    static <T extends View> void find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}

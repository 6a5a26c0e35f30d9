/*
 * Drives the real-time portfolio screens through Robolectric after logging in against a local
 * ServerB market server, covering the add fragment, the list, a row's details, deleting a row, and
 * the pie chart's symbol and sector tabs. Rows are added either through the UI or directly with
 * Desk posts in addRow. Several tests put a Gateway.between HttpServer in front of one endpoint to
 * rewrite or hold its answer, and point the app at it through the gateway system property or the
 * RLC_BROKER_URL preference. Each such test restores that setting and stops its extra server in a
 * finally block, so later tests reach the shared server again.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.portfolio;

import static com.calberex.mobiletradingpro.mobiletradingpro.portfolio.PortfolioTest.fragment;
import static com.calberex.mobiletradingpro.mobiletradingpro.portfolio.PortfolioTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSector;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSymbol;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentAddSymbolRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails.FragmentRealTimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.history.Desk;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Semaphore;

import stubs.serverb.ServerB;

/** The real-time portfolio (ActivityRealTimePortfolio) and its pie chart after log-in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class RealTimePortfolioTest extends Gateway.Shared {

    @Before
    public void freshBus() throws Exception {
        // JUnit runs this before every @Test method, so no test inherits the previous one's
        // Session bus.
        Session.freshBus();
    }

    @Test
    public void addRowSeeDetailsAndPieThenDelete() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "trader2", "Trader@5678");
        // Drawer position 3 is expected to open ActivityRealTimePortfolio; the shared
        // realTimePortfolio helper then walks the whole add, list, pie, details and delete path on
        // that screen.
        realTimePortfolio(Session.drawer(home, 3, ActivityRealTimePortfolio.class));
    }

    @Test
    public void rowWithoutCountIsNotSent() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "carol", "Carol@9012");
        ActivityRealTimePortfolio screen = Session.drawer(home, 3, ActivityRealTimePortfolio.class);
        Session.tap(screen.findViewById(R.id.bt_add));
        Session.settle(300);
        View add = fragment(screen, FragmentAddSymbolRealTimePortfolio.class).getView();
        // Only a price is typed and the count box is left empty, unlike realTimePortfolio, where
        // the same OK tap starts a new ActivityRealTimePortfolio.
        pick(screen, add, "Pars");
        ((EditText) add.findViewById(R.id.ed_value_price)).setText("45000");
        Session.tap(add.findViewById(R.id.bt_ok));
        Session.settle(1500);
        // No started activity and a still visible add fragment together show the row was rejected
        // on the screen rather than posted.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(fragment(screen, FragmentAddSymbolRealTimePortfolio.class).isVisible());
    }

    @Test
    public void otherSliceHoldsEveryHoldingOutsideTheShownSectorsAlsoAfterAReload() throws Exception {
        // seven holdings in seven sectors (the stand-in's four, and three more), worth 30, 22, 17, 13, 9, 5 and 4 parts
        ServerB seven = ServerB.start(0, sevenSectors());
        // ConstantApp.GATEWAY_URL_PROPERTY is pointed at the seven-sector server so the pie
        // chart's sector requests reach it; the finally block points it back at the shared server.
        System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, seven.url());
        try {
            ActivityBase home = (ActivityBase) Session.logIn(seven, "trader2", "Trader@5678");
            Desk desk = new Desk(seven);
            String[] isins = {"IRO1ALFA0001", "IRO1PARS0001", "IRO1BANK0001", "IRO1DATA0001", "IRO1CEMT0001", "IRO1INSR0001", "IRO1TRNS0001"};
            int[] parts = {30, 22, 17, 13, 9, 5, 4};
            for (int i = 0; i < isins.length; i++) {
                // Each row's value is about parts × 10,000,000, so the parts fix the slice order,
                // from ALFA at 30 down to TRNS at 4, across a total of 100 parts.
                addRow(desk, isins[i], parts[i]);
            }
            ActivityRealTimePortfolio screen = Session.drawer(home, 3, ActivityRealTimePortfolio.class);
            Session.tap(screen.findViewById(R.id.im_pie_chart));
            Intent pieIntent = shadowOf(screen).getNextStartedActivity();
            assertNotNull(pieIntent);
            // Tapping the icon only records the intent under Robolectric, so the pie activity has
            // to be built and set up from it by hand.
            ActivityPieChart pie = Robolectric.buildActivity(ActivityPieChart.class, pieIntent).setup().get();
            ((TabLayout) pie.findViewById(R.id.tab_layout)).getTabAt(0).select();
            Session.settle(800);
            View view = fragment(pie, FragmentSector.class).getView();
            PieChart sectors = view.findViewById(R.id.chart);
            PieChart symbols = view.findViewById(R.id.chart_symbols);
            // Six entries means five named sectors plus one combined slice. Basic metals comes
            // first because ALFA's 30 parts are the largest holding.
            assertTrue(Session.waitFor(() -> sectors.getData() != null && sectors.getData().getEntryCount() == 6
                    && "Basic metals".equals(sectors.getData().getDataSetByIndex(0).getValues().get(0).getLabel()), 10_000));

            // the other slice: the two smallest, in the sectors not shown, and as much as its drilldown
            assertEquals(Set.of("INSR", "TRNS"), other(sectors, symbols, pie));

            // the smallest sector grows to the largest; back to the sectors, which reload
            addRow(desk, "IRO1TRNS0001", 60);
            // TRNS now holds 4 + 60 = 64 parts, so Transport should lead after the reload. CEMT at
            // 9 and INSR at 5 become the two smallest and fall into the combined slice.
            Session.tap(view.findViewById(R.id.bt_chart_back));
            assertTrue(Session.waitFor(() -> sectors.getData() != null && sectors.getData().getEntryCount() == 6
                    && "Transport".equals(sectors.getData().getDataSetByIndex(0).getValues().get(0).getLabel()), 10_000));
            assertEquals(Set.of("CEMT", "INSR"), other(sectors, symbols, pie));
            pie.finish();
        } finally {
            // The extra server is stopped even if an assertion failed, and the property is
            // restored so the remaining tests use the shared server.
            seven.stop();
            System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, server.url());
        }
    }

    @Test
    public void aGainThatTheStreamTurnsToALossIsRepaintedRed() throws Exception {
        ActivityBase home = (ActivityBase) Session.logIn(server, "carol", "Carol@9012");
        addRow(new Desk(server), "IRO1ALFA0001", 1);
        // the list's prices are 5% above the streamed ones: a gain as listed, a loss once the stream repaints the row
        HttpServer earlier = Gateway.between(server, "real-time-portfolio-list", RealTimePortfolioTest::fivePercentHigher);
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                "http://127.0.0.1:" + earlier.getAddress().getPort() + ServerB.API_PATH);
        try {
            ActivityRealTimePortfolio screen = Session.drawer(home, 3, ActivityRealTimePortfolio.class);
            RecyclerView rows = fragment(screen, FragmentRealTimePortfolio.class).getView().findViewById(R.id.rv_portfolio);
            assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                    && rows.findViewHolderForAdapterPosition(0) != null, 10_000));
            // the profit/loss value (column 2) as the stream repaints it: a loss, in red
            TextView value = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_col_2);
            // Red is the color_red_3 resource, read from the screen's own resources so it matches
            // what the adapter paints.
            int red = screen.getResources().getColor(R.color.color_red_3);
            // On failure the message shows the cell's text and its current color in hex.
            assertTrue(value.getText() + " " + Integer.toHexString(value.getCurrentTextColor()),
                    Session.waitFor(() -> value.getCurrentTextColor() == red, 10_000));
        } finally {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
            earlier.stop(0);
        }
    }

    @Test
    public void aPieChartLeftBeforeItsSectorsArriveLeavesTheNextOneLoading() throws Exception {
        ActivityBase home = (ActivityBase) Session.logIn(server, "trader2", "Trader@5678");
        // The screen is opened before the gateway property is redirected, so only the pie chart's
        // requests reach the holding server.
        ActivityRealTimePortfolio screen = Session.drawer(home, 3, ActivityRealTimePortfolio.class);
        // each sector list is answered only when let through, in the order asked
        Semaphore letThrough = new Semaphore(0, true);
        HttpServer held = Gateway.between(server, "symbol-sector", answer -> {
            letThrough.acquireUninterruptibly();
            return answer;
        });
        // From here on, gateway requests pass through the holding server, whose rewriter returns
        // the answer unchanged once a permit is taken.
        System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + held.getAddress().getPort() + ServerB.API_PATH);
        try {
            Session.tap(screen.findViewById(R.id.im_pie_chart));
            Intent pieIntent = shadowOf(screen).getNextStartedActivity();
            assertNotNull(pieIntent);
            // the pie chart is left before its sectors arrive, and opened again
            ActivityController<ActivityPieChart> first = Robolectric.buildActivity(ActivityPieChart.class, pieIntent).setup();
            Session.settle(300);
            // The first chart is paused, stopped and destroyed while its sector request is still
            // blocked, so its answer can only arrive after it is gone.
            first.pause().stop().destroy();
            ActivityPieChart pie = Robolectric.buildActivity(ActivityPieChart.class, pieIntent).setup().get();
            // its loading bar (the layout gives it no height)
            View loading = pie.findViewById(R.id.loading_view_background);
            Session.settle(300);
            // Checking isShown, and not the view's size, is what works here, because the bar has
            // no height.
            assertTrue(loading.isShown());

            // the first one's sectors come late: the second one still waits for its own
            letThrough.release();
            Session.settle(1500);
            // After the first, late answer is let through and 1500 ms pass, a bar that is still
            // showing proves the second chart did not take that answer as its own.
            assertTrue(loading.isShown());
            letThrough.release();
            // The second permit frees the second chart's own request, and only then may the bar go
            // away.
            assertTrue(Session.waitFor(() -> !loading.isShown(), 10_000));
            pie.finish();
        } finally {
            // Two spare permits wake any handler still blocked, for example after an early
            // failure, so stop(0) is not left with hung exchanges.
            letThrough.release(2);
            System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, server.url());
            held.stop(0);
        }
    }

    /** A real-time portfolio list with every row's last and closing prices 5% higher. */
    @Test
    public void theLastPriceSortGoesByTheLastTradedPriceWhileTheMarketTrades() throws Exception {
        ActivityBase home = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
        Desk desk = new Desk(server);
        addRow(desk, "IRO1ALFA0001", 1);
        addRow(desk, "IRO1PARS0001", 1);
        // the stand-in's market trades all day; the symbol with the lower last price is given the higher closing price
        long alfa = desk.post("symbol-price-with-first-queue", "{\"symbolISIN\":\"IRO1ALFA0001\"}").getAsJsonObject("response").get("lastTradedPrice").getAsLong();
        long pars = desk.post("symbol-price-with-first-queue", "{\"symbolISIN\":\"IRO1PARS0001\"}").getAsJsonObject("response").get("lastTradedPrice").getAsLong();
        // On equal prices PARS counts as the lower one.
        String lower = alfa < pars ? "ALFA" : "PARS";
        HttpServer crossed = Gateway.between(server, "real-time-portfolio-list", answer -> {
            JsonObject list = JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement row : list.getAsJsonArray("response")) {
                JsonObject price = row.getAsJsonObject().getAsJsonObject("priceWithFirstQueue");
                // The lower-priced symbol gets a closing price of 1,000,000,000 and the other gets
                // 1. A sort by closing price would therefore put the lower symbol last, while a
                // sort by last traded price puts it first.
                price.addProperty("closingPrice", lower.equals(price.get("symbolShortName").getAsString()) ? 1_000_000_000 : 1);
            }
            return list.toString().getBytes(StandardCharsets.UTF_8);
        });
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                "http://127.0.0.1:" + crossed.getAddress().getPort() + ServerB.API_PATH);
        try {
            ActivityRealTimePortfolio screen = Session.drawer(home, 3, ActivityRealTimePortfolio.class);
            RecyclerView rows = fragment(screen, FragmentRealTimePortfolio.class).getView().findViewById(R.id.rv_portfolio);
            assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10_000));
            // the third column's header is the last price; its first tap sorts the rows by it, the lower first
            TextView header = fragment(screen, FragmentRealTimePortfolio.class).getView().findViewById(R.id.tv_title_3);
            assertEquals(screen.getString(R.string.realtime_last_trade_price), header.getText().toString());
            // Only one tap is made, since this is the first sort on that column, which puts the
            // lower price first.
            Session.tap(header);
            Session.settle(500);
            // The first row's text starting with the lower symbol shows the sort used
            // lastTradedPrice and not the rewritten closingPrice.
            assertTrue(texts(rows).toString(), texts(rows).get(0).startsWith(lower));
        } finally {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
            crossed.stop(0);
        }
    }

    /**
     * Parses the list answer, scales the last traded and closing prices of every row in its
     * response array, and serializes it back to UTF-8 bytes. Other fields pass through unchanged.
     */
    private static byte[] fivePercentHigher(byte[] answer) {
        JsonObject list = JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement row : list.getAsJsonArray("response")) {
            JsonObject price = row.getAsJsonObject().getAsJsonObject("priceWithFirstQueue");
            for (String field : new String[] {"lastTradedPrice", "closingPrice"}) {
                // Math.round of the scaled long gives a whole price, for example 12,345 × 1.05 =
                // 12,962.25, which becomes 12,962.
                price.addProperty(field, Math.round(price.get(field).getAsLong() * 1.05));
            }
        }
        return list.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The stand-in's data with three more sectors, each with one symbol (a copy of ALFA under another name). */
    private static Path sevenSectors() throws Exception {
        JsonObject data;
        // The base market data is the /market.json resource on ServerB's classpath. It is parsed
        // whole so sectors and symbols can be appended before writing a new file.
        try (InputStreamReader in = new InputStreamReader(ServerB.class.getResourceAsStream("/market.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonArray sectorList = data.getAsJsonArray("sectors");
        JsonArray symbolList = data.getAsJsonArray("symbols");
        // Each entry holds a sector code, a sector name and a short name. For example, CEMT yields
        // the ISIN IRO1CEMT0001 in sector 81.
        String[][] more = {{"81", "Cement", "CEMT"}, {"82", "Insurance", "INSR"}, {"83", "Transport", "TRNS"}};
        for (String[] m : more) {
            JsonObject sector = new JsonObject();
            sector.addProperty("sectorCode", m[0]);
            sector.addProperty("sectorName", m[1]);
            sectorList.add(sector);
            // A deep copy of the first symbol gives each new symbol every field the server reads.
            // Only ISIN, names and sector code are overwritten, so the list's first symbol is left
            // unchanged.
            JsonObject symbol = symbolList.get(0).getAsJsonObject().deepCopy();
            symbol.addProperty("symbolISIN", "IRO1" + m[2] + "0001");
            symbol.addProperty("symbolShortName", m[2]);
            symbol.addProperty("symbolCompleteName", m[1] + " Co");
            symbol.addProperty("sectorCode", m[0]);
            symbolList.add(symbol);
        }
        Path file = Files.createTempFile("market-seven-sectors", ".json");
        // The temp file is removed when the JVM exits, after ServerB.start has been given its
        // path.
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Adds a bought row to the real-time portfolio worth about parts × 10,000,000 at the symbol's price now. */
    private static void addRow(Desk desk, String isin, int parts) throws Exception {
        // The row's count comes from the symbol's live lastTradedPrice, so the rows keep the
        // intended proportions whatever the server's prices are.
        JsonObject price = desk.post("symbol-price-with-first-queue", "{\"symbolISIN\":\"" + isin + "\"}").getAsJsonObject("response");
        // With a last price of 12,000 and 30 parts, count = round(300,000,000 / 12,000) = 25,000.
        // The value is only about parts × 10,000,000 when the price does not divide it evenly.
        long count = Math.round(parts * 10_000_000.0 / price.get("lastTradedPrice").getAsLong());
        JsonObject answer = desk.post("add-row-to-real-time-portfolio", "{\"symbolISIN\":\"" + isin + "\",\"count\":" + count
                + ",\"totalCost\":" + count * price.get("lastTradedPrice").getAsLong() + ",\"orderSide\":\"BUY\"}");
        // The whole answer JSON is the failure message, so a refused add shows the server's
        // reason.
        assertTrue(answer.toString(), answer.get("successful").getAsBoolean());
    }

    /** Taps the sector chart's other slice (the sixth); returns the symbols of its drilldown, whose shares add up to the slice. */
    private static Set<String> other(PieChart sectors, PieChart symbols, ActivityPieChart pie) throws Exception {
        // Index 5 is the sixth entry, which must be the combined slice, as the label check below
        // confirms.
        PieEntry other = sectors.getData().getDataSetByIndex(0).getValues().get(5);
        assertEquals(pie.getString(R.string.realtime_portfolio_pie_chart_other), other.getLabel());
        // a tap on the slice: the chart's own selection, which tells the fragment's listener
        Method select = Chart.class.getDeclaredMethod("highlightValue", Highlight.class);
        select.setAccessible(true);
        select.invoke(sectors, new Highlight(5, other.getValue(), 0));
        Session.settle(300);
        Set<String> names = new TreeSet<>();
        float sum = 0;
        for (PieEntry entry : symbols.getData().getDataSetByIndex(0).getValues()) {
            names.add(entry.getLabel());
            sum += entry.getValue();
        }
        // The drilldown's values, summed and rounded to a whole number, must equal the slice's
        // value within 0.01. This catches a drilldown that drops or adds a holding.
        assertEquals(names.toString(), other.getValue(), Math.round(sum), 0.01f);
        return names;
    }

    /** Types into the symbol box and picks the one symbol its drop-down offers. */
    static void pick(ActivityRealTimePortfolio screen, View add, String text) {
        AutoCompleteTextView symbol = add.findViewById(R.id.ed_value_symbol);
        symbol.setText(text);
        // Waits up to ten seconds for exactly one suggestion. None, or more than one, fails the
        // test, because position 0 below must be the intended symbol.
        assertTrue(Session.waitFor(() -> symbol.getAdapter().getCount() == 1, 10_000));
        // The drop-down popup is never shown under Robolectric, so a throwaway ListView over the
        // same adapter serves as the parent that the click listener is given.
        ListView dropDown = new ListView(screen);
        dropDown.setAdapter(symbol.getAdapter());
        symbol.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        Session.settle(500);
    }

    static void realTimePortfolio(ActivityRealTimePortfolio screen) {
        // add a row: 100 ALFA bought
        Session.tap(screen.findViewById(R.id.bt_add));
        Session.settle(300);
        View add = fragment(screen, FragmentAddSymbolRealTimePortfolio.class).getView();
        pick(screen, add, "Alfa");
        ((EditText) add.findViewById(R.id.ed_value_count)).setText("100");
        ((EditText) add.findViewById(R.id.ed_value_price)).setText("12000");
        EditText buyValue = add.findViewById(R.id.ed_value_buy_value);
        // The buy value is filled in from the count and price without being typed; OK is only
        // tapped once it is filled.
        assertTrue("no buy value worked out", Session.waitFor(() -> buyValue.getText().length() > 0, 5_000));
        Session.tap(add.findViewById(R.id.bt_ok));
        // A one-element array lets the waiting lambda keep the started intent, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(Session.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10_000));
        assertEquals(ActivityRealTimePortfolio.class.getName(), next[0].getComponent().getClassName());
        // A successful add starts a fresh ActivityRealTimePortfolio, and the rest of the walk runs
        // on that new screen.
        ActivityRealTimePortfolio list = Session.start(next[0]);

        RecyclerView rows = fragment(list, FragmentRealTimePortfolio.class).getView().findViewById(R.id.rv_portfolio);
        assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && rows.findViewHolderForAdapterPosition(0) != null, 10_000));
        assertTrue(texts(rows).toString(), texts(rows).get(0).contains("ALFA"));

        // its share in the pie chart: the only symbol, so all of it
        Session.tap(list.findViewById(R.id.im_pie_chart));
        Intent pieIntent = shadowOf(list).getNextStartedActivity();
        assertNotNull(pieIntent);
        ActivityPieChart pie = Robolectric.buildActivity(ActivityPieChart.class, pieIntent).setup().get();
        PieChart chart = fragment(pie, FragmentSymbol.class).getView().findViewById(R.id.chart);
        assertTrue(Session.waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() == 1, 10_000));
        PieEntry share = chart.getData().getDataSetByIndex(0).getValues().get(0);
        assertEquals("ALFA", share.getLabel());
        // With a single holding, the symbol tab's only slice is 100, the whole portfolio.
        assertEquals(100f, share.getValue(), 0.01f);
        PieChart sectors = fragment(pie, FragmentSector.class).getView().findViewById(R.id.chart);
        // The sector tab also shows one slice, the sector of ALFA.
        assertTrue(Session.waitFor(() -> sectors.getData() != null && sectors.getData().getEntryCount() == 1, 10_000));
        assertEquals("Basic metals", sectors.getData().getDataSetByIndex(0).getValues().get(0).getLabel());
        pie.finish();

        // its details: a tap slides the row open, then its details icon
        Session.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ripple));
        Session.settle(500);
        Session.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_details));
        Session.settle(300);
        RecyclerView details = fragment(list, FragmentRealTimePortfolioDetails.class).getView().findViewById(R.id.rv_portfolio_details);
        assertTrue(Session.waitFor(() -> details.getAdapter() != null && details.getAdapter().getItemCount() == 1
                && details.findViewHolderForAdapterPosition(0) != null, 10_000));
        assertTrue(texts(details).toString(), texts(details).get(0).contains("100"));

        // delete the row from its details
        View row = details.findViewHolderForAdapterPosition(0).itemView;
        // A row in the details list is opened the same way, with a tap on its ripple, before its
        // remove icon is tapped.
        Session.tap(row.findViewById(R.id.ripple));
        Session.tap(row.findViewById(R.id.im_remove));
        // An empty details list after the removal shows that the deleted row was the only one that
        // was added.
        assertTrue(Session.waitFor(() -> details.getAdapter().getItemCount() == 0, 10_000));
    }
}

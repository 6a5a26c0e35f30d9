package com.calberex.mobiletradingpro.mobiletradingpro.portfolio;

import static com.calberex.mobiletradingpro.mobiletradingpro.portfolio.PortfolioTest.fragment;
import static com.calberex.mobiletradingpro.mobiletradingpro.portfolio.PortfolioTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSector;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSymbol;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentAddSymbolRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails.FragmentRealTimePortfolioDetails;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The real-time portfolio (ActivityRealTimePortfolio) and its pie chart after log-in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class RealTimePortfolioTest extends Gateway.Shared {

    @Before
    public void freshBus() throws Exception {
        Session.freshBus();
    }

    @Test
    public void addRowSeeDetailsAndPieThenDelete() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "trader2", "Trader@5678");
        realTimePortfolio(Session.drawer(home, 3, ActivityRealTimePortfolio.class));
    }

    @Test
    public void rowWithoutCountIsNotSent() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "carol", "Carol@9012");
        ActivityRealTimePortfolio screen = Session.drawer(home, 3, ActivityRealTimePortfolio.class);
        Session.tap(screen.findViewById(R.id.bt_add));
        Session.settle(300);
        View add = fragment(screen, FragmentAddSymbolRealTimePortfolio.class).getView();
        pick(screen, add, "Pars");
        ((EditText) add.findViewById(R.id.ed_value_price)).setText("45000");
        Session.tap(add.findViewById(R.id.bt_ok));
        Session.settle(1500);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(fragment(screen, FragmentAddSymbolRealTimePortfolio.class).isVisible());
    }

    /** Types into the symbol box and picks the one symbol its drop-down offers. */
    static void pick(ActivityRealTimePortfolio screen, View add, String text) {
        AutoCompleteTextView symbol = add.findViewById(R.id.ed_value_symbol);
        symbol.setText(text);
        assertTrue(Session.waitFor(() -> symbol.getAdapter().getCount() == 1, 10_000));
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
        assertTrue("no buy value worked out", Session.waitFor(() -> buyValue.getText().length() > 0, 5_000));
        Session.tap(add.findViewById(R.id.bt_ok));
        Intent[] next = new Intent[1];
        assertTrue(Session.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10_000));
        assertEquals(ActivityRealTimePortfolio.class.getName(), next[0].getComponent().getClassName());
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
        assertEquals(100f, share.getValue(), 0.01f);
        PieChart sectors = fragment(pie, FragmentSector.class).getView().findViewById(R.id.chart);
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
        Session.tap(row.findViewById(R.id.ripple));
        Session.tap(row.findViewById(R.id.im_remove));
        assertTrue(Session.waitFor(() -> details.getAdapter().getItemCount() == 0, 10_000));
    }
}

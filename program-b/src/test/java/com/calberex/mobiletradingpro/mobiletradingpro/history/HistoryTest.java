/*
 * Robolectric tests of the order history screen against ServerB. Orders are placed directly
 * through Desk with the token that Session.logIn stored, the screen is opened from drawer row 13
 * through Menu, and the filter dialog is driven by filter and pick. AccountReportTest reuses pick
 * for its own date fields. Each list check polls with Session.waitFor, because rows appear only
 * after the app's requests answer, and a settle followed by a second check shows that the count no
 * longer changes.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.FragmentOrdersHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Order history (drawer row 13): the list filtered by symbol and dates, paged 150 orders at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HistoryTest extends Gateway.Fresh {

    /**
     * Position of the order history row in the drawer's list.
     */
    private static final int HISTORY = 13;

    @Test
    public void historyFiltersBySymbolAndDateAcrossTwoPages() throws Exception {
        // The log-in goes through the app, so Desk's calls below carry the token and broker that
        // the app stored.
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        Desk desk = new Desk(server);
        long alfa = desk.range("IRO1ALFA0001")[0];
        // 160 ALFA orders, more than one page of 150, so the filtered list needs a second page:
        // 150 + 10.
        for (int i = 0; i < 160; i++) {
            desk.place("IRO1ALFA0001", "BUY", alfa, 1);
        }
        long pars = desk.range("IRO1PARS0001")[0];
        // Three PARS orders give the symbol filter something to drop; unfiltered, the user has 163
        // orders.
        for (int i = 0; i < 3; i++) {
            desk.place("IRO1PARS0001", "BUY", pars, 1);
        }

        ActivityHistory screen = Menu.open(home, HISTORY);
        FragmentOrdersHistory orders = Menu.fragment(screen, FragmentOrdersHistory.class);
        RecyclerView rows = orders.getView().findViewById(R.id.rv_orders);
        // 163 orders in all, but only the first page of 150 loads before any scroll.
        assertTrue("the first page of all orders", Session.waitFor(() -> rows.getAdapter().getItemCount() == 150, 10_000));

        // ALFA, from yesterday to tomorrow: 160 orders, two pages
        filter(screen, "ALFA", -1, 1);
        assertTrue("the first page of the filtered orders", Session.waitFor(() -> rows.getAdapter().getItemCount() == 150, 10_000));
        // The adapter's count can change before its rows are laid out, so this waits for the first
        // row to be bound before reading its text.
        assertTrue(Session.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 5_000));
        assertEquals("ALFA", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_symbol)).getText().toString());
        // Each poll scrolls 3000 px further, and reaching the end asks for the next page; the
        // count becomes 150 + 10 = 160.
        assertTrue("scrolling down loads the second page", Session.waitFor(() -> {
            rows.scrollBy(0, 3000);
            return rows.getAdapter().getItemCount() == 160;
        }, 15_000));
        // After the settle the count is checked again, so a duplicate or extra page load would
        // show as more than 160.
        Session.settle(1000);
        assertEquals(160, rows.getAdapter().getItemCount());

        // the same symbol a week ago: none
        filter(screen, "ALFA", -8, -6);
        // Filtering on a range that ends before today leaves no rows, since every order was placed
        // today.
        assertTrue(Session.waitFor(() -> rows.getAdapter().getItemCount() == 0, 10_000));
        Session.settle(1000);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aFromDateAfterTheToDateIsRefused() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        // One order, so the list has a known count of 1 before the refused filter.
        new Desk(server).place("IRO1ALFA0001", "BUY", new Desk(server).range("IRO1ALFA0001")[0], 1);
        ActivityHistory screen = Menu.open(home, HISTORY);
        RecyclerView rows = Menu.fragment(screen, FragmentOrdersHistory.class).getView().findViewById(R.id.rv_orders);
        assertTrue(Session.waitFor(() -> rows.getAdapter().getItemCount() == 1, 10_000));

        // The dates are picked here instead of through filter, because this test has no symbol to
        // search for.
        Menu.tap(screen.findViewById(R.id.filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog, R.id.txtFromDateValue, 1);
        pick(dialog, R.id.txtToDateValue, -1);
        Session.tap(dialog.findViewById(R.id.bt_ok));
        Session.settle(500);
        // refused on the spot: the dialog stays and the list is as it was
        assertTrue(dialog.isShowing());
        // No new request replaced the list.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** The toolbar's filter, the symbol typed and picked from the search's suggestions, the two dates, then OK. */
    private static void filter(ActivityHistory screen, String symbol, int fromDays, int toDays) {
        // Menu.tap waits 300 ms so the dialog exists before getLatestDialog reads it.
        Menu.tap(screen.findViewById(R.id.filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView field = dialog.findViewById(R.id.edtSymbol);
        field.setText(symbol);
        // The field's adapter is filled only once the symbol search answers, so this waits for at
        // least one suggestion.
        assertTrue("the symbol search answers", Session.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0, 10_000));
        // The ListView exists only to be passed as the AdapterView argument; calling the field's
        // listener directly stands for a tap on a drop-down row, with position and id both i.
        ListView suggestions = new ListView(screen);
        suggestions.setAdapter(field.getAdapter());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // Each suggestion whose short name equals the typed symbol is clicked; if none
            // matches, no symbol is picked and the filter goes out without one.
            if (((Exchange) field.getAdapter().getItem(i)).getSymbolShortName().equals(symbol)) {
                field.getOnItemClickListener().onItemClick(suggestions, null, i, i);
            }
        }
        pick(dialog, R.id.txtFromDateValue, fromDays);
        pick(dialog, R.id.txtToDateValue, toDays);
        Session.tap(dialog.findViewById(R.id.bt_ok));
        // Gives the filter's request time to start before the caller begins polling.
        Session.settle(300);
    }

    /** Taps a date field, turns the picker to the day, and confirms it with OK. */
    static void pick(Dialog dialog, int field, int daysFromToday) {
        // Both the date picker and its OK button are looked up in the filter dialog itself; this
        // bt_ok has the same id that filter taps again afterwards to apply the filter.
        Session.tap(dialog.findViewById(field));
        // daysFromToday counts whole days of 86,400,000 ms from now, so -1 turns the wheels to
        // yesterday and 1 to tomorrow.
        Menu.pickDay(dialog.findViewById(R.id.date_picker), daysFromToday);
        Session.tap(dialog.findViewById(R.id.bt_ok));
    }
}

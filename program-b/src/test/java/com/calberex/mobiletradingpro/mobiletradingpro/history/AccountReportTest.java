package com.calberex.mobiletradingpro.mobiletradingpro.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport.FragmentAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Account report (drawer row 14): the stand-in's transactions, and those of a date range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AccountReportTest extends Gateway.Fresh {

    private static final int ACCOUNT_REPORT = 14;

    @Test
    public void reportListsTheTransactionsOfADateRange() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        Desk desk = new Desk(server);
        // a sale at the day's lowest allowed price meets the best buyer at once: a second transaction
        desk.place("IRO1ALFA0001", "SELL", desk.range("IRO1ALFA0001")[0], 5);
        assertTrue(Session.waitFor(() -> transactions(desk).size() == 2, 10_000));
        List<String> expected = transactions(desk);

        ActivityAccountReport screen = Menu.open(home, ACCOUNT_REPORT);
        RecyclerView rows = Menu.fragment(screen, FragmentAccountReport.class).getView().findViewById(R.id.rv_account_report);
        assertTrue(Session.waitFor(() -> shown(rows).equals(expected), 10_000));

        // from yesterday to tomorrow: both
        filter(screen, -1, 1);
        assertTrue(Session.waitFor(() -> shown(rows).equals(expected), 10_000));
        // a week ago: none
        filter(screen, -8, -6);
        assertTrue(Session.waitFor(() -> rows.getAdapter().getItemCount() == 0, 10_000));
        assertEquals(2, transactions(desk).size());
    }

    @Test
    public void aFromDateAfterTheToDateIsRefused() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        ActivityAccountReport screen = Menu.open(home, ACCOUNT_REPORT);
        RecyclerView rows = Menu.fragment(screen, FragmentAccountReport.class).getView().findViewById(R.id.rv_account_report);
        assertTrue(Session.waitFor(() -> rows.getAdapter().getItemCount() == 1, 10_000));
        filter(screen, 1, -1);
        Session.settle(1000);
        // no request: the list still holds the opening balance
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailedToLoadLoadsOnALaterScroll() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        Desk desk = new Desk(server);
        // 111 sales of one share, each met at once: with the opening balance, one more transaction than the report's
        // page of 111
        long low = desk.range("IRO1ALFA0001")[0];
        for (int i = 0; i < 111; i++) {
            desk.place("IRO1ALFA0001", "SELL", low, 1);
        }
        assertTrue(Session.waitFor(() -> total(desk) == 112, 10_000));

        ActivityAccountReport screen = Menu.open(home, ACCOUNT_REPORT);
        RecyclerView rows = Menu.fragment(screen, FragmentAccountReport.class).getView().findViewById(R.id.rv_account_report);
        assertTrue(Session.waitFor(() -> rows.getAdapter().getItemCount() == 111, 10_000));

        // the connection is lost while the next page is asked for
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", "http://127.0.0.1:1/");
        scrollToTheEnd(rows);
        Session.settle(1500);
        assertEquals(111, rows.getAdapter().getItemCount());

        // back again: a little up, then down to the end
        SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
        rows.scrollBy(0, -300);
        Session.settle(300);
        scrollToTheEnd(rows);
        assertTrue(Session.waitFor(() -> rows.getAdapter().getItemCount() == 112, 10_000));
    }

    private static void filter(ActivityAccountReport screen, int fromDays, int toDays) {
        Menu.tap(screen.findViewById(R.id.filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        HistoryTest.pick(dialog, R.id.txtFromDateValue, fromDays);
        HistoryTest.pick(dialog, R.id.txtToDateValue, toDays);
        Session.tap(dialog.findViewById(R.id.bt_ok));
        Session.settle(300);
    }

    /** Scrolls the list down as a user's swipes do, until its last row shows. */
    private static void scrollToTheEnd(RecyclerView rows) {
        for (int i = 0; i < 100 && rows.canScrollVertically(1); i++) {
            rows.scrollBy(0, 400);
            Session.settle(50);
        }
    }

    /** How many transactions the stand-in holds for the user. */
    private static int total(Desk desk) {
        try {
            return desk.post("transaction-archive", "{}").getAsJsonObject("response").get("totalElements").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The descriptions of the user's transactions on the stand-in, newest first. */
    private static List<String> transactions(Desk desk) {
        List<String> list = new ArrayList<>();
        try {
            JsonArray content = desk.post("transaction-archive", "{}").getAsJsonObject("response").getAsJsonArray("content");
            content.forEach(t -> list.add(t.getAsJsonObject().get("description").getAsString()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return list;
    }

    /** The descriptions in the report's rows. */
    private static List<String> shown(RecyclerView rows) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            list.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_description)).getText().toString());
        }
        return list;
    }
}

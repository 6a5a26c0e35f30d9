/*
 * Robolectric tests for the withdrawal and deposit screen reached from drawer row 6. Each test
 * logs in, selects a tab (0 lists withdrawals, 1 lists deposits), taps add, fills the form and
 * taps OK, then reads the list through Screens. The add tests then delete the new row again; the
 * refusal tests check the alert text for an empty amount and that the list stays empty. One test
 * files 31 withdrawals through Desk and points the broker URL preference at a server that refuses
 * the second page. It then checks that the page still loads once the preference is restored and
 * the list is scrolled again.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.history.Desk;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import stubs.serverb.ServerB;

/** Deposit and withdrawal requests (drawer row 6): filed through the add forms, listed, and deleted from the lists. */
@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawalTest extends Gateway.Shared {

    /**
     * Logs in with the given account, then opens drawer row 6; the tests use different accounts,
     * so each starts from its own list.
     */
    private static ActivityWithdrawalDeposit open(String user, String password) {
        Activity home = Session.logIn(server, user, password);
        return Session.drawer(home, 6, ActivityWithdrawalDeposit.class);
    }

    private static void tab(ActivityWithdrawalDeposit screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Gives the pager time to switch pages before the test looks up the add button and the
        // list on the chosen page.
        Session.settle(800);
    }

    /** Fills the deposit form once its two lists have loaded; an empty amount stays empty. */
    private static void fillDeposit(ActivityWithdrawalDeposit screen, String document, String amount) {
        Session.tap(screen.findViewById(R.id.bt_add));
        Session.settle(300);
        Spinner bank = screen.findViewById(R.id.spinnerOrderType);
        // The form's lists load after the form opens; the assert fails the test if the bank
        // spinner has no entries within the limit passed to waitFor.
        assertTrue(Session.waitFor(() -> bank.getAdapter() != null && bank.getAdapter().getCount() > 0, 10_000));
        ((EditText) screen.findViewById(R.id.spinnerOrderState)).setText(document);
        ((EditText) screen.findViewById(R.id.ed_receipt_amount)).setText(amount);
        ((EditText) screen.findViewById(R.id.ed_tel)).setText("09120000001");
    }

    /** Fills the withdrawal form once picking a day has filled in the most that can be taken out that day. */
    private static void fillWithdrawal(ActivityWithdrawalDeposit screen, String amount) {
        Session.tap(screen.findViewById(R.id.bt_add));
        Session.settle(300);
        Spinner days = screen.findViewById(R.id.sp_withdraw_date);
        EditText most = screen.findViewById(R.id.ed_withdraw_amount);
        // Waits for the day spinner and also for the amount field's filled-in maximum. This way
        // the amount typed next is written after that value, not before it into the same field.
        assertTrue(Session.waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() > 0
                && most.getText().length() > 0, 10_000));
        // An empty amount clears the filled-in maximum, which is the state the refusal test needs.
        most.setText(amount);
        ((EditText) screen.findViewById(R.id.ed_tel)).setText("09120000001");
    }

    /** Taps the row (a Samsung opens its swipe panel), its delete icon, then yes in the question. */
    private static void delete(RecyclerView list) {
        // Always works on row 0, so it relies on the list holding only the request just added.
        Session.tap(Screens.row(list, 0).findViewById(R.id.ripple));
        // Each settle lets the row's panel, and then the question dialog, appear before the next
        // tap looks up its view.
        Session.settle(300);
        Session.tap(Screens.row(list, 0).findViewById(R.id.im_delete));
        Session.settle(300);
        Dialog question = Screens.dialog();
        assertNotNull("no delete question", question);
        Session.tap(question.findViewById(R.id.aleartYes));
    }

    @Test
    public void depositIsAddedAndDeleted() {
        ActivityWithdrawalDeposit screen = open("demo", "Demo@1234");
        tab(screen, 1);
        // The amount is typed with separators, and the row is expected to show the same
        // "2,500,000" text.
        fillDeposit(screen, "DOC-7781", "2,500,000");
        Session.tap(screen.findViewById(R.id.bt_ok));

        RecyclerView list = screen.findViewById(R.id.rv_deposit);
        // rows waits for exactly one row, so this account must start with no deposits.
        assertTrue("the new deposit is not listed", Screens.rows(list, 1));
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("DOC-7781"));
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("2,500,000"));

        delete(list);
        assertTrue("the deposit is still listed", Screens.rows(list, 0));
    }

    @Test
    public void depositWithoutAmountIsRefused() {
        ActivityWithdrawalDeposit screen = open("trader2", "Trader@5678");
        tab(screen, 1);
        fillDeposit(screen, "DOC-1", "");
        Session.tap(screen.findViewById(R.id.bt_ok));
        // Gives the validation alert time to show before Screens.dialog reads the latest dialog.
        Session.settle(500);

        Dialog alert = Screens.dialog();
        assertNotNull("no alert for the empty amount", alert);
        assertTrue(Screens.texts(alert.getWindow().getDecorView())
                .contains(screen.getString(R.string.deposit_add_validation_receipt_amount)));
        alert.dismiss();
        // Closes the form; an empty deposit list afterwards shows that the refused request was
        // never filed.
        screen.onBackPressed();
        Session.settle(800);
        assertTrue(Screens.rows(screen.findViewById(R.id.rv_deposit), 0));
    }

    @Test
    public void withdrawalIsAddedAndDeleted() {
        ActivityWithdrawalDeposit screen = open("demo", "Demo@1234");
        tab(screen, 0);
        fillWithdrawal(screen, "1,000,000");
        ((EditText) screen.findViewById(R.id.ed_withdraw_desc)).setText("rent");
        Session.tap(screen.findViewById(R.id.bt_ok));

        RecyclerView list = screen.findViewById(R.id.rv_withdrawal);
        assertTrue("the new withdrawal is not listed", Screens.rows(list, 1));
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("1,000,000"));

        delete(list);
        assertTrue("the withdrawal is still listed", Screens.rows(list, 0));
    }

    @Test
    public void aWithdrawalPageTheServerRefusedLoadsOnALaterScroll() throws Exception {
        Activity home = Session.logIn(server, "trader2", "Trader@5678");
        // 31 withdrawal requests: one more than the list's page of 30
        Desk desk = new Desk(server);
        // Amounts run from 100,000 to 3,100,000 in steps of 100,000, so every request differs;
        // each answer must report successful.
        for (int i = 1; i <= 31; i++) {
            JsonObject answer = desk.post("add-withdrawal", "{\"amount\":" + 100_000 * i + ",\"bankAccountId\":11}");
            assertTrue(answer.toString(), answer.get("successful").getAsBoolean());
        }
        ActivityWithdrawalDeposit screen = Session.drawer(home, 6, ActivityWithdrawalDeposit.class);
        tab(screen, 0);
        RecyclerView list = screen.findViewById(R.id.rv_withdrawal);
        // The first load shows only the first page of 30.
        assertTrue(Screens.rows(list, 30));

        // the gateway answers the next page with HTTP 200 and an unsuccessful envelope without a response
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        // Answers withdrawal-list calls with HTTP 200 and the refusal envelope given here.
        HttpServer refusing = Gateway.between(server, "withdrawal-list", answer ->
                "{\"response\":null,\"successful\":false,\"errorCode\":\"1000\",\"errorDescription\":\"try again later\"}"
                        .getBytes(StandardCharsets.UTF_8));
        try {
            // The broker URL becomes the refusing server's local port followed by
            // ServerB.API_PATH.
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                    "http://127.0.0.1:" + refusing.getAddress().getPort() + ServerB.API_PATH);
            scrollToTheEnd(list);
            Session.settle(1500);
            // After the refused page the count is still 30: no row is added and none is lost.
            assertEquals(30, list.getAdapter().getItemCount());
        } finally {
            refusing.stop(0);
            // Restores the saved broker URL, so the retry below and later tests reach the real
            // server again.
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
        }

        // answered again: a little up, then down to the end
        list.scrollBy(0, -300);
        Session.settle(300);
        scrollToTheEnd(list);
        assertTrue(Screens.rows(list, 31));
    }

    /** Scrolls the list down as a user's swipes do, until its last row shows. */
    private static void scrollToTheEnd(RecyclerView list) {
        // Stops at the bottom, where canScrollVertically(1) turns false, or after 100 steps of 400
        // pixels, so a list that keeps growing cannot loop forever.
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 400);
            Session.settle(50);
        }
    }

    @Test
    public void withdrawalWithoutAmountIsRefused() {
        ActivityWithdrawalDeposit screen = open("carol", "Carol@9012");
        tab(screen, 0);
        fillWithdrawal(screen, "");
        Session.tap(screen.findViewById(R.id.bt_ok));
        Session.settle(500);

        Dialog alert = Screens.dialog();
        assertNotNull("no alert for the empty amount", alert);
        assertTrue(Screens.texts(alert.getWindow().getDecorView())
                .contains(screen.getString(R.string.withdraw_add_validation_amount)));
        // Read at once without waiting, since nothing is expected to arrive.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_withdrawal)).getAdapter().getItemCount());
    }
}

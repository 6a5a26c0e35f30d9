/*
 * Robolectric tests for the instant deposit screen on drawer row 7. A user picks a gateway and an
 * amount, taps OK, and a WebViewDialog found by its tag shows the payment page. Because the web
 * view loads nothing, post sends the page's form itself, using the dialog's private fields read by
 * reflection. Closing the dialog makes the screen show the payment's status. Further tests cover a
 * rotation with the dialog open and an empty amount.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityInstantDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.WebViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Instant deposit (drawer row 7): a gateway and an amount, the payment page in a web view, then the payment's status. */
@RunWith(RobolectricTestRunner.class)
public class InstantDepositTest extends Gateway.Shared {

    private static ActivityInstantDeposit open(String user, String password) {
        Activity home = Session.logIn(server, user, password);
        ActivityInstantDeposit screen = Session.drawer(home, 7, ActivityInstantDeposit.class);
        RadioGroup gateways = screen.findViewById(R.id.rd_group_bank);
        // Waits for exactly two gateway buttons with one checked; a checked id above 0 excludes
        // the -1 returned when none is checked.
        assertTrue("no gateways listed", Session.waitFor(() -> gateways.getChildCount() == 2
                && gateways.getCheckedRadioButtonId() > 0, 10_000));
        return screen;
    }

    private static WebViewDialog paymentPage(ActivityInstantDeposit screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag(ActivityInstantDeposit.WEB_VIEW_DIALOG);
        // Returns null until the fragment exists and its dialog is created, so waitFor can poll
        // it.
        return f instanceof WebViewDialog && ((WebViewDialog) f).getDialog() != null ? (WebViewDialog) f : null;
    }

    /** What the web view sends to the payment page: a form post of the transfer id and token (Robolectric's web view loads nothing). */
    private static int post(WebViewDialog page) throws IOException {
        // The fields are read by name at run time, so renaming paymentId, token or url in
        // WebViewDialog breaks this test only when it runs.
        String body = "MoneyTransferId=" + ReflectionHelpers.getField(page, "paymentId")
                + "&Token=" + ReflectionHelpers.getField(page, "token");
        HttpURLConnection c = (HttpURLConnection) new URL(ReflectionHelpers.<String>getField(page, "url")).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and returns its HTTP status.
        return c.getResponseCode();
    }

    @Test
    public void paymentComesBackUnpaid() throws Exception {
        ActivityInstantDeposit screen = open("demo", "Demo@1234");
        ((EditText) screen.findViewById(R.id.ed_deposit_amount)).setText("500,000");
        Session.tap(screen.findViewById(R.id.bt_ok));
        assertTrue("no payment page", Session.waitFor(() -> paymentPage(screen) != null, 10_000));
        WebViewDialog page = paymentPage(screen);

        assertEquals(200, post(page));
        // the user closes the page; the screen then asks for the payment's status
        Session.tap(page.getDialog().findViewById(R.id.imgClose));
        assertTrue("the status UNPAID is not shown", Screens.shows(screen, "UNPAID"));
    }

    @Test
    public void thePaymentPageOutlivesARotationWithItsAddressAndToken() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        ActivityController<ActivityInstantDeposit> controller =
                Robolectric.buildActivity(ActivityInstantDeposit.class, Session.menu((ActivityBase) home, 7)).setup();
        ActivityInstantDeposit screen = controller.get();
        RadioGroup gateways = screen.findViewById(R.id.rd_group_bank);
        assertTrue("no gateways listed", Session.waitFor(() -> gateways.getCheckedRadioButtonId() > 0, 10_000));
        ((EditText) screen.findViewById(R.id.ed_deposit_amount)).setText("500,000");
        Session.tap(screen.findViewById(R.id.bt_ok));
        assertTrue("no payment page", Session.waitFor(() -> paymentPage(screen) != null, 10_000));
        // The token is kept to compare it with the one the rebuilt dialog holds.
        Object token = ReflectionHelpers.getField(paymentPage(screen), "token");

        // recreate destroys the activity and builds a new one, as a rotation does; the dialog must
        // come back through the new activity's fragment manager.
        ActivityInstantDeposit again = controller.recreate().get();
        assertTrue("no payment page after the rotation", Session.waitFor(() -> paymentPage(again) != null, 5_000));
        assertEquals(token, ReflectionHelpers.getField(paymentPage(again), "token"));
        // A 200 after the rebuild shows that the url and payment id also survived, not just the
        // token.
        assertEquals(200, post(paymentPage(again)));
    }

    @Test
    public void emptyAmountIsRefused() {
        ActivityInstantDeposit screen = open("trader2", "Trader@5678");
        // No amount has been typed, so the screen must refuse to proceed.
        Session.tap(screen.findViewById(R.id.bt_ok));
        assertTrue(Screens.shows(screen, screen.getString(R.string.inst_deposit_validation_amount)));
        Session.settle(500);
        // After the settle, no payment page was opened for the refused amount.
        assertNull(paymentPage(screen));
    }
}

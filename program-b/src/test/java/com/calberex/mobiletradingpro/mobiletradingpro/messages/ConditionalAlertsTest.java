/*
 * Tests the conditional alerts list on a server shared by the class's tests, with a different user
 * in each test. open logs in and starts the screen with an explicit intent. askToDelete swipes the
 * first row open, taps its delete icon and returns the question dialog. The yes test waits for the
 * success notice. Before the notice is accepted, it routes the list's reload through a proxy that
 * holds each answer for 1.5 seconds. That makes the row's removal on acceptance observable before
 * the reload returns. The no test reopens the screen to see the alert again.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityConditionalMessagesList;
import com.calberex.mobiletradingpro.mobiletradingpro.money.Screens;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import stubs.serverb.ServerB;

/** Conditional alerts: the user's alert is listed and deleted after a yes; a no keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ConditionalAlertsTest extends Gateway.Shared {

    /** The screen is in the manifest and the app's injector, but no screen of the app starts it: an explicit intent. */
    private static ActivityConditionalMessagesList open(String user, String password) throws Exception {
        Activity home = Session.logIn(server, user, password);
        return Session.start(new Intent(home, ActivityConditionalMessagesList.class));
    }

    /** Slides the row open (a swipe), taps its delete icon: the question. */
    private static Dialog askToDelete(RecyclerView list) {
        Session.swipeRight(Screens.row(list, 0).findViewById(R.id.swipe_item_op_order));
        Session.tap(Screens.row(list, 0).findViewById(R.id.im_delete));
        // Gives the dialog time to show before Screens.dialog looks for it.
        Session.settle(300);
        Dialog question = Screens.dialog();
        assertNotNull("no delete question", question);
        return question;
    }

    @Test
    public void alertIsDeleted() throws Exception {
        ActivityConditionalMessagesList screen = open("demo", "Demo@1234");
        RecyclerView list = screen.findViewById(R.id.rv_conditional_message);
        assertTrue(Screens.rows(list, 1));
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("Price alert"));

        // aleartYes is the question's yes button.
        Session.tap(askToDelete(list).findViewById(R.id.aleartYes));
        // The notice is matched by its localized success text inside the current dialog's views.
        assertTrue("no success notice", Session.waitFor(() -> Screens.dialog() != null && Screens.texts(Screens.dialog()
                .getWindow().getDecorView()).contains(screen.getString(R.string.co_message_delete_message_success)), 10_000));
        // the list is asked for again through a slow gateway: the deleted alert's row goes once the notice is accepted,
        // not only when the list answers
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        AtomicInteger answered = new AtomicInteger();
        // Each list answer on this path is delayed by 1.5 seconds and counted.
        HttpServer slow = Gateway.between(server, "conditional-alert-list", answer -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            answered.incrementAndGet();
            return answer;
        });
        try {
            // Switched only after the delete has gone through directly, so only the reload that
            // follows the notice passes the proxy.
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                    "http://127.0.0.1:" + slow.getAddress().getPort() + ServerB.API_PATH);
            Session.tap(Screens.dialog().findViewById(R.id.exception_dialog_accept_btn));
            Session.settle(300);
            // Checked 300 ms after accepting, well before the delayed answer, so an empty list
            // here comes from the acceptance itself.
            assertEquals("the deleted alert is still shown", 0, list.getChildCount());
            // Exactly one reload must have passed the proxy.
            assertTrue(Session.waitFor(() -> answered.get() == 1, 10_000));
            Session.settle(500);
        } finally {
            slow.stop(0);
            // Restored in finally, so later tests on the shared server reach it directly.
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
        }
        assertTrue("the alert is still listed", Screens.rows(screen.findViewById(R.id.rv_conditional_message), 0));
    }

    @Test
    public void answeringNoKeepsTheAlert() throws Exception {
        ActivityConditionalMessagesList screen = open("trader2", "Trader@5678");
        RecyclerView list = screen.findViewById(R.id.rv_conditional_message);
        assertTrue(Screens.rows(list, 1));
        // btnSubmit is tapped as the question's no answer.
        Session.tap(askToDelete(list).findViewById(R.id.btnSubmit));
        Session.settle(1000);

        // A new screen loads the list again, so the alert must still exist on the server and not
        // only on the old screen.
        ActivityConditionalMessagesList again = Session.start(new Intent(screen, ActivityConditionalMessagesList.class));
        assertTrue(Screens.rows(again.findViewById(R.id.rv_conditional_message), 1));
    }
}

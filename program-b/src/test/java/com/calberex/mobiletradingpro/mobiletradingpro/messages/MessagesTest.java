/*
 * Tests the messages screen, opened from drawer row 15, on a server shared by the class.
 * privateMessages and the refusal helper select a tab, find the fragment of the wanted type and
 * read its rv_messages list; when several fragments match, the last one wins. row and shownRead
 * locate a message by its title and tell read from unread by the status icon's resource. One test
 * routes a message list through a gateway that pads the first page to 30 rows and refuses the
 * second. Another recreates the screen with an open message to check that its text survives.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentMessageDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentObserverMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentPrivateMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.money.Screens;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.serverb.ServerB;

/** Messages (drawer row 15): a private message opened is flagged read on the server and shows read afterwards. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends Gateway.Shared {

    /** The private messages list of the screen, once its rows are in. */
    private static RecyclerView privateMessages(ActivityMessages screen, int rows) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(0).select();
        Session.settle(500);
        RecyclerView list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentPrivateMessages) {
                list = f.getView().findViewById(R.id.rv_messages);
            }
        }
        assertTrue("the private messages are not listed", list != null && Screens.rows(list, rows));
        return list;
    }

    /**
     * Walks the adapter's items by position through Screens.row and fails with the title when none
     * holds it.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (Screens.texts(row).contains(title)) {
                return row;
            }
        }
        throw new AssertionError("no message " + title);
    }

    /**
     * Read state is taken from the resource the icon's drawable was created from, read through
     * Robolectric's shadow, not from the view's pixels.
     */
    private static boolean shownRead(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.im_message_status)).getDrawable()).getCreatedFromResId()
                == R.mipmap.ic_read_message;
    }

    @Test
    public void messageReadShowsReadAfterwards() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        ActivityMessages screen = Session.drawer(home, 15, ActivityMessages.class);
        // For this user two private messages are expected, and Welcome must start unread.
        RecyclerView list = privateMessages(screen, 2);
        assertTrue(!shownRead(row(list, "Welcome")));

        Session.tap(row(list, "Welcome").findViewById(R.id.rel));
        assertTrue("the message is not shown", Screens.shows(screen, "Your online trading account is active."));
        // The pause lets the read flag reach the server before the screen is left.
        Session.settle(1000);
        screen.onBackPressed();

        // A new screen reloads the list, so the read state shown must come from the server.
        ActivityMessages again = Session.drawer(screen, 15, ActivityMessages.class);
        RecyclerView after = privateMessages(again, 2);
        assertTrue("the message read does not show read", shownRead(row(after, "Welcome")));
        // Documents stays unread, so the check fails if every row is simply shown read.
        assertTrue("a message not read shows read", !shownRead(row(after, "Documents")));
    }

    @Test
    public void anotherUserHasNoneOfThem() throws Exception {
        Activity home = Session.logIn(server, "carol", "Carol@9012");
        ActivityMessages screen = Session.drawer(home, 15, ActivityMessages.class);
        // Zero rows makes privateMessages wait for an empty list, and the adapter must hold none.
        assertEquals(0, privateMessages(screen, 0).getAdapter().getItemCount());
    }

    @Test
    public void aPrivateMessagesPageTheServerRefusesStopsTheSpinnerAndLoadsOnALaterScroll() throws Exception {
        // Each case names the list's path, its tab index and its fragment type.
        refusedPageStopsTheSpinnerAndLoadsOnALaterScroll("AllMessage", 0, FragmentPrivateMessages.class);
    }

    @Test
    public void anObserverMessagesPageTheServerRefusesStopsTheSpinnerAndLoadsOnALaterScroll() throws Exception {
        refusedPageStopsTheSpinnerAndLoadsOnALaterScroll("list-of-messages", 1, FragmentObserverMessages.class);
    }

    /**
     * The gateway answers the list's first page with a whole page of 30 rows (the stand-in's, over again), the next
     * page with HTTP 200 and an unsuccessful answer that holds an empty page, and later ones as the stand-in does: the
     * spinner goes once the refusal is in, and a later scroll to the end asks for the page again.
     */
    private static void refusedPageStopsTheSpinnerAndLoadsOnALaterScroll(String path, int tab, Class<? extends Fragment> type)
            throws Exception {
        // Counts requests on the path; the count picks the answer.
        AtomicInteger asked = new AtomicInteger();
        HttpServer gateway = Gateway.between(server, path, answer -> {
            int call = asked.incrementAndGet();
            // The second call gets HTTP 200 with successful false and an empty response object.
            if (call == 2) {
                return "{\"response\":{},\"successful\":false,\"errorCode\":\"1000\",\"errorDescription\":\"try again later\"}"
                        .getBytes(StandardCharsets.UTF_8);
            }
            JsonObject page = JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray content = page.getAsJsonObject("response").getAsJsonArray("content");
            // The first page's content is repeated up to 30 items, so two messages give A, B, A, B
            // and so on; an empty content would throw on the modulo by zero.
            if (call == 1) {
                JsonArray whole = new JsonArray();
                for (int i = 0; i < 30; i++) {
                    whole.add(content.get(i % content.size()));
                }
                page.getAsJsonObject("response").add("content", whole);
            }
            // Calls after the second pass the server's page on, only re-serialized.
            return page.toString().getBytes(StandardCharsets.UTF_8);
        });
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        // The URL is read after log-in and overridden only afterwards, so only the messages
        // screen's requests go through the gateway.
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        try {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                    "http://127.0.0.1:" + gateway.getAddress().getPort() + ServerB.API_PATH);
            ActivityMessages screen = Session.drawer(home, 15, ActivityMessages.class);
            ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).select();
            Session.settle(500);
            RecyclerView list = null;
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    list = f.getView().findViewById(R.id.rv_messages);
                }
            }
            // Thirty rows show that the padded first page is the one listed.
            assertTrue("the first page is not listed", list != null && Screens.rows(list, 30));

            scrollToTheEnd(list);
            // Reaching the end of a full page makes the list ask for the next one, the refused
            // second call.
            assertTrue("the next page is not asked for", Session.waitFor(() -> asked.get() == 2, 10_000));
            Session.settle(500);
            // The loading view must be hidden once the refusal is in.
            assertEquals("the spinner stays", View.GONE, screen.findViewById(R.id.loading_view_background).getVisibility());

            // a little up, then down to the end
            list.scrollBy(0, -300);
            Session.settle(300);
            scrollToTheEnd(list);
            assertTrue("the refused page is not asked for again", Session.waitFor(() -> asked.get() == 3, 10_000));
        } finally {
            gateway.stop(0);
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
        }
    }

    /** Scrolls the list down as a user's swipes do, until its last row shows. */
    private static void scrollToTheEnd(RecyclerView list) {
        // At most 100 steps of 400 pixels, stopping as soon as the list cannot go further down;
        // the short settles let the list load between steps.
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 400);
            Session.settle(50);
        }
    }

    @Test
    public void aMessageOpenedStillShowsItsTextWhenTheScreenIsRecreated() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        // A controller is kept so the screen can be recreated later.
        ActivityController<ActivityMessages> controller =
                Robolectric.buildActivity(ActivityMessages.class, Session.menu((ActivityBase) home, 15)).setup();
        Session.settle(1500);
        ActivityMessages screen = controller.get();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Session.settle(500);
        RecyclerView list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentObserverMessages) {
                list = f.getView().findViewById(R.id.rv_messages);
            }
        }
        assertTrue("the messages are not listed", list != null && Screens.rows(list, 2));
        Session.tap(row(list, "Trading hours").findViewById(R.id.rel));
        assertTrue("the message is not shown", Screens.shows(screen, "The market is open on working days."));

        // as after a rotation: the system recreates the screen and its fragments
        ActivityMessages again = controller.recreate().get();
        Session.settle(1000);
        String shown = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMessageDetail) {
                shown = Screens.texts(f.getView()).toString();
            }
        }
        // Title and body must both be shown, in this order, and nothing else.
        assertEquals("[Trading hours, The market is open on working days.]", shown);
    }
}

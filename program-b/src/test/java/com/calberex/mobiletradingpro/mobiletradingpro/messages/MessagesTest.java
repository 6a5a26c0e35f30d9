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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (Screens.texts(row).contains(title)) {
                return row;
            }
        }
        throw new AssertionError("no message " + title);
    }

    private static boolean shownRead(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.im_message_status)).getDrawable()).getCreatedFromResId()
                == R.mipmap.ic_read_message;
    }

    @Test
    public void messageReadShowsReadAfterwards() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        ActivityMessages screen = Session.drawer(home, 15, ActivityMessages.class);
        RecyclerView list = privateMessages(screen, 2);
        assertTrue(!shownRead(row(list, "Welcome")));

        Session.tap(row(list, "Welcome").findViewById(R.id.rel));
        assertTrue("the message is not shown", Screens.shows(screen, "Your online trading account is active."));
        Session.settle(1000);
        screen.onBackPressed();

        ActivityMessages again = Session.drawer(screen, 15, ActivityMessages.class);
        RecyclerView after = privateMessages(again, 2);
        assertTrue("the message read does not show read", shownRead(row(after, "Welcome")));
        assertTrue("a message not read shows read", !shownRead(row(after, "Documents")));
    }

    @Test
    public void anotherUserHasNoneOfThem() throws Exception {
        Activity home = Session.logIn(server, "carol", "Carol@9012");
        ActivityMessages screen = Session.drawer(home, 15, ActivityMessages.class);
        assertEquals(0, privateMessages(screen, 0).getAdapter().getItemCount());
    }

    @Test
    public void aMessageOpenedStillShowsItsTextWhenTheScreenIsRecreated() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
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
        assertEquals("[Trading hours, The market is open on working days.]", shown);
    }
}

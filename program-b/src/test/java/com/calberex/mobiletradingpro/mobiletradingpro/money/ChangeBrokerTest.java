/*
 * Tests the change-of-broker screen, opened from drawer row 8, on a server shared by the class.
 * addForm taps the add button and returns the view of the add fragment. pickSymbol types part of a
 * name, waits for suggestions and completes with the first one. In the filing test, submitting
 * starts a new list screen. The test starts that screen from the recorded intent, finds the
 * request there and deletes it. In the other test, submitting with no symbol shows a validation
 * message and starts nothing.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.FragmentAddChangedBrokerRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change of broker (drawer row 8): a request filed for a symbol through the add form, listed, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBrokerTest extends Gateway.Shared {

    private static ActivityChangeBroker open(String user, String password) throws Exception {
        Activity home = Session.logIn(server, user, password);
        return Session.drawer(home, 8, ActivityChangeBroker.class);
    }

    /** The add form, opened with the screen's add button. */
    private static View addForm(ActivityChangeBroker screen) {
        Session.tap(screen.findViewById(R.id.bt_add));
        Session.settle(300);
        // Returns the first add fragment found among the screen's fragments.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentAddChangedBrokerRequest) {
                return f.getView();
            }
        }
        // Reached when the tap did not add the form fragment.
        throw new AssertionError("no add form");
    }

    /** Types part of a symbol's name and picks the first suggestion. */
    private static void pickSymbol(View form, String text) {
        AutoCompleteTextView search = form.findViewById(R.id.ed_value_symbol);
        search.setText(text);
        // Suggestions come from the server, so the adapter is polled until it has at least one.
        assertTrue("no suggestions", Session.waitFor(() -> search.getAdapter().getCount() > 0, 10_000));
        search.showDropDown();
        Session.settle(200);
        // Selecting position 0 and completing fill the field as a tap on the first suggestion
        // would.
        search.setListSelection(0);
        search.performCompletion();
        Session.settle(200);
    }

    @Test
    public void requestIsFiledAndDeleted() throws Exception {
        ActivityChangeBroker screen = open("demo", "Demo@1234");
        // The user starts with no requests, so the later single row is the one filed here.
        assertTrue(Screens.rows(screen.findViewById(R.id.rv_change_broker), 0));
        View form = addForm(screen);
        pickSymbol(form, "ALFA");
        // the form opens below the list's filter: the page is scrolled to its accept button
        Session.tap(Screens.scrolledTo(form.findViewById(R.id.bt_ok)));

        // once filed, the form opens the list screen anew
        assertTrue(Session.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        ActivityChangeBroker list = Session.start(next);
        RecyclerView rows = list.findViewById(R.id.rv_change_broker);
        assertTrue("the request is not listed", Screens.rows(rows, 1));
        // The row shows the company name that belongs to the symbol typed as "ALFA".
        assertTrue(Screens.texts(Screens.row(rows, 0)).contains("Alfa Steel"));

        // The row is tapped before its delete icon is tapped.
        Session.tap(Screens.row(rows, 0).findViewById(R.id.ripple));
        Session.settle(300);
        Session.tap(Screens.row(rows, 0).findViewById(R.id.im_delete));
        Session.settle(300);
        Dialog question = Screens.dialog();
        assertNotNull("no delete question", question);
        Session.tap(question.findViewById(R.id.exception_dialog_accept_btn));
        // Accepting the question must leave the list with no rows.
        assertTrue("the request is still listed", Screens.rows(rows, 0));
    }

    @Test
    public void requestWithoutSymbolIsRefused() throws Exception {
        // A different user files nothing, so a request from the other test does not get in the
        // way.
        ActivityChangeBroker screen = open("trader2", "Trader@5678");
        View form = addForm(screen);
        // the form opens below the list's filter: the page is scrolled to its accept button
        Session.tap(Screens.scrolledTo(form.findViewById(R.id.bt_ok)));
        assertTrue(Screens.shows(screen, screen.getString(R.string.change_broker_symbol_validation)));
        Session.settle(500);
        // A refused form must not start the list screen anew.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
    }
}

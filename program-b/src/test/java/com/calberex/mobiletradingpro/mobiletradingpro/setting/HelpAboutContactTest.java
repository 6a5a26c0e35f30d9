/*
 * Drives the help, about and contact screens after logging in. Each test opens one screen from the
 * drawer, giving Session.drawer a position and the class it expects, then acts on that screen's
 * views. The checks cover the pager index, whether the activity is finishing, and what the server
 * stored. The contact tests compare server.contactMessages() before and after the tap, so a
 * message counts as sent only when that list grows.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAboutUs;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.HelpActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help, about us and contact us, opened from the drawer after log-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutContactTest extends Gateway.Shared {

    @Test
    public void helpPagesThroughAllThirteenPages() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
        // Drawer entry 20 must start HelpActivity, because Session.drawer is told which activity
        // class to expect.
        HelpActivity help = Session.drawer(home, 20, HelpActivity.class);
        ViewPager pager = help.findViewById(R.id.viewPager);
        // Thirteen pages means twelve forward taps reach the last index, 12.
        assertEquals(13, pager.getAdapter().getCount());
        // The pager starts at index 0, so after tap n the index must be n; for example, the third
        // tap gives 3.
        for (int page = 1; page < 13; page++) {
            Session.tap(help.findViewById(R.id.imright));
            // Lets the tap and the page change run before the index is read.
            Session.settle(100);
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page the right arrow is no longer visible, so there is no further page to
        // move to.
        assertTrue(help.findViewById(R.id.imright).getVisibility() != View.VISIBLE);
        Session.tap(help.findViewById(R.id.imleft));
        Session.settle(100);
        // One tap on the left arrow from index 12 gives 11.
        assertEquals(11, pager.getCurrentItem());
    }

    @Test
    public void aboutUsShowsTheVersionAndItsTitleAndItsBackArrowClosesIt() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
        ActivityAboutUs about = Session.drawer(home, 19, ActivityAboutUs.class);
        assertEquals("1.19.0(1108)", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        TextView title = about.findViewById(R.id.tv_title_page);
        assertTrue(title.isShown());
        // The title must equal the about_us_page_title resource as resolved by this activity, so
        // it follows the current language.
        assertEquals(about.getString(R.string.about_us_page_title), title.getText().toString());

        // the ripple layout hands its click listener to the view it wraps, which is what a tap lands on
        View back = ((ViewGroup) about.findViewById(R.id.ripple_back_btn)).getChildAt(0);
        // Requires the child to be laid out with a non-zero size and on screen, so performClick
        // stands for a tap a user could really make.
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getHeight() > 0 && back.getGlobalVisibleRect(new Rect()));
        back.performClick();
        // The back arrow finishes this activity rather than starting another one.
        assertTrue(about.isFinishing());
    }

    @Test
    public void contactMessageIsStoredByTheServer() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
        ActivityContactUs contact = Session.drawer(home, 18, ActivityContactUs.class);
        ((EditText) contact.findViewById(R.id.ed_email)).setText("demo@example.com");
        ((EditText) contact.findViewById(R.id.ed_value_subject)).setText("Statement");
        ((EditText) contact.findViewById(R.id.ed_value_desc)).setText("Please mail last month's statement.");
        // Email, subject and description are set directly on the fields before the send button is
        // tapped.
        Session.tap(contact.findViewById(R.id.bt_ok));
        // Polls for up to 10,000 ms until the server holds any message, because the send does not
        // complete within the tap.
        Session.waitFor(() -> !server.contactMessages().isEmpty(), 10_000);
        // Gives the screen time to handle the reply, which is what clears the description field
        // checked below.
        Session.settle(500);
        // The newest stored message has the form "[user] subject: description"; the typed email
        // does not appear in it.
        assertEquals("[demo] Statement: Please mail last month's statement.",
                server.contactMessages().get(server.contactMessages().size() - 1));
        assertEquals("", ((EditText) contact.findViewById(R.id.ed_value_desc)).getText().toString());
    }

    @Test
    public void emptyContactMessageIsRefusedBeforeSending() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
        ActivityContactUs contact = Session.drawer(home, 18, ActivityContactUs.class);
        // Counted before the tap, so the last check shows that nothing new was stored.
        int stored = server.contactMessages().size();
        ((EditText) contact.findViewById(R.id.ed_email)).setText("demo@example.com");
        ((EditText) contact.findViewById(R.id.ed_value_subject)).setText("Statement");
        // Only email and subject are filled; the description is left empty.
        Session.tap(contact.findViewById(R.id.bt_ok));
        Session.settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExceptionDialog);
        // The refusal text must be the contact_us_validation_description string from the same
        // activity's resources.
        assertEquals(contact.getString(R.string.contact_us_validation_description),
                ((ExceptionDialog) dialog).descriptionTv.getText().toString());
        assertEquals(stored, server.contactMessages().size());
    }
}

package com.calberex.mobiletradingpro.mobiletradingpro.history;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.NumberPicker;

import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;

/** What a user does on program B's screens: goes on through the side menu (drawer), taps, turns date wheels. */
final class Menu {

    private Menu() {
    }

    /** Opens the drawer, taps the row at this list position, and builds the screen the app starts. */
    static <T extends Activity> T open(Activity from, int position) {
        Intent next = Session.menu((ActivityBase) from, position);
        if (next == null) {
            throw new AssertionError("drawer row " + position + " started nothing");
        }
        return Session.start(next);
    }

    /** The fragment of this type that the activity shows. */
    static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getClass().getSimpleName());
    }

    /** Turns the year, month and day wheels of a Persian date picker to the day that is this many days from today. */
    static void pickDay(PersianDatePicker picker, int daysFromToday) {
        PersianCalendar day = new PersianCalendar(System.currentTimeMillis() + daysFromToday * 86_400_000L);
        turn(picker, 0, day.getPersianYear());
        turn(picker, 1, day.getPersianMonth());
        turn(picker, 2, day.getPersianDay());
    }

    /** What a user's turn of one wheel does: the value changes and the wheel's listener hears it. */
    private static void turn(PersianDatePicker picker, int wheel, int value) {
        NumberPicker p = (NumberPicker) picker.getChildAt(wheel);
        int old = p.getValue();
        p.setValue(value);
        shadowOf(p).getOnValueChangeListener().onValueChange(p, old, value);
    }

    /** A user's tap on a view (Session.tap), then a moment for what it starts. */
    static void tap(View view) {
        Session.tap(view);
        Session.settle(300);
    }
}

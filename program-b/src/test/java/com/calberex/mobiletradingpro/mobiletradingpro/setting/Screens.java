package com.calberex.mobiletradingpro.mobiletradingpro.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;

import org.robolectric.Robolectric;


/** Moves through program B's screens the way the app does: settings rows, started intents. */
final class Screens {

    private Screens() {
    }

    /** Starts the activity that {@code from} asked for last, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        Session.settle(300);
        return activity;
    }

    /** Taps row {@code position} of the settings list. */
    static void settingRow(Activity setting, int position) {
        Session.tap(Session.row((ListView) setting.findViewById(R.id.list_setting), position));
        Session.settle(300);
    }
}

package com.calberex.mobiletradingpro.mobiletradingpro.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

    /** Clicks row {@code position} of the settings list. */
    static void settingRow(Activity setting, int position) {
        settingRow((ListView) setting.findViewById(R.id.list_setting), position);
    }

    /** Clicks row {@code position} of a settings list (kept while another page replaced it). */
    static void settingRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        row.performClick();
        Session.settle(300);
    }
}

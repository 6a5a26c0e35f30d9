/*
 * Shows the splash layout, then after SPLASH_DELAY runs a task on a main-thread Handler that opens
 * the login screen and closes the splash. onDestroy cancels that task.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Launcher: goes on to the login screen after a short pause. The device checks are the login screen's own.
 */
public class ActivitySplashScreen extends DaggerAppCompatActivity {

    private static final long SPLASH_DELAY = 1500L;

    private final Handler handler = new Handler();
    private final Runnable openLogin = () -> {
        startActivity(new Intent(ActivitySplashScreen.this, ActivityLogin.class));
        // Finishing takes the splash off the back stack, so pressing Back on the login screen does
        // not return to it.
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        handler.postDelayed(openLogin, SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving the splash within 1500 ms would still open the login screen later,
        // from a destroyed activity.
        handler.removeCallbacks(openLogin);
        super.onDestroy();
    }
}

package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SecurityHelper;

import java.io.File;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Launcher. A rooted device or an emulator gets the root dialog, which ends the process; any
 * other device goes on to the login screen after a short pause.
 */
public class ActivitySplashScreen extends DaggerAppCompatActivity {

    private static final long SPLASH_DELAY = 1500L;
    private static final String[] SU_PLACES = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
            "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};

    private final Handler handler = new Handler();
    private final Runnable openLogin = () -> {
        startActivity(new Intent(ActivitySplashScreen.this, ActivityLogin.class));
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        if (isRooted() || SecurityHelper.isEmulator()) {
            showDialogRootDevice();
        } else {
            handler.postDelayed(openLogin, SPLASH_DELAY);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openLogin);
        super.onDestroy();
    }

    private boolean isRooted() {
        for (String where : SU_PLACES) {
            if (new File(where + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closing the dialog in any way, or waiting 10 s, ends the process.
     */
    private void showDialogRootDevice() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.root_device_dialog)
                .setTitle(R.string.dialog_alert_str)
                .setCancelable(true)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(dialog -> exit());
        alertDialog.show();
        handler.postDelayed(this::exit, 10000L);
    }

    private void exit() {
        finishAffinity();
        System.exit(0);
    }
}

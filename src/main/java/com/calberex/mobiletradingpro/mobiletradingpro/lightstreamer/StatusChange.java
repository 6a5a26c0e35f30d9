/*
 * A runnable that carries one connection status string and the activity it was created with. It is
 * posted to a Handler whenever the status changes.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.app.Activity;

public class StatusChange implements Runnable {
    private String status;

    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public StatusChange(String newStatus, Activity activity) {
        // Stores the status as it was at the moment of the change, so later changes do not affect
        // this runnable.
        this.status = newStatus;

        this.activity = activity;

    }

    @Override
    public void run() {
        // Every known status is accepted without any visible reaction
        switch (status) {
            case "CONNECTING":
            case "CONNECTED:STREAM-SENSING":
            case "DISCONNECTED":
            case "DISCONNECTED:WILL-RETRY":
            case "CONNECTED:HTTP-STREAMING":
            case "CONNECTED:WS-STREAMING":
            case "CONNECTED":
            case "CONNECTED:WS-POLLING":
            case "STALLED":
            // Unlisted statuses fall into the same return, so they have no effect either.
            default:
                return;
        }
    }

    private void applyStatus(String status, int color_red_1) {
    }
}

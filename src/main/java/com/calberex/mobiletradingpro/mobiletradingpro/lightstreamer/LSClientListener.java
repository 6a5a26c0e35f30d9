/*
 * Listens to a Lightstreamer client's connection lifecycle and wraps each status string in a
 * StatusChange runnable posted to the supplied Handler, so status handling runs on that handler's
 * thread. Server errors are only logged, tagged with the activity's class name.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.lightstreamer.client.ClientListener;
import com.lightstreamer.client.LightstreamerClient;

public class LSClientListener implements ClientListener {
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Read at every status change, so a handler set through setHandler takes effect from the next
     * change.
     */
    private Handler handler;
    public LSClientListener(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onListenStart(LightstreamerClient client) {
        // Reports the client's current status as soon as listening starts, so the handler gets a
        // status before any change happens.
        onStatusChange(client.getStatus());
    }

    @Override
    public void onServerError(int code, String message) {
        // The tag comes from activity, so activity must be set before the server can report an
        // error.
        Log.e(""+activity.getLocalClassName(), " Error " + code + ": " + message);
    }

    @Override
    public void onPropertyChange(String property) {
    }

    @Override
    public void onStatusChange(String newStatus) {
        handler.post(new StatusChange(newStatus,activity));
    }

    @Override
    public void onListenEnd(LightstreamerClient client) {

    }

}

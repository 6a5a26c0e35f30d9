package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.Context;

/**
 * Network state for the screens that check it before calling the server.
 */
public class ServiceManager {

    private final Context context;

    public ServiceManager(Context context) {
        this.context = context;
    }

    /**
     * Same test as ConnectionCheck: an active network that is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        return ConnectionCheck.isConnectToNetwork(context);
    }
}

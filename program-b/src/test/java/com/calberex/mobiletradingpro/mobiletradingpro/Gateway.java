package com.calberex.mobiletradingpro.mobiletradingpro;

import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;

import stubs.serverb.ServerB;

/**
 * Starts the stand-in gateway (stubs/server-b) in this process and points the app's fixed gateway address at it.
 */
public final class Gateway {

    private Gateway() {
    }

    public static ServerB start() {
        ServerB server = ServerB.start(0);
        System.setProperty(ConstantApp.GATEWAY_URL_PROPERTY, server.url());
        return server;
    }
}

package com.calberex.mobiletradingpro.mobiletradingpro;

import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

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

    /** Base of the test classes whose tests share one stand-in gateway, started before the first and stopped after the last. */
    public abstract static class Shared {

        protected static ServerB server;

        @BeforeClass
        public static void startServer() {
            server = start();
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }
    }

    /** Base of the test classes that start each test on a fresh stand-in gateway. */
    public abstract static class Fresh {

        protected ServerB server;

        @Before
        public void startServer() {
            server = start();
        }

        @After
        public void stopServer() {
            server.stop();
        }
    }
}

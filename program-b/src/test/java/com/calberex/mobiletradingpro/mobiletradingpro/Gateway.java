package com.calberex.mobiletradingpro.mobiletradingpro;

import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.function.UnaryOperator;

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

    /**
     * A gateway between the app and the stand-in: passes every call on, and hands the stand-in's answer to one path
     * (e.g. "real-time-portfolio-list") through {@code answer} before the app gets it (HTTP 200 then). Its address is
     * "http://127.0.0.1:" + port + {@link ServerB#API_PATH}.
     */
    public static HttpServer between(ServerB server, String path, UnaryOperator<byte[]> answer) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                    + exchange.getRequestURI().getRawPath() + (query == null ? "" : "?" + query)).openConnection();
            c.setRequestMethod(exchange.getRequestMethod());
            for (String header : new String[] {"Content-Type", "x-auth-token", "brokerId"}) {
                if (exchange.getRequestHeaders().getFirst(header) != null) {
                    c.setRequestProperty(header, exchange.getRequestHeaders().getFirst(header));
                }
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = c.getResponseCode();
            byte[] text;
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                text = in.readAllBytes();
            }
            if (exchange.getRequestURI().getRawPath().endsWith("/" + path)) {
                status = 200;
                text = answer.apply(text);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, text.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(text);
            }
        });
        http.start();
        return http;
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

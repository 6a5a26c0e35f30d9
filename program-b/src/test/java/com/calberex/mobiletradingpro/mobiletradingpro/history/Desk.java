package com.calberex.mobiletradingpro.mobiletradingpro.history;

import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.serverb.ServerB;

/**
 * Calls the stand-in's REST gateway directly with the token that the app's log-in stored, to place orders (the order
 * screen belongs to another area) and to read what the stand-in holds.
 */
public final class Desk {

    private final ServerB server;

    public Desk(ServerB server) {
        this.server = server;
    }

    /** POSTs the body to the stand-in as the logged-in user; returns the Response envelope. */
    public JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("x-auth-token", Setting.getInstance(RuntimeEnvironment.getApplication()).getTokenLogin());
        c.setRequestProperty("brokerId", SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "SELECTED_BROKER"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The day's allowed price range of a symbol: {low, high}. */
    public long[] range(String isin) throws Exception {
        JsonObject p = post("symbol-price-with-first-queue", "{\"symbolISIN\":\"" + isin + "\"}").getAsJsonObject("response");
        return new long[]{p.get("lowAllowedPrice").getAsLong(), p.get("highAllowedPrice").getAsLong()};
    }

    /** Places an order; returns the stand-in's order id. */
    public long place(String isin, String side, long price, long quantity) throws Exception {
        JsonObject answer = post("add-order", "{\"symbolISIN\":\"" + isin + "\",\"orderSide\":\"" + side + "\",\"price\":" + price
                + ",\"totalQuantity\":" + quantity + ",\"validity\":\"DAY\",\"financialId\":1}");
        if (!answer.get("successful").getAsBoolean()) {
            throw new AssertionError("add-order refused: " + answer);
        }
        return answer.getAsJsonObject("response").get("orderId").getAsLong();
    }

    /** The state name (ON_BOARD, CANCEL, ...) of one order, as the order list reports it. */
    public String state(long orderId) throws Exception {
        JsonObject page = post("order-list-by-filters", "{\"reportType\":\"ALL_ORDERS\",\"orderId\":" + orderId + "}").getAsJsonObject("response");
        return page.getAsJsonArray("content").get(0).getAsJsonObject().get("orderState").getAsString();
    }
}

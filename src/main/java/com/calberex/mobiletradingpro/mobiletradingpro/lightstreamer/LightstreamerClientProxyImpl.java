/*
 * Keeps its own lists of listeners and subscriptions, and hands them to whichever
 * LightstreamerClient currently exists. add and remove calls change the list and act on a live
 * client at once. start builds a new client when needed and replays both lists onto it. stop with
 * reset strips the client and drops it, leaving the lists for the next start. Every method holds
 * this object's lock, so these steps never interleave across threads.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.lightstreamer.client.ClientListener;
import com.lightstreamer.client.LightstreamerClient;
import com.lightstreamer.client.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one Lightstreamer connection, on the served client: it connects to the address and with the token that the
 * log-in stored (Setting), and keeps the screens' listeners and subscriptions across reconnections.
 */
public class LightstreamerClientProxyImpl implements LightstreamerClientProxy {

    /**
     * The proxy's own record, kept unchanged across client rebuilds; start copies both lists onto
     * each new client.
     */
    private final List<ClientListener> listeners = new ArrayList<>();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private LightstreamerClient client;
    private String address;
    private String token;

    @Override
    public synchronized void addListener(ClientListener listener) {
        listeners.add(listener);
        if (client != null) {
            client.addListener(listener);
        }
    }

    @Override
    public synchronized void removeListener(ClientListener listener) {
        listeners.remove(listener);
        if (client != null) {
            client.removeListener(listener);
        }
    }

    @Override
    public synchronized void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
        // Only an inactive subscription is handed to the client; one that is already active is
        // just recorded.
        if (client != null && !subscription.isActive()) {
            client.subscribe(subscription);
        }
    }

    @Override
    public synchronized void removeSubscription(Subscription subscription) {
        subscriptions.remove(subscription);
        // Only an active subscription is unsubscribed, so removing one that is not attached
        // touches only the list.
        if (client != null && subscription.isActive()) {
            client.unsubscribe(subscription);
        }
    }

    /** Connects (a new session when reset or when the log-in changed); false while no log-in has given an address. */
    @Override
    public synchronized boolean start(boolean isReset) {
        Setting setting = Setting.getInstance(AppConfig.getContext());
        String newAddress = setting.getServerLightStreamer();
        String newToken = setting.getTokenLS();
        // With no address, nothing is built; a later start after log-in can still connect.
        if (newAddress == null || newAddress.isEmpty()) {
            return false;
        }
        // Rebuild cases: no client yet, reset asked for, address changed, or a non-null token that
        // differs. For example, a token changing from "a" to "b" rebuilds the client, while a new
        // token of null keeps the old one.
        if (client == null || isReset || !newAddress.equals(address) || newToken != null && !newToken.equals(token)) {
            if (client != null) {
                // stop(true) detaches the old client's subscriptions, so the same Subscription
                // objects are inactive again when subscribed to the new client.
                stop(true);
            }
            address = newAddress;
            token = newToken;
            // A null adapter set leaves the choice of adapter set to the server.
            client = new LightstreamerClient(address, null);
            client.connectionDetails.setUser(setting.getUser());
            client.connectionDetails.setPassword(token);
            for (ClientListener listener : listeners) {
                client.addListener(listener);
            }
            for (Subscription subscription : subscriptions) {
                client.subscribe(subscription);
            }
        }
        // connect() is called even when the existing client was kept.
        client.connect();
        return true;
    }

    @Override
    public synchronized String getStatus() {
        // Returns "DISCONNECTED" before the first start and after a reset, when no client exists.
        return client == null ? "DISCONNECTED" : client.getStatus();
    }

    /** Disconnects; a reset also drops the session's subscriptions so that the next start opens a new one. */
    @Override
    public synchronized void stop(boolean isReset) {
        if (client == null) {
            return;
        }
        // Without reset, the client and its attachments remain, so a later start with the same
        // address and token just reconnects it.
        client.disconnect();
        if (isReset) {
            // Only the client is emptied here; the proxy's lists keep everything for replay on the
            // next start.
            for (Subscription subscription : client.getSubscriptions()) {
                client.unsubscribe(subscription);
            }
            for (ClientListener listener : client.getListeners()) {
                client.removeListener(listener);
            }
            client = null;
        }
    }
}

/*
 * Declares the Lightstreamer client operations the app relies on: adding and removing listeners
 * and subscriptions, starting and stopping with a reset flag, and reading the connection status.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import com.lightstreamer.client.ClientListener;
import com.lightstreamer.client.Subscription;

public interface LightstreamerClientProxy {
    void addListener(ClientListener listener);
    void removeListener(ClientListener listener);
    void addSubscription(Subscription subscription);
    void removeSubscription(Subscription subscription);
    boolean start(boolean isReset);
    String getStatus();
    void stop(boolean isReset);
}

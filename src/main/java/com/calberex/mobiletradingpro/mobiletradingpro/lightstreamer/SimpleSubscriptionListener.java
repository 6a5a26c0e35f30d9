/*
 * Implements every SubscriptionListener callback as a no-op, except that the two error callbacks
 * write an error log under the tag given at construction.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.util.Log;

import com.lightstreamer.client.ItemUpdate;
import com.lightstreamer.client.Subscription;
import com.lightstreamer.client.SubscriptionListener;

/**
 * Base of the MainSub* listeners: every callback is a no-op apart from logging the failures
 * under the subclass's tag, so a subclass overrides only what it needs (usually onItemUpdate).
 */
public class SimpleSubscriptionListener implements SubscriptionListener {

    /**
     * Used as the Log tag for both error messages.
     */
    private final String tag;

    public SimpleSubscriptionListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void onClearSnapshot(String itemName, int itemPos) {
    }

    @Override
    public void onCommandSecondLevelItemLostUpdates(int lostUpdates, String key) {
    }

    @Override
    public void onCommandSecondLevelSubscriptionError(int code, String message, String key) {
        // Logs only the code and message; the key of the failing second-level item is not written.
        Log.e(tag, "Second level subscription error " + code + ": " + message);
    }

    @Override
    public void onEndOfSnapshot(String itemName, int itemPos) {
    }

    @Override
    public void onItemLostUpdates(String itemName, int itemPos, int lostUpdates) {
    }

    /**
     * A subclass that does not override this receives updates and drops them silently.
     */
    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
    }

    @Override
    public void onListenEnd(Subscription subscription) {
    }

    @Override
    public void onListenStart(Subscription subscription) {
    }

    @Override
    public void onSubscription() {
    }

    @Override
    public void onSubscriptionError(int code, String message) {
        // The error is only logged; nothing here retries the subscription or reports it to the
        // screen.
        Log.e(tag, "Subscription error " + code + ": " + message);
    }

    @Override
    public void onUnsubscription() {
    }

    @Override
    public void onRealMaxFrequency(String frequency) {
    }
}

// Stand-in for the Fabric Crashlytics SDK (com.crashlytics.android.Crashlytics), which no registry here serves:
// reports go to the device log (android.util.Log, tag "Crashlytics") with the keys and user id set so far.
package com.crashlytics.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** Static crash/non-fatal reporting: breadcrumbs, custom keys, a user id and caught exceptions. */
public final class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> KEYS = new LinkedHashMap<>();
    private static String userIdentifier;

    private Crashlytics() {
    }

    /** Reports a caught exception with the current keys and user id. */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal" + context(), throwable);
    }

    /** Records a breadcrumb message; a null message is logged as "null". */
    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** Sets a custom key sent with later reports; a null value removes the key. */
    public static void setString(String key, String value) {
        synchronized (KEYS) {
            if (value == null) {
                KEYS.remove(key);
            } else {
                KEYS.put(key, value);
            }
        }
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    private static String context() {
        synchronized (KEYS) {
            return " user=" + userIdentifier + " keys=" + KEYS;
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves in a usable version.
// This build has no ad service: every load reports "failed to load", so the app's no-ad path runs.
package com.google.android.gms.ads;

import android.content.Context;

/** Entry point of the ad service; here it only keeps the application context it is given. */
public final class MobileAds {
    private static Context appContext;

    private MobileAds() {}

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves in a usable version.
// This build has no ad service: every load reports "failed to load", so the app's no-ad path runs.
package com.google.android.gms.ads;

/** One request for an ad. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

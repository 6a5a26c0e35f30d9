// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves in a usable version.
// This build has no ad service: every load reports "failed to load", so the app's no-ad path runs.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad. None is ever made in this build. */
public abstract class NativeAd {
    /** The ad's image or video, or null when it has none. */
    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

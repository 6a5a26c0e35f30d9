// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves in a usable version.
// This build has no ad service: every load reports "failed to load", so the app's no-ad path runs.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads for one ad unit; here every load ends in onAdFailedToLoad. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public boolean isLoading() { return loading; }

    /** Asks for up to {@code maxNumberOfAds} ads; with no ad service one failure is reported for the request. */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        if (request == null || maxNumberOfAds < 1) throw new IllegalArgumentException("a request for at least one ad is needed");
        loading = true;
        LoadAdError.reportLater(() -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noAdService());
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            if (context == null || adUnitId == null) throw new IllegalArgumentException("context and ad unit id are needed");
            return new AdLoader(nativeListener, adListener);
        }
    }
}

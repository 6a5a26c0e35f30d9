// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves in a usable version.
// This build has no ad service: every load reports "failed to load", so the app's no-ad path runs.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError {
    static final String NO_AD_SERVICE = "no ad service in this build";

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    /** The answer every load gets in this build. */
    static LoadAdError noAdService() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, NO_AD_SERVICE);
    }

    /** Tells the callback on the main thread, after the caller's code has returned, as a real load would. */
    static void reportLater(Runnable callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(callback);
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}

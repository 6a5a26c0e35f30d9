// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here serves in a usable version.
// This build has no ad service: every load reports "failed to load", so the app's no-ad path runs.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** The frame a native ad's image or video goes into. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Takes the ad content to show; this build has no ad to draw. */
    public void setMediaContent(MediaContent mediaContent) {
    }
}

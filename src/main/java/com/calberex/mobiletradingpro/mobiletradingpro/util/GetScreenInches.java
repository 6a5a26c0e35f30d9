/*
 * Estimates the display's physical diagonal in inches from its pixel size and dots per inch.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class GetScreenInches {

    DisplayMetrics dm = new DisplayMetrics();

    /**
     * context must be an Activity or the cast throws; the dm field is refilled on each call.
     */
    public double getScreenInches(Context context) {

        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        double wi = width / dm.xdpi;
        double hi = height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        // Example: 1080 by 1920 pixels at 480 dpi gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16)
        // ≈ 4.59.
        double screenInches = Math.sqrt(x + y);

        return screenInches;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting, API of v3.0.3), which is not served by the registries here.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    /**
     * Formats number with digitCount digits after the point (rounded half up), grouping
     * thousands with ',' when separateThousands is set; for example (1234567.891f, 2, true)
     * gives "1,234,567.89" and (1234.5f, 0, false) gives "1235".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        if (Float.isNaN(number) || Float.isInfinite(number)) return String.valueOf(number);
        int digits = Math.max(0, digitCount);
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(digits, RoundingMode.HALF_UP);
        return String.format(Locale.US, separateThousands ? "%,." + digits + "f" : "%." + digits + "f", value);
    }
}

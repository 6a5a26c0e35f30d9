/*
 * Wraps a null test in a boxed Boolean: true for any non-null argument, false for null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

public class NullChecker {
    public static <T> Boolean NotNull(T t) {
        try {
            if (t != null)
                return true;
        } catch (Exception ex) {
            return false;
        }
        return false;
    }
}

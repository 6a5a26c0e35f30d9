/*
 * Declares a pair of no-argument pause and resume callbacks that implementing classes must
 * provide.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

public interface FragmentLifeCycle {
    public void onPauseFragment();
    public void onResumeFragment();
}

/*
 * Builds the real-time portfolio activity's view binding and returns it as the Unbinder the caller
 * must keep to clear those views later.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityRealTimePortfolio_ViewBinder implements ViewBinder<ActivityRealTimePortfolio> {
    @Override public Unbinder bind(Finder finder, ActivityRealTimePortfolio target, Object source) {
        return new ActivityRealTimePortfolio_ViewBinding<>(target, finder, source);
    }
}

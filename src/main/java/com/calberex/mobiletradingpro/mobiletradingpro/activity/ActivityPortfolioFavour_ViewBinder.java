/*
 * Creates the view binding for the portfolio-and-favourites activity and returns it as the
 * Unbinder the caller keeps to release those views later.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityPortfolioFavour_ViewBinder implements ViewBinder<ActivityPortfolioFavour> {
    @Override public Unbinder bind(Finder finder, ActivityPortfolioFavour target, Object source) {
        return new ActivityPortfolioFavour_ViewBinding<>(target, finder, source);
    }
}

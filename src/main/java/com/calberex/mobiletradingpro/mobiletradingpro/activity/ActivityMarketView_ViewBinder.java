/*
 * Binds an ActivityMarketView by building its view binding, which looks up all the views at once
 * and returns the Unbinder that later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityMarketView_ViewBinder implements ViewBinder<ActivityMarketView> {
  @Override
  public Unbinder bind(Finder finder, ActivityMarketView target, Object source) {
    return new ActivityMarketView_ViewBinding<>(target, finder, source);
  }
}

package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds an ActivityAccountReport by constructing its ActivityAccountReport_ViewBinding, which
 * assigns the views immediately and is returned as the Unbinder.
 */
public final class ActivityAccountReport_ViewBinder implements ViewBinder<ActivityAccountReport> {
  @Override
  public Unbinder bind(Finder finder, ActivityAccountReport target, Object source) {
    return new ActivityAccountReport_ViewBinding<>(target, finder, source);
  }
}

package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds an ActivityAboutUs by constructing its ActivityAboutUs_ViewBinding, which assigns the
 * views at once and is returned as the Unbinder.
 */
public final class ActivityAboutUs_ViewBinder implements ViewBinder<ActivityAboutUs> {
  @Override
  public Unbinder bind(Finder finder, ActivityAboutUs target, Object source) {
    return new ActivityAboutUs_ViewBinding<>(target, finder, source);
  }
}

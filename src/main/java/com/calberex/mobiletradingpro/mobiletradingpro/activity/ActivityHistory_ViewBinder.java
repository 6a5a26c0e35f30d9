/*
 * Binds an ActivityHistory's views by returning a new ActivityHistory_ViewBinding, which does the
 * lookups at once and later clears them as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityHistory_ViewBinder implements ViewBinder<ActivityHistory> {
  @Override
  public Unbinder bind(Finder finder, ActivityHistory target, Object source) {
    return new ActivityHistory_ViewBinding<>(target, finder, source);
  }
}

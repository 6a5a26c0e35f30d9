/*
 * Binds an ActivityMessages by constructing its view binding with the given Finder and source, and
 * returns that binding as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityMessages_ViewBinder implements ViewBinder<ActivityMessages> {
  @Override
  public Unbinder bind(Finder finder, ActivityMessages target, Object source) {
    return new ActivityMessages_ViewBinding<>(target, finder, source);
  }
}

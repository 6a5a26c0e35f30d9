/*
 * Creates the view binding for an ActivityPieChart; the returned Unbinder is what the caller uses
 * to release the views later.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityPieChart_ViewBinder implements ViewBinder<ActivityPieChart> {
  @Override public Unbinder bind(Finder finder, ActivityPieChart target, Object source) {
    return new ActivityPieChart_ViewBinding<>(target, finder, source);
  }
}

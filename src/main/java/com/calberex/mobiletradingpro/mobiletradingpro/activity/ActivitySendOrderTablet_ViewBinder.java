/*
 * Builds the tablet send-order activity's view binding from the finder, target and source, and
 * returns it as the Unbinder used to release those views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivitySendOrderTablet_ViewBinder implements ViewBinder<ActivitySendOrderTablet> {
  @Override public Unbinder bind(Finder finder, ActivitySendOrderTablet target, Object source) {
    return new ActivitySendOrderTablet_ViewBinding<>(target, finder, source);
  }
}

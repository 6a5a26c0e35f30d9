/*
 * Creates the view binding for an ActivityOpenOrder; the caller keeps the returned Unbinder to
 * release the views later.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityOpenOrder_ViewBinder implements ViewBinder<ActivityOpenOrder> {
  @Override public Unbinder bind(Finder finder, ActivityOpenOrder target, Object source) {
    return new ActivityOpenOrder_ViewBinding<>(target, finder, source);
  }
}

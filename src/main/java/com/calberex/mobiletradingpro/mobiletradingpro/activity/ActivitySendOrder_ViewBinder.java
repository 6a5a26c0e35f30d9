/*
 * Hands ButterKnife a binding for ActivitySendOrder: bind wires the views at once and returns the
 * Unbinder whose unbind later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivitySendOrder_ViewBinder implements ViewBinder<com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder> {
  @Override
  public Unbinder bind(Finder finder, com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder target, Object source) {
    return new ActivitySendOrder_ViewBinding<>(target, finder, source);
  }
}

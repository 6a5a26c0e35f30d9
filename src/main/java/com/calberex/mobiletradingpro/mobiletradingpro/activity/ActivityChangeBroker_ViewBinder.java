/*
 * Hands ButterKnife's bind call to ActivityChangeBroker_ViewBinding, passing on the target, finder
 * and source it receives.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityChangeBroker_ViewBinder implements ViewBinder<ActivityChangeBroker> {
  @Override
  public Unbinder bind(Finder finder, ActivityChangeBroker target, Object source) {
    return new ActivityChangeBroker_ViewBinding<>(target, finder, source);
  }
}

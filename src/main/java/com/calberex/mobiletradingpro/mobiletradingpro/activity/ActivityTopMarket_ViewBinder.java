/*
 * Connects ButterKnife's binding step to ActivityTopMarket by building an
 * ActivityTopMarket_ViewBinding for each bind call.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityTopMarket_ViewBinder implements ViewBinder<ActivityTopMarket> {
  @Override public Unbinder bind(Finder finder, ActivityTopMarket target, Object source) {
    return new ActivityTopMarket_ViewBinding<>(target, finder, source);
  }
}

/*
 * Connects ButterKnife's Finder-based binding to ActivitySetting by building an
 * ActivitySetting_ViewBinding, which performs the view lookups and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivitySetting_ViewBinder implements ViewBinder<ActivitySetting> {
  @Override
  public Unbinder bind(Finder finder, final ActivitySetting target, Object source) {
    return new ActivitySetting_ViewBinding<ActivitySetting>(target, finder, source);
  }
}

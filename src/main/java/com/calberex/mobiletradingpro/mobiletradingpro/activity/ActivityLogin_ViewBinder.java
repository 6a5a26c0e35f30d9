/*
 * Binds an ActivityLogin's views by returning a new ActivityLogin_ViewBinding, which performs the
 * lookups and is the Unbinder that clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityLogin_ViewBinder implements ViewBinder<ActivityLogin> {
  @Override
  public Unbinder bind(Finder finder, ActivityLogin target, Object source) {
    return new ActivityLogin_ViewBinding<>(target, finder, source);
  }
}

/*
 * Binds an ActivityInstantDeposit's views by creating an ActivityInstantDeposit_ViewBinding, which
 * finds them at once and serves as the Unbinder that releases them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityInstantDeposit_ViewBinder implements ViewBinder<ActivityInstantDeposit> {
  @Override
  public Unbinder bind(Finder finder, ActivityInstantDeposit target, Object source) {
    return new ActivityInstantDeposit_ViewBinding<>(target, finder, source);
  }
}

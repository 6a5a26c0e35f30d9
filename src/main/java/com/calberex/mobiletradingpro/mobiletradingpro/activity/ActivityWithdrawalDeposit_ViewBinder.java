/*
 * Entry point that turns a target and its view source into an
 * ActivityWithdrawalDeposit_ViewBinding, which assigns every bound field at once; the returned
 * Unbinder later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityWithdrawalDeposit_ViewBinder implements ViewBinder<ActivityWithdrawalDeposit> {
  @Override
  public Unbinder bind(Finder finder, ActivityWithdrawalDeposit target, Object source) {
    return new ActivityWithdrawalDeposit_ViewBinding<>(target, finder, source);
  }
}

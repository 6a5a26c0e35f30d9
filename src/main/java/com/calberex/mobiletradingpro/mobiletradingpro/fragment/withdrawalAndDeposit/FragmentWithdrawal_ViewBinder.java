/*
 * Connects ButterKnife.bind on a FragmentWithdrawal to FragmentWithdrawal_ViewBinding, which does
 * the actual view lookups.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentWithdrawal_ViewBinder
    implements ViewBinder<FragmentWithdrawal> {
  @Override
  public Unbinder bind(Finder finder, FragmentWithdrawal target, Object source) {
    return new FragmentWithdrawal_ViewBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife binder that answers each bind request for a FragmentAddDeposit with a new
 * FragmentAddDeposit_ViewBinding, which it returns as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAddDeposit_ViewBinder implements ViewBinder<FragmentAddDeposit> {
  @Override
  public Unbinder bind(Finder finder, FragmentAddDeposit target, Object source) {
    return new FragmentAddDeposit_ViewBinding<>(target, finder, source);
  }
}

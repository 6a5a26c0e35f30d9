/*
 * ButterKnife binder that binds a FragmentDeposit's views by returning a new
 * FragmentDeposit_ViewBinding built from the target, finder and source.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentDeposit_ViewBinder implements ViewBinder<FragmentDeposit> {
  @Override public Unbinder bind(Finder finder, FragmentDeposit target, Object source) {
    return new FragmentDeposit_ViewBinding<>(target, finder, source);
  }
}

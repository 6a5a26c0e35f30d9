/*
 * bind creates a FragmentAddInstantDeposit_ViewBinding for the fragment and source and returns it
 * as the Unbinder that later clears the bound views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAddInstantDeposit_ViewBinder implements ViewBinder<FragmentAddInstantDeposit> {
  @Override
  public Unbinder bind(Finder finder, FragmentAddInstantDeposit target, Object source) {
    return new FragmentAddInstantDeposit_ViewBinding<>(target, finder, source);
  }
}

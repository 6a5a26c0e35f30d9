/*
 * Butter Knife binder for FragmentBuySell: bind creates a FragmentBuySell_ViewBinding, which sets
 * the three @BindView fields from source and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBuySell_ViewBinder implements ViewBinder<FragmentBuySell> {
  @Override
  public Unbinder bind(Finder finder, FragmentBuySell target, Object source) {
    return new FragmentBuySell_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands ButterKnife a FragmentTopDecrease_ViewBinding for the given target and view source, which
 * returns it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentTopDecrease_ViewBinder implements ViewBinder<FragmentTopDecrease> {
  @Override
  public Unbinder bind(Finder finder, FragmentTopDecrease target, Object source) {
    return new FragmentTopDecrease_ViewBinding<>(target, finder, source);
  }
}

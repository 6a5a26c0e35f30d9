/*
 * Lets ButterKnife bind a FragmentTopIncrease by creating a binding that looks up its views in the
 * given source.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentTopIncrease_ViewBinder implements ViewBinder<FragmentTopIncrease> {
  @Override
  public Unbinder bind(Finder finder, FragmentTopIncrease target, Object source) {
    return new FragmentTopIncrease_ViewBinding<>(target, finder, source);
  }
}

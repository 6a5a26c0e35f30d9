/*
 * Builds a FragmentMarketActivity_ViewBinding for each bind call, which fills the fragment's views
 * and returns the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentMarketActivity_ViewBinder implements ViewBinder<FragmentMarketActivity> {
  @Override
  public Unbinder bind(Finder finder, FragmentMarketActivity target, Object source) {
    return new FragmentMarketActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hooks the fragment into ButterKnife: bind creates a ViewBinding that assigns the fragment's
 * views from source at once and returns it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentRealTimePortfolioDetails_ViewBinder implements ViewBinder<FragmentRealTimePortfolioDetails> {
  @Override
  public Unbinder bind(Finder finder, FragmentRealTimePortfolioDetails target, Object source) {
    return new FragmentRealTimePortfolioDetails_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a binder for FragmentPortfolio: bind wraps the target, finder and source in a
 * FragmentPortfolio_ViewBinding and returns it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentPortfolio_ViewBinder implements ViewBinder<FragmentPortfolio> {
  @Override
  public Unbinder bind(Finder finder, FragmentPortfolio target, Object source) {
    return new FragmentPortfolio_ViewBinding<>(target, finder, source);
  }
}

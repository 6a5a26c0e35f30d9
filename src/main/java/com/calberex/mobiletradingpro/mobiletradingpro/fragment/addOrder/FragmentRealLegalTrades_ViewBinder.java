/*
 * Links FragmentRealLegalTrades to view binding: bind creates a
 * FragmentRealLegalTrades_ViewBinding for the source and returns it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentRealLegalTrades_ViewBinder implements ViewBinder<FragmentRealLegalTrades> {
  @Override
  public Unbinder bind(Finder finder, FragmentRealLegalTrades target, Object source) {
    return new FragmentRealLegalTrades_ViewBinding<>(target, finder, source);
  }
}

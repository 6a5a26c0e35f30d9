/*
 * Answers a bind request for a FragmentRealTimePortfolio by creating a binding object. That object
 * looks up the views and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentRealTimePortfolio_ViewBinder implements ViewBinder<FragmentRealTimePortfolio> {
  @Override
  public Unbinder bind(Finder finder, FragmentRealTimePortfolio target, Object source) {
    return new FragmentRealTimePortfolio_ViewBinding<>(target, finder, source);
  }
}

/*
 * Answers a bind request for a FragmentAddSymbolRealTimePortfolio by creating a binding object.
 * That object looks up the views at once, and it is returned as the Unbinder the caller uses
 * later.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAddSymbolRealTimePortfolio_ViewBinder implements ViewBinder<FragmentAddSymbolRealTimePortfolio> {
  @Override
  public Unbinder bind(Finder finder, FragmentAddSymbolRealTimePortfolio target, Object source) {
    return new FragmentAddSymbolRealTimePortfolio_ViewBinding<>(target, finder, source);
  }
}

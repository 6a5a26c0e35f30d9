/*
 * Butter Knife view binder for FragmentSymbol: bind passes the fragment and view source to a new
 * FragmentSymbol_ViewBinding, which the caller keeps as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSymbol_ViewBinder implements ViewBinder<FragmentSymbol> {
  @Override
  public Unbinder bind(Finder finder, FragmentSymbol target, Object source) {
    return new FragmentSymbol_ViewBinding<>(target, finder, source);
  }
}

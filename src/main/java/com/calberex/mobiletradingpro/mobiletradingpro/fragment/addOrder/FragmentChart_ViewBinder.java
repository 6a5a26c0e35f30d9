/*
 * Connects FragmentChart to view binding: bind builds a FragmentChart_ViewBinding for the given
 * source and returns it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentChart_ViewBinder implements ViewBinder<FragmentChart> {
  @Override public Unbinder bind(Finder finder, FragmentChart target, Object source) {
    return new FragmentChart_ViewBinding<>(target, finder, source);
  }
}

/*
 * bind creates a FragmentTradesHistory_ViewBinding, which fills the fragment's view fields from
 * source right away, and returns it as the Unbinder that later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentTradesHistory_ViewBinder implements ViewBinder<FragmentTradesHistory> {
  @Override
  public Unbinder bind(Finder finder, FragmentTradesHistory target, Object source) {
    return new FragmentTradesHistory_ViewBinding<>(target, finder, source);
  }
}

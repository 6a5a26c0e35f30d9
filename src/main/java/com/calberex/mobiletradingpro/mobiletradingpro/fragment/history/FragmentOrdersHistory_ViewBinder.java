/*
 * bind creates a FragmentOrdersHistory_ViewBinding, which fills the fragment's view fields from
 * source right away, and returns it as the Unbinder that later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentOrdersHistory_ViewBinder implements ViewBinder<FragmentOrdersHistory> {
  @Override
  public Unbinder bind(Finder finder, FragmentOrdersHistory target, Object source) {
    return new FragmentOrdersHistory_ViewBinding<>(target, finder, source);
  }
}

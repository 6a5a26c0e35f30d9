/*
 * Connects ButterKnife to FragmentIndexList: bind builds a FragmentIndexList_ViewBinding, which
 * looks up the views at once and is returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentIndexList_ViewBinder
    implements ViewBinder<FragmentIndexList> {
  @Override
  public Unbinder bind(Finder finder, FragmentIndexList target, Object source) {
    return new FragmentIndexList_ViewBinding<>(target, finder, source);
  }
}

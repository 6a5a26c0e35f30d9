/*
 * Lets ButterKnife bind the fragment's views by building a FragmentChangeBrokerList_ViewBinding
 * for the target and source, returned as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentChangeBrokerList_ViewBinder implements ViewBinder<FragmentChangeBrokerList> {
  @Override
  public Unbinder bind(Finder finder, FragmentChangeBrokerList target, Object source) {
    return new FragmentChangeBrokerList_ViewBinding<>(target, finder, source);
  }
}

/*
 * Connects ButterKnife to FragmentObserverMessages: bind builds a
 * FragmentObserverMessages_ViewBinding that fills the fragment's view fields from source and
 * returns it as the Unbinder that later clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentObserverMessages_ViewBinder implements ViewBinder<FragmentObserverMessages> {
  @Override
  public Unbinder bind(Finder finder, FragmentObserverMessages target, Object source) {
    return new FragmentObserverMessages_ViewBinding<FragmentObserverMessages>(target, finder, source);
  }
}

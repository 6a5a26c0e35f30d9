/*
 * Connects ButterKnife to FragmentPrivateMessages: bind builds a
 * FragmentPrivateMessages_ViewBinding over source and returns it as the Unbinder for the
 * fragment's bound views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentPrivateMessages_ViewBinder implements ViewBinder<FragmentPrivateMessages> {
  @Override
  public Unbinder bind(Finder finder, FragmentPrivateMessages target, Object source) {
    return new FragmentPrivateMessages_ViewBinding<FragmentPrivateMessages>(target, finder, source);
  }
}

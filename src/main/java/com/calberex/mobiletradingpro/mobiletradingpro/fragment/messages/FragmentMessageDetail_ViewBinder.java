/*
 * Connects ButterKnife to FragmentMessageDetail: bind builds a FragmentMessageDetail_ViewBinding
 * that fills the fragment's view fields from source and returns it as the Unbinder that later
 * clears them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentMessageDetail_ViewBinder implements ViewBinder<FragmentMessageDetail> {
  @Override
  public Unbinder bind(final Finder finder, final FragmentMessageDetail target, Object source) {
    return new FragmentMessageDetail_ViewBinding<>(target, finder, source);
  }
}

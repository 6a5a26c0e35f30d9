/*
 * Butter Knife entry point for FragmentSendOrderBigTablet: bind builds a new view binding for the
 * target and returns it as the Unbinder to call later.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSendOrderBigTablet_ViewBinder
    implements ViewBinder<FragmentSendOrderBigTablet> {
  @Override
  public Unbinder bind(Finder finder, FragmentSendOrderBigTablet target, Object source) {
    return new FragmentSendOrderBigTablet_ViewBinding<>(target, finder, source);
  }
}

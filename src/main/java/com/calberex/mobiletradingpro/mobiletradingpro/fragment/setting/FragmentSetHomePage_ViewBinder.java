/*
 * Implements ButterKnife's ViewBinder for FragmentSetHomePage by building a ViewBinding over
 * source and returning it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSetHomePage_ViewBinder implements ViewBinder<FragmentSetHomePage> {
  @Override
  public Unbinder bind(Finder finder, FragmentSetHomePage target, Object source) {
    return new FragmentSetHomePage_ViewBinding<>(target, finder, source);
  }
}

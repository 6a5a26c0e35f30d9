/*
 * ButterKnife view binder for FragmentSetting. bind builds a FragmentSetting_ViewBinding for the
 * target and source, and that object is returned as the Unbinder that later releases the views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSetting_ViewBinder implements ViewBinder<FragmentSetting> {
  @Override
  public Unbinder bind(Finder finder, FragmentSetting target, Object source) {
    return new FragmentSetting_ViewBinding<>(target, finder, source);
  }
}

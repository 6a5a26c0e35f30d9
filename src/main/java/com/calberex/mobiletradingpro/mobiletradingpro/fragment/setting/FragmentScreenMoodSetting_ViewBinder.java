/*
 * Implements ButterKnife's ViewBinder for FragmentScreenMoodSetting by building a ViewBinding that
 * finds the views in source and returning it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentScreenMoodSetting_ViewBinder implements ViewBinder<FragmentScreenMoodSetting> {
  @Override
  public Unbinder bind(Finder finder, FragmentScreenMoodSetting target, Object source) {
    return new FragmentScreenMoodSetting_ViewBinding<>(target, finder, source);
  }
}

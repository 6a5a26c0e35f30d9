package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for FragmentText0MessagesSetting. bind creates a
 * FragmentText0MessagesSetting_ViewBinding that fills the two label fields, and returns it so the
 * caller can unbind later.
 */
public final class FragmentText0MessagesSetting_ViewBinder implements ViewBinder<FragmentText0MessagesSetting> {
  @Override
  public Unbinder bind(Finder finder, FragmentText0MessagesSetting target, Object source) {
    return new FragmentText0MessagesSetting_ViewBinding<>(target, finder, source);
  }
}

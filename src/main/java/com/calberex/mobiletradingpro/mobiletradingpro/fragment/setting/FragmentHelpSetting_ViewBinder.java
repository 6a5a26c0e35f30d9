/*
 * Butter Knife entry point for FragmentHelpSetting, where bind returns a view binding that sets
 * the fragment's two annotated text views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentHelpSetting_ViewBinder
    implements ViewBinder<FragmentHelpSetting> {
  @Override
  public Unbinder bind(Finder finder, FragmentHelpSetting target, Object source) {
    return new FragmentHelpSetting_ViewBinding<>(target, finder, source);
  }
}

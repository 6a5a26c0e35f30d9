/*
 * Implements ButterKnife's ViewBinder for FragmentSettingBroker by building a ViewBinding that
 * finds the views in source and returning it as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentSettingBroker_ViewBinder implements ViewBinder<FragmentSettingBroker> {
  @Override
  public Unbinder bind(Finder finder, FragmentSettingBroker target, Object source) {
    return new FragmentSettingBroker_ViewBinding<>(target, finder, source);
  }
}

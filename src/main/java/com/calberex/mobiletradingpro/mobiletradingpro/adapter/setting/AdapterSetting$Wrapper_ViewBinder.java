/*
 * Supplies ButterKnife's binder for AdapterSetting.Wrapper: bind passes target, finder and source
 * to a new AdapterSetting$Wrapper_ViewBinding, which it returns as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdapterSetting$Wrapper_ViewBinder implements ViewBinder<AdapterSetting.Wrapper> {
  @Override
  public Unbinder bind(Finder finder, AdapterSetting.Wrapper target, Object source) {
    return new AdapterSetting$Wrapper_ViewBinding<>(target, finder, source);
  }
}

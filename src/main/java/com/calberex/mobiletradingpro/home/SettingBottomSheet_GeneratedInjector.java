/*
 * Declares the method through which a SettingBottomSheet receives its injected dependencies.
 */
package com.calberex.mobiletradingpro.home;

public interface SettingBottomSheet_GeneratedInjector {
  void injectSettingBottomSheet(SettingBottomSheet settingBottomSheet);
}

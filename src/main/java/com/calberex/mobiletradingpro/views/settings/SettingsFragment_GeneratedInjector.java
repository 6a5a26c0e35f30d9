/*
 * Declares one method that injects dependencies into a given SettingsFragment.
 */
package com.calberex.mobiletradingpro.views.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

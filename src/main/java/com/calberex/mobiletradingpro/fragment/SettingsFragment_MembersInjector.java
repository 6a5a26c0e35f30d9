/*
 * Dagger members injector for SettingsFragment with a single dependency. It stores one Provider of
 * SettingSharedPref. When injectMembers is called, it takes a value from that provider and assigns
 * it to the fragment's settingSharedPref field through a static setter, so that field must be
 * accessible from this package.
 */
package com.calberex.mobiletradingpro.fragment;

import com.calberex.mobiletradingpro.utils.SettingSharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  public SettingsFragment_MembersInjector(Provider<SettingSharedPref> settingSharedPrefProvider) {
    this.settingSharedPrefProvider = settingSharedPrefProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    return new SettingsFragment_MembersInjector(settingSharedPrefProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is queried on every call. Injecting the same fragment twice may therefore
    // assign a different instance, depending on how the binding is scoped.
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.calberex.mobiletradingpro.fragment.SettingsFragment.settingSharedPref")
  public static void injectSettingSharedPref(SettingsFragment instance,
      SettingSharedPref settingSharedPref) {
    instance.settingSharedPref = settingSharedPref;
  }
}

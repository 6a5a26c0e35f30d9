/*
 * Dagger members injector for MainFragment that writes three preference helpers into the
 * fragment's fields. It keeps one Provider per dependency. injectMembers pulls a value from each
 * provider and hands it to a static setter that assigns the matching field directly. The fields
 * must therefore be reachable from this package. The static setters can also be called on their
 * own to set a single field, for example in a test.
 */
package com.calberex.mobiletradingpro.fragment;

import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.SettingSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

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
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  private final Provider<GeneralSharedPref> generalSharedPrefProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  public MainFragment_MembersInjector(Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<UserSharedPref> userSharedPrefProvider) {
    this.settingSharedPrefProvider = settingSharedPrefProvider;
    this.generalSharedPrefProvider = generalSharedPrefProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  // Static factory with the same effect as the constructor. The providers are only stored, and
  // nothing is fetched from them until injectMembers runs.
  public static MembersInjector<MainFragment> create(
      Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new MainFragment_MembersInjector(settingSharedPrefProvider, generalSharedPrefProvider, userSharedPrefProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are filled in a fixed order: settings, then general, then user. Whether each get
    // returns a shared or a new object depends on how that provider was bound.
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
    injectGeneralSharedPref(instance, generalSharedPrefProvider.get());
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.calberex.mobiletradingpro.fragment.MainFragment.settingSharedPref")
  public static void injectSettingSharedPref(MainFragment instance,
      SettingSharedPref settingSharedPref) {
    instance.settingSharedPref = settingSharedPref;
  }

  @InjectedFieldSignature("com.calberex.mobiletradingpro.fragment.MainFragment.generalSharedPref")
  public static void injectGeneralSharedPref(MainFragment instance,
      GeneralSharedPref generalSharedPref) {
    instance.generalSharedPref = generalSharedPref;
  }

  @InjectedFieldSignature("com.calberex.mobiletradingpro.fragment.MainFragment.userSharedPref")
  public static void injectUserSharedPref(MainFragment instance, UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}

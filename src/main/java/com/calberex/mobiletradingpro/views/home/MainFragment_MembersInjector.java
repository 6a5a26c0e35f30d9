/*
 * Fills three fields of a MainFragment: settingSharedPref, generalSharedPref and userSharedPref.
 * The providers are stored when the injector is built. Each injectMembers call fetches one value
 * from every provider and assigns it through the matching static setter. The static setters can
 * also be called on their own to assign specific objects without the providers.
 */
package com.calberex.mobiletradingpro.views.home;

import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.SettingSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  public static MembersInjector<MainFragment> create(
      Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new MainFragment_MembersInjector(settingSharedPrefProvider, generalSharedPrefProvider, userSharedPrefProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are set in a fixed order: setting, then general, then user. If a provider throws, the
    // later fields stay unset.
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
    injectGeneralSharedPref(instance, generalSharedPrefProvider.get());
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  /**
   * Each static setter writes directly to a MainFragment field, so those fields must not be
   * private.
   */
  public static void injectSettingSharedPref(MainFragment instance,
      SettingSharedPref settingSharedPref) {
    instance.settingSharedPref = settingSharedPref;
  }

  public static void injectGeneralSharedPref(MainFragment instance,
      GeneralSharedPref generalSharedPref) {
    instance.generalSharedPref = generalSharedPref;
  }

  public static void injectUserSharedPref(MainFragment instance, UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}

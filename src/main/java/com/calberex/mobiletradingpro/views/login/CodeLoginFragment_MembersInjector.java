/*
 * Sets a CodeLoginFragment's userSharedPref field for Dagger. create wraps a Provider, and
 * injectMembers asks that provider for a UserSharedPref on each call, then hands it to the static
 * setter, which writes it straight into the fragment's field.
 */
package com.calberex.mobiletradingpro.views.login;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeLoginFragment_MembersInjector implements MembersInjector<CodeLoginFragment> {
  /**
   * Queried once per injectMembers call, so the provider passed in decides whether fragments share
   * one instance.
   */
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public CodeLoginFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<CodeLoginFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new CodeLoginFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(CodeLoginFragment instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  /**
   * Static, so a caller that already holds a UserSharedPref can set the field without a Provider;
   * the value is assigned as given, with no null check.
   */
  public static void injectUserSharedPref(CodeLoginFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}

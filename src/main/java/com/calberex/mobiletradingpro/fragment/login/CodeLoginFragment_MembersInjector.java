/*
 * Fills the userSharedPref field of a CodeLoginFragment through Dagger's MembersInjector contract.
 * The injector keeps a provider, and injectMembers takes one UserSharedPref from it and passes it
 * to the static setter.
 */
package com.calberex.mobiletradingpro.fragment.login;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeLoginFragment_MembersInjector implements MembersInjector<CodeLoginFragment> {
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
    // The provider is asked again on each injection. Whether every fragment gets the same object
    // depends on the scope of its binding, not on this class.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(CodeLoginFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}

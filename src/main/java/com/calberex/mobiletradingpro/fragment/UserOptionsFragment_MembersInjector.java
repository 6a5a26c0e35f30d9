/*
 * Dagger members injector for UserOptionsFragment with one dependency. It keeps a Provider of
 * UserSharedPref. injectMembers takes a value from that provider and assigns it to the fragment's
 * userSharedPref field through a static setter, so the field must be visible from this package.
 */
package com.calberex.mobiletradingpro.fragment;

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
public final class UserOptionsFragment_MembersInjector implements MembersInjector<UserOptionsFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public UserOptionsFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<UserOptionsFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new UserOptionsFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(UserOptionsFragment instance) {
    // The provider is asked for a value on each call. Whether repeated injections share one object
    // depends on the binding's scope.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.calberex.mobiletradingpro.fragment.UserOptionsFragment.userSharedPref")
  public static void injectUserSharedPref(UserOptionsFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}

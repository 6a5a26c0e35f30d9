/*
 * Sets the userSharedPref field of a SavedBrokersListFragment from a stored Provider of
 * UserSharedPref. injectMembers fetches one value per call and forwards it to the static
 * injectUserSharedPref, which writes the field. Callers holding a ready UserSharedPref can use the
 * static method directly.
 */
package com.calberex.mobiletradingpro.views.savedbroker;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedBrokersListFragment_MembersInjector implements MembersInjector<SavedBrokersListFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public SavedBrokersListFragment_MembersInjector(
      Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<SavedBrokersListFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new SavedBrokersListFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(SavedBrokersListFragment instance) {
    // The Provider is queried again for every fragment injected.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(SavedBrokersListFragment instance,
      UserSharedPref userSharedPref) {
    // This is a plain field write, so the field must be reachable from this package.
    instance.userSharedPref = userSharedPref;
  }
}

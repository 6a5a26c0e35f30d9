/*
 * Fills the userSharedPref field of a SavedBrokersListFragment. injectMembers takes a fresh value
 * from the provider on every call and writes it straight into the field. Because of that direct
 * write, the field cannot be private. The fragment's code can rely on the field only after
 * injection has run.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker;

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
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(SavedBrokersListFragment instance,
      UserSharedPref userSharedPref) {
    // A plain field assignment. A second call replaces the earlier value.
    instance.userSharedPref = userSharedPref;
  }
}

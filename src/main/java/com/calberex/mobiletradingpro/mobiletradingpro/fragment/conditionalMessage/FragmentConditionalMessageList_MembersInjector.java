/*
 * Performs member injection for FragmentConditionalMessageList. The only member it sets is the
 * child-fragment injector, applied through
 * DaggerFragment_MembersInjector.injectChildFragmentInjector. The constructor and create only
 * store the provider. The provider is queried each time injectMembers runs, so one injector object
 * can serve any number of fragment instances.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentConditionalMessageList_MembersInjector implements MembersInjector<FragmentConditionalMessageList> {
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> childFragmentInjectorProvider;

  public FragmentConditionalMessageList_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentConditionalMessageList> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> childFragmentInjectorProvider) {
    return new FragmentConditionalMessageList_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentConditionalMessageList instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}

/*
 * Dagger members injector for FragmentFavourites. It holds two providers, and on each
 * injectMembers call it takes a child-fragment injector and a ViewModelFactory from them and
 * writes both into the fragment. The child injector is set through the DaggerFragment helper, and
 * the factory is set through the static injectViewModelFactory.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.support.v4.app.Fragment;

import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentFavourites_MembersInjector implements MembersInjector<FragmentFavourites> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentFavourites_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentFavourites> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentFavourites_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentFavourites instance) {
    // get() runs again on every injection, so whether fragments share one instance depends on how
    // each binding is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is stored exactly as
   * passed, including null.
   */
  public static void injectViewModelFactory(
      FragmentFavourites instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

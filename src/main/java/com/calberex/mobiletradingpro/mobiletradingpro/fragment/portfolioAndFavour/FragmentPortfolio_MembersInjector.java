/*
 * Fills in FragmentPortfolio's injected members through Dagger. It holds providers for the child
 * fragment injector and the ViewModelFactory, and each injectMembers call takes a value from each
 * provider and sets it on the fragment. create is a static factory that takes the same two
 * providers. injectViewModelFactory assigns the package-visible field directly, so it can only be
 * called from within this package.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.support.v4.app.Fragment;

import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentPortfolio_MembersInjector implements MembersInjector<FragmentPortfolio> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentPortfolio_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentPortfolio> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentPortfolio_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentPortfolio instance) {
    // The child fragment injector is set first, through DaggerFragment's own injector, and the
    // view model factory after it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FragmentPortfolio instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

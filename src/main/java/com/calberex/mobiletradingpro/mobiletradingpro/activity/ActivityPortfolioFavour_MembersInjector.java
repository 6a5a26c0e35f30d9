/*
 * Fills the portfolio-and-favourites activity's dependencies from three providers given at
 * construction. injectMembers asks each provider for a value when it is called. It passes the two
 * fragment dispatchers to the base activity's static helpers first, then sets the activity's own
 * view-model factory field. The static injectViewModelFactory sets that one field directly,
 * without building an injector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityPortfolioFavour_MembersInjector implements MembersInjector<ActivityPortfolioFavour> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ActivityPortfolioFavour_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory used instead of the constructor; it only wraps the three providers, so
     * nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<ActivityPortfolioFavour> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ActivityPortfolioFavour_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                viewModelFactoryProvider);
    }

    /**
     * Each call fetches values through Provider.get, so whether instances are shared between
     * activities depends on how the providers are scoped.
     */
    @Override
    public void injectMembers(ActivityPortfolioFavour instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null factory is stored as given.
     */
    public static void injectViewModelFactory(
            ActivityPortfolioFavour instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Injects the two fragment dispatchers that DaggerAppCompatActivity relies on into an
 * ActivityMarketView. The constructor stores both providers. Each injectMembers call asks each
 * provider once, so every injection receives whatever instance the provider yields at that moment.
 * The actual field writes are delegated to DaggerAppCompatActivity_MembersInjector: the
 * support-library dispatcher is set first, then the framework one.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the two providers, so one injector can serve any number of activity
 * instances.
 */
public final class ActivityMarketView_MembersInjector implements MembersInjector<ActivityMarketView> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ActivityMarketView_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call returns a new injector
   * wrapping the given providers.
   */
  public static MembersInjector<ActivityMarketView> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ActivityMarketView_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityMarketView instance) {
    // Provider.get is called here rather than at construction, so a provider that builds new
    // instances gives each activity its own dispatcher.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}

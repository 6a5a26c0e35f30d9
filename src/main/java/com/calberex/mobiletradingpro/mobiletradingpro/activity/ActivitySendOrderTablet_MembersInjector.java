/*
 * Gives the tablet send-order activity its support-fragment and framework-fragment dispatchers.
 * The values come from the two providers held since construction and are fetched only when
 * injectMembers runs. They are then passed to the base activity's static helpers, support
 * dispatcher first. No activity-specific field is set.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivitySendOrderTablet_MembersInjector implements MembersInjector<ActivitySendOrderTablet> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public ActivitySendOrderTablet_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as MembersInjector; it holds the
   * providers only.
   */
  public static MembersInjector<ActivitySendOrderTablet> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ActivitySendOrderTablet_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Provider.get runs on every call, so injecting twice may give the activity different dispatcher
   * instances, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(ActivitySendOrderTablet instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}

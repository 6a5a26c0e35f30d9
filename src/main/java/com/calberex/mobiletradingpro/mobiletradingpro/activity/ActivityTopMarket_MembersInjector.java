/*
 * Fills an ActivityTopMarket's fragment-injector fields from two providers, one for
 * support-library fragments and one for framework fragments. create wraps the constructor, and
 * injectMembers passes each provider's value to the DaggerAppCompatActivity injector helpers.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityTopMarket_MembersInjector implements MembersInjector<ActivityTopMarket> {
  /**
   * Supplies the injector for support-library fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ActivityTopMarket_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<ActivityTopMarket> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ActivityTopMarket_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityTopMarket instance) {
    // get() is called on each provider every time injectMembers runs, so each injection receives
    // whatever the provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}

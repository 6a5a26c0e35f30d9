/*
 * Fills the two fragment-injector fields an ActivityLogin inherits from Dagger's
 * DaggerAppCompatActivity. The providers are kept from construction on. They are each asked for a
 * value each time injectMembers runs, so a lookup happens per injected activity instance.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityLogin_MembersInjector implements MembersInjector<ActivityLogin> {
  /**
   * Provider of the injector for support-library fragments, the Fragment type imported from
   * android.support.v4.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Framework fragments get their own injector provider, named with its full package.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ActivityLogin_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory with the same result as the constructor; every call makes a new injector.
   */
  public static MembersInjector<ActivityLogin> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new ActivityLogin_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityLogin instance) {
    // Only the two fields from DaggerAppCompatActivity are filled; no field ActivityLogin declares
    // itself is touched here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}

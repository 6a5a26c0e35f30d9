/*
 * Fills the two fragment-injector fields that an ActivityHistory inherits from Dagger's
 * DaggerAppCompatActivity. The two providers are stored when the injector is built. Each
 * injectMembers call asks each provider for a value again, so every activity instance injected
 * gets its own lookup.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityHistory_MembersInjector
    implements MembersInjector<ActivityHistory> {
  /**
   * Provider for support-library fragments; the imported android.support.v4 Fragment makes the
   * unqualified type mean that class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Framework fragments need a separate injector, so this provider is held apart from the support
   * one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ActivityHistory_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory doing the same as the constructor; every call returns a new injector, nothing
   * is cached.
   */
  public static MembersInjector<ActivityHistory> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new ActivityHistory_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityHistory instance) {
    // Only the two fields declared by DaggerAppCompatActivity are set; this injector fills no
    // field of ActivityHistory's own.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}

/*
 * Fills the two fragment-injector fields an ActivityInstantDeposit inherits from Dagger's
 * DaggerAppCompatActivity. The constructor only keeps the two providers. The values are fetched in
 * injectMembers, once per provider on each call, so every activity instance receives the
 * provider's current result.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityInstantDeposit_MembersInjector
    implements MembersInjector<ActivityInstantDeposit> {
  /**
   * Provider of the injector for android.support.v4 fragments, which the unqualified Fragment
   * import refers to.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Framework android.app fragments use a separate injector, written out with its full name to
   * keep it apart from the support type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ActivityInstantDeposit_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor; each call builds a fresh injector.
   */
  public static MembersInjector<ActivityInstantDeposit> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new ActivityInstantDeposit_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityInstantDeposit instance) {
    // Only the two inherited injector fields are set; this injector sets no field that
    // ActivityInstantDeposit declares itself.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}

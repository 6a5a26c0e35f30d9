/*
 * Injects an ActivityWithdrawalDeposit's fragment injectors. It holds providers for the support
 * and the platform DispatchingAndroidInjector, and injectMembers asks each provider for an
 * instance and hands it to the static setters in DaggerAppCompatActivity_MembersInjector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityWithdrawalDeposit_MembersInjector
    implements MembersInjector<ActivityWithdrawalDeposit> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ActivityWithdrawalDeposit_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ActivityWithdrawalDeposit> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ActivityWithdrawalDeposit_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityWithdrawalDeposit instance) {
    // Each provider is queried on every injectMembers call, so every injected instance comes from
    // get() at that moment, the support injector before the framework injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}

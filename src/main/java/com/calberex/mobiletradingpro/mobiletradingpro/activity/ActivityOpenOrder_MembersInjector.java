/*
 * Supplies an ActivityOpenOrder with the two fragment injectors of Dagger's Android support, one
 * for support-library fragments and one for framework fragments. The constructor and create only
 * capture the two providers. injectMembers asks each provider for its value at injection time and
 * hands it to the activity through DaggerAppCompatActivity_MembersInjector. Those calls compile
 * only because the activity is a DaggerAppCompatActivity.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityOpenOrder_MembersInjector implements MembersInjector<ActivityOpenOrder> {
    /**
     * Providers are held instead of values, so each injector is resolved when injectMembers runs,
     * not when this object is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    public ActivityOpenOrder_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ActivityOpenOrder> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider) {
        return new ActivityOpenOrder_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    /**
     * The two injections set separate fields, so their order does not matter.
     */
    @Override
    public void injectMembers(ActivityOpenOrder instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
    }
}

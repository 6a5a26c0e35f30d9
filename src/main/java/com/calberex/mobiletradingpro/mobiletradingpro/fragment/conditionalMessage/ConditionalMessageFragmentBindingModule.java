/*
 * Dagger Android module that contributes a member injector for FragmentConditionalMessageList, so
 * the fragment can receive injection.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ConditionalMessageFragmentBindingModule {

    @ContributesAndroidInjector
    abstract FragmentConditionalMessageList conditionalMessageListFragment();
}

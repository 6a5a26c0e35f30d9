/*
 * Declares Dagger Android injector contributions for the three message fragments, so that
 * FragmentMessageDetail, FragmentObserverMessages and FragmentPrivateMessages can each be injected
 * with its own subcomponent.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MessagesFragmentBindingModule {

  @ContributesAndroidInjector
  abstract FragmentMessageDetail messageDetailFragment();

  @ContributesAndroidInjector
  abstract FragmentObserverMessages observerMessagesFragment();

  @ContributesAndroidInjector
  abstract FragmentPrivateMessages privateMessagesFragment();


}

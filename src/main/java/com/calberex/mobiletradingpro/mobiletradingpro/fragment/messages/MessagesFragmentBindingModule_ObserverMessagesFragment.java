/*
 * Connects FragmentObserverMessages to Dagger Android injection. The module's subcomponent injects
 * the fragment, and its builder is placed in the fragment-injector map under
 * FragmentObserverMessages.class, which is the key the dispatching injector uses.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessagesFragmentBindingModule_ObserverMessagesFragment.FragmentObserverMessagesSubcomponent.class)
public abstract class MessagesFragmentBindingModule_ObserverMessagesFragment {
  private MessagesFragmentBindingModule_ObserverMessagesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentObserverMessages.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentObserverMessagesSubcomponent.Builder builder);

  /**
   * The Builder is the factory stored in the map, so each injection request builds a new
   * subcomponent for a single fragment instance.
   */
  @Subcomponent
  public interface FragmentObserverMessagesSubcomponent extends AndroidInjector<FragmentObserverMessages> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentObserverMessages> {}
  }
}

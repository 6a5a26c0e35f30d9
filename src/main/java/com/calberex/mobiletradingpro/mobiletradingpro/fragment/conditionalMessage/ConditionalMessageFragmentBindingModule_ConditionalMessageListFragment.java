/*
 * Wires FragmentConditionalMessageList into Dagger Android's fragment injector map. A subcomponent
 * is declared for the fragment, and its Builder is bound as the injector factory under the
 * fragment's class key. A dispatching injector can then look up that key and build the
 * subcomponent for each fragment instance it injects.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment.FragmentConditionalMessageListSubcomponent.class)
public abstract class ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment {
  private ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentConditionalMessageList.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentConditionalMessageListSubcomponent.Builder builder);

  /**
   * Each subcomponent injects one fragment instance, and its Builder takes that instance through
   * AndroidInjector.Builder.
   */
  @Subcomponent
  public interface FragmentConditionalMessageListSubcomponent extends AndroidInjector<FragmentConditionalMessageList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentConditionalMessageList> {}
  }
}

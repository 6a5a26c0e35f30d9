/*
 * Connects FragmentMessageDetail to Dagger Android injection. The nested subcomponent injects that
 * fragment, and its builder is bound into the fragment-injector map under the fragment's class.
 * The dispatching injector then looks it up by that key.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessagesFragmentBindingModule_MessageDetailFragment.FragmentMessageDetailSubcomponent.class)
public abstract class MessagesFragmentBindingModule_MessageDetailFragment {
  /**
   * The private constructor stops the module from being instantiated; it only carries abstract
   * bindings and the subcomponent declaration.
   */
  private MessagesFragmentBindingModule_MessageDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentMessageDetail.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentMessageDetailSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentMessageDetailSubcomponent extends AndroidInjector<FragmentMessageDetail> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentMessageDetail> {}
  }
}

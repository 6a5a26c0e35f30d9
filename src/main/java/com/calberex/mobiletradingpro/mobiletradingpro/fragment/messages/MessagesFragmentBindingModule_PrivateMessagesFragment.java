/*
 * Connects FragmentPrivateMessages to Dagger Android injection. A subcomponent that injects the
 * fragment is declared here, and its builder is bound into the fragment-injector map under
 * FragmentPrivateMessages.class for the dispatching injector to find.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessagesFragmentBindingModule_PrivateMessagesFragment.FragmentPrivateMessagesSubcomponent.class)
public abstract class MessagesFragmentBindingModule_PrivateMessagesFragment {
  private MessagesFragmentBindingModule_PrivateMessagesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentPrivateMessages.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentPrivateMessagesSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentPrivateMessagesSubcomponent extends AndroidInjector<FragmentPrivateMessages> {
    /**
     * The Builder has no extra members; seeding it with the fragment instance and building it are
     * inherited from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentPrivateMessages> {}
  }
}

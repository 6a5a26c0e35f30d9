/*
 * Registers an injector for FragmentAddChangedBrokerRequest. A subcomponent's builder is placed
 * into Dagger's fragment injector map under that class key, so the dispatching injector can find
 * and build it when the fragment requests injection.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment.FragmentAddChangedBrokerRequestSubcomponent.class)
public abstract class ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment {
  private ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentAddChangedBrokerRequest.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAddChangedBrokerRequestSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAddChangedBrokerRequestSubcomponent
      extends AndroidInjector<FragmentAddChangedBrokerRequest> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAddChangedBrokerRequest> {}
  }
}

/*
 * Wires DraftOrdersFragment into Dagger's Android injection. The subcomponent's Builder is bound
 * into a map keyed by the fragment class. A DispatchingAndroidInjector<Fragment> can then look up
 * the factory that seeds a DraftOrdersFragment instance and injects it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

// @Module informs Dagger that this class is a Dagger module
@Module(subcomponents = OpenOrdersBindingModule_DraftOrdersFragment.DraftOrdersFragmentSubcomponent.class)
public abstract class OpenOrdersBindingModule_DraftOrdersFragment {
  private OpenOrdersBindingModule_DraftOrdersFragment() {}

  // Declare the @Binds module method
  @Binds
  @IntoMap
  @FragmentKey(DraftOrdersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DraftOrdersFragmentSubcomponent.Builder builder);

  /**
   * Injects one DraftOrdersFragment; its Builder, being an AndroidInjector.Builder, also serves as
   * the AndroidInjector.Factory bound above.
   */
  @Subcomponent
  public interface DraftOrdersFragmentSubcomponent extends AndroidInjector<DraftOrdersFragment> {
    @Subcomponent.Builder
    
    abstract class Builder extends AndroidInjector.Builder<DraftOrdersFragment> {}
  }
}

/*
 * Wires FragmentOpenOrders into Dagger's Android injection. The subcomponent's Builder is bound
 * into a map keyed by the fragment class. A DispatchingAndroidInjector<Fragment> can then look up
 * the factory that seeds a FragmentOpenOrders instance and injects it.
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
@Module(subcomponents = OpenOrdersBindingModule_OpenOrdersFragment.FragmentOpenOrdersSubcomponent.class)
public abstract class OpenOrdersBindingModule_OpenOrdersFragment {
  private OpenOrdersBindingModule_OpenOrdersFragment() {}

  // Declare the @Binds module method
  @Binds
  @IntoMap
  @FragmentKey(FragmentOpenOrders.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentOpenOrdersSubcomponent.Builder builder);

  /**
   * Injects one FragmentOpenOrders; its Builder, being an AndroidInjector.Builder, also serves as
   * the AndroidInjector.Factory bound above.
   */
  @Subcomponent
  public interface FragmentOpenOrdersSubcomponent extends AndroidInjector<FragmentOpenOrders> {
    @Subcomponent.Builder
    
    abstract class Builder extends AndroidInjector.Builder<FragmentOpenOrders> {}
  }
}

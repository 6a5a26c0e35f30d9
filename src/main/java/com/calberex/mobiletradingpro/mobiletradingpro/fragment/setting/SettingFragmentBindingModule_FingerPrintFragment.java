/*
 * Dagger module for FragmentFingerPrint that declares an injecting subcomponent. It places the
 * subcomponent's builder into the class-keyed factory map, where the Android injector looks it up.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_FingerPrintFragment.FragmentFingerPrintSubcomponent.class)
public abstract class SettingFragmentBindingModule_FingerPrintFragment {
  private SettingFragmentBindingModule_FingerPrintFragment() {}

  /**
   * The builder is returned as the factory for FragmentFingerPrint.class, and it then builds the
   * subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentFingerPrint.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentFingerPrintSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentFingerPrintSubcomponent extends AndroidInjector<FragmentFingerPrint> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentFingerPrint> {}
  }
}

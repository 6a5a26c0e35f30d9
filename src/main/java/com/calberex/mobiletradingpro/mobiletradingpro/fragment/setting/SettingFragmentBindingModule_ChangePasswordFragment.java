/*
 * Dagger module that lets FragmentChangePassword be injected. It declares a subcomponent for that
 * fragment and binds the subcomponent's builder into the factory map, with
 * FragmentChangePassword.class as the key.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_ChangePasswordFragment.FragmentChangePasswordSubcomponent.class)
public abstract class SettingFragmentBindingModule_ChangePasswordFragment {
  private SettingFragmentBindingModule_ChangePasswordFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentChangePassword.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentChangePasswordSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentChangePasswordSubcomponent extends AndroidInjector<FragmentChangePassword> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentChangePassword> {}
  }
}

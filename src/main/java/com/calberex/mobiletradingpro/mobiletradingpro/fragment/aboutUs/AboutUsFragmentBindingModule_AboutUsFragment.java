/*
 * Registers how FragmentAboutUs gets injected. The nested subcomponent injects one
 * FragmentAboutUs, and its Builder is bound into the map of Fragment injector factories under the
 * FragmentAboutUs class key. A dispatching injector can then look it up when the fragment asks to
 * be injected.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AboutUsFragmentBindingModule_AboutUsFragment.FragmentAboutUsSubcomponent.class)
public abstract class AboutUsFragmentBindingModule_AboutUsFragment {
  /**
   * The private constructor keeps the module from being instantiated, since its members are only
   * abstract binding declarations.
   */
  private AboutUsFragmentBindingModule_AboutUsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentAboutUs.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentAboutUsSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAboutUsSubcomponent extends AndroidInjector<FragmentAboutUs> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAboutUs> {}
  }
}

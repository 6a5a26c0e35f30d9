/*
 * Wires FragmentContactUs into Dagger's Android injection. A subcomponent injects the fragment,
 * and its builder is bound into a map keyed by the fragment class, so a dispatching injector can
 * find that factory at runtime.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ContactUsFragmentBindingModule_ContactUsFragment.FragmentContactUsSubcomponent.class)
public abstract class ContactUsFragmentBindingModule_ContactUsFragment {
  private ContactUsFragmentBindingModule_ContactUsFragment() {}

  /**
   * The Builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so it
   * can be bound directly as the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentContactUs.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentContactUsSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentContactUsSubcomponent extends AndroidInjector<FragmentContactUs> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentContactUs> {}
  }
}

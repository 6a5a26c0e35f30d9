/*
 * Dagger module whose single @ContributesAndroidInjector method has Dagger build an injector
 * subcomponent for FragmentAboutUs.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AboutUsFragmentBindingModule {
    @ContributesAndroidInjector
    abstract FragmentAboutUs aboutUsFragment();
}

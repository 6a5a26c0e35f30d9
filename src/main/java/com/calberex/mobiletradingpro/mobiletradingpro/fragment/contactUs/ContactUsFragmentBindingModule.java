/*
 * Declares a Dagger module whose abstract method has Dagger generate an injector for
 * FragmentContactUs.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ContactUsFragmentBindingModule {

    @ContributesAndroidInjector
    abstract FragmentContactUs contactUsFragment();

}

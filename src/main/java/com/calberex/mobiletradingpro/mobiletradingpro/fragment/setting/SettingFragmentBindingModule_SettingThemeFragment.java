/*
 * Registers FragmentSettingTheme with dagger.android. The module's @Binds @IntoMap method puts the
 * subcomponent builder into the factory map under the FragmentSettingTheme class key. The
 * dispatching injector uses that entry to create and run an injector for the fragment.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_SettingThemeFragment.FragmentSettingThemeSubcomponent.class)
public abstract class SettingFragmentBindingModule_SettingThemeFragment {


    private SettingFragmentBindingModule_SettingThemeFragment() {
    }

    /**
     * Binding the Builder as the factory is all Dagger needs here, because AndroidInjector.Builder
     * already implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(FragmentSettingTheme.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentSettingThemeSubcomponent.Builder builder);

    @Subcomponent
    public interface FragmentSettingThemeSubcomponent extends AndroidInjector<FragmentSettingTheme> {

        /**
         * The builder has an empty body; AndroidInjector.Builder supplies the fragment instance
         * being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSettingTheme> {
        }
    }
}

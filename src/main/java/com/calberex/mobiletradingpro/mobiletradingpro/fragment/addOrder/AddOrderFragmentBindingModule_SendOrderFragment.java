/*
 * Registers FragmentSendOrderBigTablet for dagger.android injection through the fragment-keyed
 * injector map. The module's subcomponent attribute declares the subcomponent, and the @Binds
 * method maps its Builder to the fragment's class as the factory.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.class)
public abstract class AddOrderFragmentBindingModule_SendOrderFragment {
    private AddOrderFragmentBindingModule_SendOrderFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FragmentSendOrderBigTablet.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FragmentSendOrderBigTabletSubcomponent.Builder paramBuilder);

    @Subcomponent
    public interface FragmentSendOrderBigTabletSubcomponent extends AndroidInjector<FragmentSendOrderBigTablet> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSendOrderBigTablet> {
        }
    }
}

/*
 * Registers an injector factory for FragmentBuySell in Dagger's fragment-keyed multibinding map.
 * The @Binds method exposes the subcomponent's Builder as that factory under the FragmentBuySell
 * class key.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.class)
public abstract class AddOrderFragmentBindingModule_BuySellFragment {
    /**
     * The private constructor keeps the class from being instantiated; Dagger reads only its
     * annotations.
     */
    private AddOrderFragmentBindingModule_BuySellFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FragmentBuySell.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FragmentBuySellSubcomponent.Builder paramBuilder);

    @Subcomponent
    public interface FragmentBuySellSubcomponent extends AndroidInjector<FragmentBuySell> {
        /**
         * Dagger implements this Builder, and because it extends AndroidInjector.Builder it is the
         * Factory bound above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentBuySell> {
        }
    }
}

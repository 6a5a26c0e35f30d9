/*
 * Adds FragmentRealLegalTrades to the fragment-keyed injector map. A @Binds method maps the class
 * key to a subcomponent Builder, which serves as that fragment's AndroidInjector.Factory.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.class)
public abstract class AddOrderFragmentBindingModule_RealLegalTradesFragment {
    private AddOrderFragmentBindingModule_RealLegalTradesFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FragmentRealLegalTrades.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FragmentRealLegalTradesSubcomponent.Builder paramBuilder);

    /**
     * Extending AndroidInjector of FragmentRealLegalTrades gives the subcomponent its inject
     * method. That method fills the fragment's members from the graph the subcomponent inherits.
     */
    @Subcomponent
    public interface FragmentRealLegalTradesSubcomponent extends AndroidInjector<FragmentRealLegalTrades> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentRealLegalTrades> {
        }
    }
}

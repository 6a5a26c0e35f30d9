/*
 * Declares a Dagger subcomponent that injects FragmentAddInstantDeposit. It also binds that
 * subcomponent's builder into the map of fragment injector factories, keyed by the fragment class.
 * A dispatching injector can then look up the injector for this fragment type by its class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents={InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent.class})
public abstract class InstantDepositFragmentBindingModule_AddInstantDepositFragment
{

    // The private constructor stops anyone creating the module; every member is either abstract or
    // a nested type.
    private InstantDepositFragmentBindingModule_AddInstantDepositFragment() {}

    @Subcomponent
    public static interface FragmentAddInstantDepositSubcomponent
            extends AndroidInjector<FragmentAddInstantDeposit>
    {

        @Subcomponent.Builder
        public static abstract class Builder
                extends AndroidInjector.Builder<FragmentAddInstantDeposit>
        {
        }
    }

    // Makes the subcomponent builder the AndroidInjector.Factory entry for
    // FragmentAddInstantDeposit in the fragment-keyed map.
    @Binds
    @IntoMap
    @FragmentKey(FragmentAddInstantDeposit.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent.Builder builder);
}

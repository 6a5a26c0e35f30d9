/*
 * Puts view models into a map keyed by class and binds ViewModelProvider.Factory to
 * ViewModelFactory; ApplicationModule includes this module.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.di.module;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.calberex.mobiletradingpro.mobiletradingpro.di.util.ViewModelKey;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.PortfolioFavorViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@Singleton
@dagger.Module
public abstract class ViewModelModule {


    /**
     * Each further view model needs its own IntoMap binding with a distinct key; a repeated key
     * fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PortfolioFavorViewModel.class)
    abstract ViewModel bindPortfolioFavorViewModel(PortfolioFavorViewModel stocatListViewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);


}

/*
 * Serves ViewModelProvider requests from an injected map of class to provider. create looks up the
 * requested class, falls back to a bound subclass, and returns whatever that provider yields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds ViewModels from the Dagger map filled by ViewModelModule (@ViewModelKey bindings).
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    /**
     * Uses the binding for the exact class, else the first binding of a subclass of it.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        // With no exact key, the loop takes the first key that is assignable to the requested
        // type. When several keys match, the map's iteration order decides which one wins.
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds because the chosen key is modelClass itself or a subtype of it.
        return (T) creator.get();
    }
}

/*
 * Supplies CurrencyUseCase objects through Dagger's Factory interface by pairing an API service
 * provider with a coroutine dispatcher provider. create wraps the two providers in a factory. get
 * then reads one value from each provider and hands them to the use case constructor via
 * newInstance, with the API service first.
 */
package com.calberex.mobiletradingpro.domain.impl;

import com.mibetra.niateb.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CurrencyUseCase_Factory implements Factory<CurrencyUseCase> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    public CurrencyUseCase_Factory(Provider<ApiService> apiServiceProvider,
                                   Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public CurrencyUseCase get() {
        return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
    }

    public static CurrencyUseCase_Factory create(Provider<ApiService> apiServiceProvider,
                                                 Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        return new CurrencyUseCase_Factory(apiServiceProvider, coroutineDispatcherProvider);
    }

    /**
     * This static entry point bypasses the providers. Code that already holds both dependencies
     * can build the use case directly, using the same argument order that get uses.
     */
    public static CurrencyUseCase newInstance(ApiService apiService,
                                              CoroutineDispatcher coroutineDispatcher) {
        return new CurrencyUseCase(apiService, coroutineDispatcher);
    }
}

/*
 * Dagger factory for the RepoService binding, which depends on Retrofit. Because it holds a
 * Provider, create returns a new factory on each call, and each get asks that provider for a
 * Retrofit before passing it to provideRetrofitService.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.di.module;

import com.calberex.mobiletradingpro.mobiletradingpro.service.RepoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitServiceFactory
        implements Factory<RepoService> {
    /**
     * Nothing is requested from this provider until get runs, so no Retrofit is built when the
     * factory is created.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApplicationModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RepoService get() {
        return Preconditions.checkNotNull(
                ApplicationModule.provideRetrofitService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RepoService> create(Provider<Retrofit> retrofitProvider) {
        return new ApplicationModule_ProvideRetrofitServiceFactory(retrofitProvider);
    }

    /** Proxies {@link ApplicationModule#provideRetrofitService(Retrofit)}. */
    public static RepoService proxyProvideRetrofitService(Retrofit retrofit) {
        return ApplicationModule.provideRetrofitService(retrofit);
    }
}

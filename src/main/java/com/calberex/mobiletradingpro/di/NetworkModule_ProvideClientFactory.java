/*
 * Dagger factory for the OkHttpClient. Each get resolves the HttpLoggingInterceptor provider and
 * hands the interceptor to NetworkModule.INSTANCE.provideClient. create builds the factory around
 * a provider, while the static provideClient calls the module directly with an interceptor the
 * caller already has.
 */
package com.calberex.mobiletradingpro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved anew on each call and nothing is cached here, so any sharing
    // comes from how the provider is scoped.
    return provideClient(loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideClient(HttpLoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClient(loggingInterceptor));
  }
}

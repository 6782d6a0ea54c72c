/*
 * Supplies a TotpApiService by passing a Retrofit from its provider to the module's
 * provideTotpApiService method and rejecting a null result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.network.service.TotpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTotpApiServiceFactory
    implements Factory<TotpApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTotpApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TotpApiService get() {
    // The Retrofit is fetched anew on each call. This package has several Retrofit factories, so
    // which instance arrives depends on the provider given at creation.
    return provideTotpApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTotpApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTotpApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideTotpApiService(Retrofit)}. */
  public static TotpApiService provideTotpApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTotpApiService(retrofit));
  }
}

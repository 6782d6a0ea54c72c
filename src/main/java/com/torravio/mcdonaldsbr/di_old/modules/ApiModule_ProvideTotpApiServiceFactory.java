/*
 * Like the other service factories, fetches a Retrofit object from its provider on every get() and
 * passes it to the API module to obtain the service; no instance is kept.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.TotpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTotpApiServiceFactory implements Factory<TotpApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTotpApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TotpApiService get() {
    return provideTotpApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTotpApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTotpApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance; checkNotNullFromProvides turns a null from the
   * module into a NullPointerException.
   */
  public static TotpApiService provideTotpApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTotpApiService(retrofit));
  }
}

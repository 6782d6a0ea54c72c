/*
 * Produces the API service on demand: it fetches a Retrofit object from its provider and passes it
 * to the API module's provider method. Each get() asks the Retrofit provider again, so whether one
 * Retrofit instance is reused depends on how that provider behaves.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.service.McDonaldsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrchextraApiServiceFactory
    implements Factory<McDonaldsApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrchextraApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public McDonaldsApiService get() {
    return provideOrchextraApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrchextraApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrchextraApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException.
   */
  public static McDonaldsApiService provideOrchextraApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrchextraApiService(retrofit));
  }
}

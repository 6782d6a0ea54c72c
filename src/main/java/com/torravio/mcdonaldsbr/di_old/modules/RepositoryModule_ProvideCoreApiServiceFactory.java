/*
 * Supplies a CoreApiService by passing the Retrofit instance from its provider to
 * RepositoryModule.provideCoreApiService. Each get() fetches Retrofit and calls the module again,
 * because no service is kept here.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.promotoolsdk.data.api.service.CoreApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCoreApiServiceFactory implements Factory<CoreApiService> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCoreApiServiceFactory(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiService get() {
    // Retrofit is resolved only when a service is requested, so the factory can exist before
    // Retrofit is built.
    return provideCoreApiService(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCoreApiServiceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCoreApiServiceFactory(module, retrofitProvider);
  }

  public static CoreApiService provideCoreApiService(
      RepositoryModule instance, Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiService(retrofit));
  }
}

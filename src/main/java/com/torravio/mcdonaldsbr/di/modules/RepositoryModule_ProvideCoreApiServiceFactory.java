/*
 * Creates the CoreApiService from a Retrofit instance through
 * RepositoryModule.provideCoreApiService. get() resolves Retrofit on each call and delegates to
 * the static helper, so a fresh service can result unless the binding is scoped.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.promotoolsdk.data.api.service.CoreApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCoreApiServiceFactory implements Factory<CoreApiService> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCoreApiServiceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiService get() {
    return provideCoreApiService(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCoreApiServiceFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCoreApiServiceFactory(module, retrofitProvider);
  }

  public static CoreApiService provideCoreApiService(RepositoryModule instance, Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiService(retrofit));
  }
}

/*
 * Supplies a RestaurantRepository to Dagger by delegating to
 * MiddlewareDataModule.provideRestaurantRepository. Each get() asks the remote data source
 * provider for an instance and passes it to the module method. The static provide method wraps the
 * result with Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 * create and the public constructor build the same factory from a module and a provider.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource;
import com.torravio.data.middleware.repository.RestaurantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiddlewareDataModule_ProvideRestaurantRepositoryFactory implements Factory<RestaurantRepository> {
  private final MiddlewareDataModule module;

  private final Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider;

  public MiddlewareDataModule_ProvideRestaurantRepositoryFactory(MiddlewareDataModule module,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider) {
    this.module = module;
    this.middlewareRemoteDataSourceProvider = middlewareRemoteDataSourceProvider;
  }

  @Override
  public RestaurantRepository get() {
    // The data source is fetched from its provider on every call, so whether instances are shared
    // depends on how that provider is bound.
    return provideRestaurantRepository(module, middlewareRemoteDataSourceProvider.get());
  }

  public static MiddlewareDataModule_ProvideRestaurantRepositoryFactory create(MiddlewareDataModule module,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider) {
    return new MiddlewareDataModule_ProvideRestaurantRepositoryFactory(module, middlewareRemoteDataSourceProvider);
  }

  public static RestaurantRepository provideRestaurantRepository(MiddlewareDataModule instance,
      MiddlewareRemoteDataSource middlewareRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantRepository(middlewareRemoteDataSource));
  }
}

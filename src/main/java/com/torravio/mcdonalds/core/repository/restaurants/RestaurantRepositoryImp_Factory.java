/*
 * Builds a RestaurantRepositoryImp from a restaurants network data source and a middleware remote
 * data source, each supplied by a stored provider. create() and the constructor only keep the
 * providers. get() pulls one instance from each and hands them to newInstance(), which calls the
 * repository constructor. Whether the two sources are shared between repositories depends on the
 * providers, not on this class.
 */
package com.torravio.mcdonalds.core.repository.restaurants;

import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource;
import com.torravio.mcdonalds.core.repository.datasource.RestaurantsNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRepositoryImp_Factory implements Factory<RestaurantRepositoryImp> {
  private final Provider<RestaurantsNetworkDataSource> restaurantsNetworkDataSourceProvider;

  private final Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider;

  public RestaurantRepositoryImp_Factory(
      Provider<RestaurantsNetworkDataSource> restaurantsNetworkDataSourceProvider,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider) {
    this.restaurantsNetworkDataSourceProvider = restaurantsNetworkDataSourceProvider;
    this.middlewareRemoteDataSourceProvider = middlewareRemoteDataSourceProvider;
  }

  @Override
  public RestaurantRepositoryImp get() {
    // Each call yields a new repository, even when the providers return the same source objects
    // every time.
    return newInstance(restaurantsNetworkDataSourceProvider.get(), middlewareRemoteDataSourceProvider.get());
  }

  public static RestaurantRepositoryImp_Factory create(
      Provider<RestaurantsNetworkDataSource> restaurantsNetworkDataSourceProvider,
      Provider<MiddlewareRemoteDataSource> middlewareRemoteDataSourceProvider) {
    return new RestaurantRepositoryImp_Factory(restaurantsNetworkDataSourceProvider, middlewareRemoteDataSourceProvider);
  }

  /**
   * Callers that already hold both sources can build a repository here directly and skip the
   * providers.
   */
  public static RestaurantRepositoryImp newInstance(
      RestaurantsNetworkDataSource restaurantsNetworkDataSource,
      MiddlewareRemoteDataSource middlewareRemoteDataSource) {
    return new RestaurantRepositoryImp(restaurantsNetworkDataSource, middlewareRemoteDataSource);
  }
}

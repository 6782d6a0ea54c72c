/*
 * Supplies RestaurantRepositoryImp objects for Dagger from one restaurants network data source
 * provider. get() builds a new repository around a data source pulled from that provider on each
 * call. create() returns a factory over a given provider, and newInstance() constructs a
 * repository directly from a data source.
 */
package com.torravio.mcdonalds.repository.restaurants;

import com.torravio.mcdonalds.repository.datasources.RestaurantsNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRepositoryImp_Factory implements Factory<RestaurantRepositoryImp> {
  private final Provider<RestaurantsNetworkDataSource> networkDataSourceProvider;

  public RestaurantRepositoryImp_Factory(
      Provider<RestaurantsNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public RestaurantRepositoryImp get() {
    return new RestaurantRepositoryImp(networkDataSourceProvider.get());
  }

  public static RestaurantRepositoryImp_Factory create(
      Provider<RestaurantsNetworkDataSource> networkDataSourceProvider) {
    return new RestaurantRepositoryImp_Factory(networkDataSourceProvider);
  }

  public static RestaurantRepositoryImp newInstance(
      RestaurantsNetworkDataSource networkDataSource) {
    return new RestaurantRepositoryImp(networkDataSource);
  }
}

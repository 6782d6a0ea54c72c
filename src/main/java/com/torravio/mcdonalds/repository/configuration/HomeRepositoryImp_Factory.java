/*
 * Supplies HomeRepositoryImp objects for Dagger from a single network data source provider. get()
 * builds a new repository around whatever the provider returns. create() wraps a provider, and
 * newInstance() bypasses the provider and uses a given data source.
 */
package com.torravio.mcdonalds.repository.configuration;

import com.torravio.mcdonalds.repository.configuration.datasource.HomeNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryImp_Factory implements Factory<HomeRepositoryImp> {
  private final Provider<HomeNetworkDataSource> networkDataSourceProvider;

  public HomeRepositoryImp_Factory(Provider<HomeNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public HomeRepositoryImp get() {
    // A new repository is built on every call, even if the provider returns the same data source.
    return new HomeRepositoryImp(networkDataSourceProvider.get());
  }

  public static HomeRepositoryImp_Factory create(
      Provider<HomeNetworkDataSource> networkDataSourceProvider) {
    return new HomeRepositoryImp_Factory(networkDataSourceProvider);
  }

  public static HomeRepositoryImp newInstance(HomeNetworkDataSource networkDataSource) {
    return new HomeRepositoryImp(networkDataSource);
  }
}

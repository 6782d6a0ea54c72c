/*
 * Supplies CloudRepositoryImp objects for Dagger from one network data source provider. Each get()
 * call pulls a data source from that provider and wraps it in a new repository. create() builds
 * the factory around a provider, and newInstance() skips the provider and builds a repository from
 * a data source already in hand.
 */
package com.torravio.mcdonalds.repository.cloud;

import com.torravio.mcdonalds.repository.datasources.CloudNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudRepositoryImp_Factory implements Factory<CloudRepositoryImp> {
  private final Provider<CloudNetworkDataSource> networkDataSourceProvider;

  public CloudRepositoryImp_Factory(
      Provider<CloudNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public CloudRepositoryImp get() {
    return new CloudRepositoryImp(networkDataSourceProvider.get());
  }

  public static CloudRepositoryImp_Factory create(
      Provider<CloudNetworkDataSource> networkDataSourceProvider) {
    return new CloudRepositoryImp_Factory(networkDataSourceProvider);
  }

  public static CloudRepositoryImp newInstance(CloudNetworkDataSource networkDataSource) {
    return new CloudRepositoryImp(networkDataSource);
  }
}

/*
 * Supplies CloudRepositoryImp for dependency injection: create() wraps a CloudNetworkDataSource
 * provider, and each get() resolves that provider and passes the result through newInstance to the
 * constructor, returning a new repository every time.
 */
package com.torravio.mcdonalds.core.repository.cloud;

import com.torravio.mcdonalds.core.repository.datasource.CloudNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudRepositoryImp_Factory implements Factory<CloudRepositoryImp> {
  private final Provider<CloudNetworkDataSource> cloudNetworkDataSourceProvider;

  public CloudRepositoryImp_Factory(
      Provider<CloudNetworkDataSource> cloudNetworkDataSourceProvider) {
    this.cloudNetworkDataSourceProvider = cloudNetworkDataSourceProvider;
  }

  @Override
  public CloudRepositoryImp get() {
    // Resolution happens per call, so whether repositories share one data source depends on how
    // the provider is scoped.
    return newInstance(cloudNetworkDataSourceProvider.get());
  }

  public static CloudRepositoryImp_Factory create(
      Provider<CloudNetworkDataSource> cloudNetworkDataSourceProvider) {
    return new CloudRepositoryImp_Factory(cloudNetworkDataSourceProvider);
  }

  /** Proxies {@link CloudRepositoryImp#CloudRepositoryImp(CloudNetworkDataSource)}. */
  public static CloudRepositoryImp newInstance(CloudNetworkDataSource cloudNetworkDataSource) {
    return new CloudRepositoryImp(cloudNetworkDataSource);
  }
}

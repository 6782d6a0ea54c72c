/*
 * Builds RateAppRepositoryImp objects for dependency injection from one network data source
 * Provider. create() stores the Provider in a new factory, get() resolves it on each call to build
 * a fresh repository, and newInstance() accepts the data source directly when no Provider is
 * involved.
 */
package com.torravio.mcdonalds.repository.auth;

import com.torravio.mcdonalds.repository.auth.datasource.RateAppNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppRepositoryImp_Factory implements Factory<RateAppRepositoryImp> {
  private final Provider<RateAppNetworkDataSource> rateAppNetworkDataSourceProvider;

  public RateAppRepositoryImp_Factory(
      Provider<RateAppNetworkDataSource> rateAppNetworkDataSourceProvider) {
    this.rateAppNetworkDataSourceProvider = rateAppNetworkDataSourceProvider;
  }

  @Override
  public RateAppRepositoryImp get() {
    return new RateAppRepositoryImp(rateAppNetworkDataSourceProvider.get());
  }

  public static RateAppRepositoryImp_Factory create(
      Provider<RateAppNetworkDataSource> rateAppNetworkDataSourceProvider) {
    return new RateAppRepositoryImp_Factory(rateAppNetworkDataSourceProvider);
  }

  /** Proxies {@link RateAppRepositoryImp#RateAppRepositoryImp}. */
  public static RateAppRepositoryImp newInstance(
      RateAppNetworkDataSource rateAppNetworkDataSource) {
    // Matches get() except that no Provider is consulted.
    return new RateAppRepositoryImp(rateAppNetworkDataSource);
  }
}

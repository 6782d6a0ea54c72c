/*
 * Supplies ProductRepositoryImp objects for Dagger from one product network data source provider.
 * get() asks the provider for a data source and wraps it in a new repository. create() builds the
 * factory from a provider, and newInstance() builds a repository from an existing data source.
 */
package com.torravio.mcdonalds.repository.products;

import com.torravio.mcdonalds.repository.datasources.ProductNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepositoryImp_Factory implements Factory<ProductRepositoryImp> {
  private final Provider<ProductNetworkDataSource> networkDataSourceProvider;

  public ProductRepositoryImp_Factory(
      Provider<ProductNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ProductRepositoryImp get() {
    return new ProductRepositoryImp(networkDataSourceProvider.get());
  }

  public static ProductRepositoryImp_Factory create(
      Provider<ProductNetworkDataSource> networkDataSourceProvider) {
    return new ProductRepositoryImp_Factory(networkDataSourceProvider);
  }

  public static ProductRepositoryImp newInstance(ProductNetworkDataSource networkDataSource) {
    return new ProductRepositoryImp(networkDataSource);
  }
}

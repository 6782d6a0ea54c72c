/*
 * Creates ProductRepositoryImp objects backed by a ProductNetworkDataSource. get() resolves the
 * data source from its provider and passes it to newInstance, which constructs the repository.
 * create wraps a provider in a new factory.
 */
package com.torravio.mcdonalds.core.repository.products;

import com.torravio.mcdonalds.core.repository.datasource.ProductNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepositoryImp_Factory implements Factory<ProductRepositoryImp> {
  private final Provider<ProductNetworkDataSource> productNetworkDataSourceProvider;

  public ProductRepositoryImp_Factory(
      Provider<ProductNetworkDataSource> productNetworkDataSourceProvider) {
    this.productNetworkDataSourceProvider = productNetworkDataSourceProvider;
  }

  @Override
  public ProductRepositoryImp get() {
    // A new repository is returned per call; any sharing comes from how the data source provider
    // is scoped.
    return newInstance(productNetworkDataSourceProvider.get());
  }

  public static ProductRepositoryImp_Factory create(
      Provider<ProductNetworkDataSource> productNetworkDataSourceProvider) {
    return new ProductRepositoryImp_Factory(productNetworkDataSourceProvider);
  }

  public static ProductRepositoryImp newInstance(
      ProductNetworkDataSource productNetworkDataSource) {
    return new ProductRepositoryImp(productNetworkDataSource);
  }
}

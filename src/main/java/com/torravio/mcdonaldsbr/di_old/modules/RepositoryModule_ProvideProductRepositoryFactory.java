/*
 * Supplies the ProductRepository interface by passing a ProductRepositoryImp from its provider to
 * RepositoryModule.provideProductRepository. create stores the module and provider once. Each get
 * fetches the implementation and asks the module for the repository.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.ProductRepository;
import com.torravio.mcdonalds.core.repository.products.ProductRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final RepositoryModule module;

  /**
   * Despite its name, this provider yields a ProductRepositoryImp, not a network data source.
   */
  private final Provider<ProductRepositoryImp> productNetworkDataSourceProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      Provider<ProductRepositoryImp> productNetworkDataSourceProvider) {
    this.module = module;
    this.productNetworkDataSourceProvider = productNetworkDataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    return provideProductRepository(module, productNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      Provider<ProductRepositoryImp> productNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, productNetworkDataSourceProvider);
  }

  public static ProductRepository provideProductRepository(RepositoryModule instance,
      ProductRepositoryImp productNetworkDataSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productNetworkDataSource));
  }
}

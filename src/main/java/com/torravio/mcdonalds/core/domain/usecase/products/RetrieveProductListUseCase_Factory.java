/*
 * Yields RetrieveProductListUseCase objects for Dagger. get() pulls a ProductRepository from its
 * provider and gives it to newInstance, which constructs the use case. create returns a factory
 * bound to that provider.
 */
package com.torravio.mcdonalds.core.domain.usecase.products;

import com.torravio.mcdonalds.core.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveProductListUseCase_Factory implements Factory<RetrieveProductListUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RetrieveProductListUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public RetrieveProductListUseCase get() {
    // The repository is fetched at call time, so it need not exist when the factory is created.
    return newInstance(productRepositoryProvider.get());
  }

  public static RetrieveProductListUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RetrieveProductListUseCase_Factory(productRepositoryProvider);
  }

  public static RetrieveProductListUseCase newInstance(ProductRepository productRepository) {
    return new RetrieveProductListUseCase(productRepository);
  }
}

/*
 * Creates RetrieveCategoriesUseCase objects on demand. The factory keeps a ProductRepository
 * provider; get() resolves it and forwards the repository to newInstance, which constructs the use
 * case. create is the static entry point that wraps a provider in a factory.
 */
package com.torravio.mcdonalds.core.domain.usecase.products;

import com.torravio.mcdonalds.core.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveCategoriesUseCase_Factory implements Factory<RetrieveCategoriesUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RetrieveCategoriesUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public RetrieveCategoriesUseCase get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static RetrieveCategoriesUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RetrieveCategoriesUseCase_Factory(productRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already have, bypassing the provider.
   */
  public static RetrieveCategoriesUseCase newInstance(ProductRepository productRepository) {
    return new RetrieveCategoriesUseCase(productRepository);
  }
}

/*
 * Supplies RetrieveCategoriesUseCase objects from one ProductRepository provider. get() resolves
 * the repository on each call and wraps it in a new use case, and newInstance() does the same from
 * a repository the caller already holds.
 */
package com.torravio.mcdonalds.domain.usecase.products;

import com.torravio.mcdonalds.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveCategoriesUseCase_Factory implements Factory<RetrieveCategoriesUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RetrieveCategoriesUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * The repository is fetched at this point, not at construction, so every call returns a new use
   * case over whatever the provider yields.
   */
  @Override
  public RetrieveCategoriesUseCase get() {
    return new RetrieveCategoriesUseCase(productRepositoryProvider.get());
  }

  public static RetrieveCategoriesUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RetrieveCategoriesUseCase_Factory(productRepositoryProvider);
  }

  public static RetrieveCategoriesUseCase newInstance(ProductRepository productRepository) {
    return new RetrieveCategoriesUseCase(productRepository);
  }
}
